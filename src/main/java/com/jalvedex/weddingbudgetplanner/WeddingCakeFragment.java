/*
 * A landscape-only screen that keeps 21 editable fields and four result labels in the "CakePrefs"
 * preferences store and computes four cost totals. When the view is built, onCreateView looks up
 * every field and label and then calls load, which fills them from the store. The options menu
 * sends calculate and save actions to calculate and saveSavings. calculate turns nine fields into
 * four totals, and saveSavings writes all 25 texts back, each one under the key whose number
 * matches its field's number.
 */
package com.jalvedex.weddingbudgetplanner;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public class WeddingCakeFragment extends Fragment{
    /**
     * Reassigned on every save and load, so it never holds anything those calls did not fetch
     * themselves.
     */
    SharedPreferences sharedpreferences;
    /**
     * Preferences file name. Its keys live apart from the schedule screen's "SchedulePrefs", so
     * the same key strings can be reused there without overwriting these values.
     */
    public static final String MyPREFERENCES = "CakePrefs" ;
    /**
     * player1 to player21 hold the text of editText1 to editText21, and player22 to player25 hold
     * tv1 to tv4. Renaming any key string leaves values saved under the old name unreachable.
     */
    public static final String player1 = "player1";
    public static final String player2 = "player2";
    public static final String player3 = "player3";
    public static final String player4 = "player4";
    public static final String player5 = "player5";
    public static final String player6 = "player6";
    public static final String player7 = "player7";
    public static final String player8 = "player8";
    public static final String player9 = "player9";
    public static final String player10 = "player10";
    public static final String player11 = "player11";
    public static final String player12 = "player12";
    public static final String player13 = "player13";
    public static final String player14 = "player14";
    public static final String player15 = "player15";
    public static final String player16 = "player16";
    public static final String player17 = "player17";
    public static final String player18 = "player18";
    public static final String player19 = "player19";
    public static final String player20 = "player20";
    public static final String player21 = "player21";
    public static final String player22 = "player22";
    public static final String player23 = "player23";
    public static final String player24 = "player24";
    public static final String player25 = "player25";
    /**
     * Bound in onCreateView to layout IDs that are not in sequence; editText21 binds to
     * R.id.editText. In calculate, editText13 to editText16 are fixed amounts, editText17 to
     * editText20 are per-guest amounts and editText21 is the guest count. editText1 to editText12
     * are only saved and loaded.
     */
    EditText editText1;
    EditText editText2;
    EditText editText3;
    EditText editText4;
    EditText editText5;
    EditText editText6;
    EditText editText7;
    EditText editText8;
    EditText editText9;
    EditText editText10;
    EditText editText11;
    EditText editText12;
    EditText editText13;
    EditText editText14;
    EditText editText15;
    EditText editText16;
    EditText editText17;
    EditText editText18;
    EditText editText19;
    EditText editText20;
    EditText editText21;
    /**
     * Show the four totals from calculate. Their text is also saved, so a stored total can
     * disagree with the stored inputs if the fields were edited after the last calculation.
     */
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public WeddingCakeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wedding_cake, container, false);
        // The landscape request applies to the whole host activity, and nothing in this class
        // resets it when the fragment goes away.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Without this the framework would not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
        editText1 = (EditText) v.findViewById(R.id.editText114);
        editText2 = (EditText) v.findViewById(R.id.editText117);
        editText3 = (EditText) v.findViewById(R.id.editText121);
        editText4 = (EditText) v.findViewById(R.id.editText128);
        editText5 = (EditText) v.findViewById(R.id.editText129);
        editText6 = (EditText) v.findViewById(R.id.editText130);
        editText7 = (EditText) v.findViewById(R.id.editText131);
        editText8 = (EditText) v.findViewById(R.id.editText132);
        editText9 = (EditText) v.findViewById(R.id.editText133);
        editText10 = (EditText) v.findViewById(R.id.editText134);
        editText11 = (EditText) v.findViewById(R.id.editText135);
        editText12 = (EditText) v.findViewById(R.id.editText136);
        editText13 = (EditText) v.findViewById(R.id.editText137);
        editText14 = (EditText) v.findViewById(R.id.editText138);
        editText15 = (EditText) v.findViewById(R.id.editText139);
        editText16 = (EditText) v.findViewById(R.id.editText140);
        editText17 = (EditText) v.findViewById(R.id.editText141);
        editText18 = (EditText) v.findViewById(R.id.editText142);
        editText19 = (EditText) v.findViewById(R.id.editText143);
        editText20 = (EditText) v.findViewById(R.id.editText144);
        editText21 = (EditText) v.findViewById(R.id.editText);
        tv1 = (TextView) v.findViewById(R.id.textView62);
        tv2 = (TextView) v.findViewById(R.id.textView63);
        tv3 = (TextView) v.findViewById(R.id.textView64);
        tv4 = (TextView) v.findViewById(R.id.textView65);
        // Must run after every findViewById above, because load writes straight into these fields
        // and a null field would throw on setText.
        load();
        return v;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        // Supplies the action_calculate and action_save items handled below.
        inflater.inflate(R.menu.options, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean handled = false;
        int id = item.getItemId();
        if (id == R.id.action_calculate) {
            calculate();
            handled = true;
        } else if (id == R.id.action_save) {
            saveSavings();
            handled = true;
        }
        // Other item IDs go to the superclass, which leaves them for other handlers.
        if(!handled)
            handled = super.onOptionsItemSelected(item);
        return handled;
    }

    /**
     * Column k (k = 1 to 4) total = guests × per-guest amount + fixed amount. Example: guests 100,
     * editText17 = 3.5, editText13 = 50 gives 100 × 3.5 + 50 = 400.0, shown as "400.0".
     */
    public void calculate(){
        try {
            // All nine values are parsed before any label is set. If one field is empty or not a
            // number, parseDouble throws and none of the four labels change.
            double data1 = Double.parseDouble(editText17.getText().toString());
            double data2 = Double.parseDouble(editText18.getText().toString());
            double data3 = Double.parseDouble(editText19.getText().toString());
            double data4 = Double.parseDouble(editText20.getText().toString());
            double data5 = Double.parseDouble(editText13.getText().toString());
            double data6 = Double.parseDouble(editText14.getText().toString());
            double data7 = Double.parseDouble(editText15.getText().toString());
            double data8 = Double.parseDouble(editText16.getText().toString());
            // The guest count is a double, so a fractional count such as 2.5 is accepted.
            double numOfGuest = Double.parseDouble(editText21.getText().toString());
            double total1 = (numOfGuest * data1) + data5;
            double total2 = (numOfGuest * data2) + data6;
            double total3 = (numOfGuest * data3) + data7;
            double total4 = (numOfGuest * data4) + data8;
            // Double.toString gives text such as "400.0", or exponent form for very large or very
            // small totals.
            tv1.setText(Double.toString(total1));
            tv2.setText(Double.toString(total2));
            tv3.setText(Double.toString(total3));
            tv4.setText(Double.toString(total4));
        }catch (NumberFormatException e){
            // The message is carried by the dialog's only button label. Pressing the button just
            // dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setPositiveButton("Please enter zero or a number, in blank textfield", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.show();
        }
    }

    public void saveSavings(){
        // Every text is read before the store is opened. Empty fields are saved as empty strings,
        // not left out.
        String value1 = editText1.getText().toString();
        String value2 = editText2.getText().toString();
        String value3 = editText3.getText().toString();
        String value4 = editText4.getText().toString();
        String value5 = editText5.getText().toString();
        String value6 = editText6.getText().toString();
        String value7 = editText7.getText().toString();
        String value8 = editText8.getText().toString();
        String value9 = editText9.getText().toString();
        String value10 = editText10.getText().toString();
        String value11 = editText11.getText().toString();
        String value12 = editText12.getText().toString();
        String value13 = editText13.getText().toString();
        String value14 = editText14.getText().toString();
        String value15 = editText15.getText().toString();
        String value16 = editText16.getText().toString();
        String value17 = editText17.getText().toString();
        String value18 = editText18.getText().toString();
        String value19 = editText19.getText().toString();
        String value20 = editText20.getText().toString();
        String value21 = editText21.getText().toString();
        String value22 = tv1.getText().toString();
        String value23 = tv2.getText().toString();
        String value24 = tv3.getText().toString();
        String value25 = tv4.getText().toString();

        // MODE_PRIVATE keeps the file to this app.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(player1, value1);
        editor.putString(player2, value2);
        editor.putString(player3, value3);
        editor.putString(player4, value4);
        editor.putString(player5, value5);
        editor.putString(player6, value6);
        editor.putString(player7, value7);
        editor.putString(player8, value8);
        editor.putString(player9, value9);
        editor.putString(player10, value10);
        editor.putString(player11, value11);
        editor.putString(player12, value12);
        editor.putString(player13, value13);
        editor.putString(player14, value14);
        editor.putString(player15, value15);
        editor.putString(player16, value16);
        editor.putString(player17, value17);
        editor.putString(player18, value18);
        editor.putString(player19, value19);
        editor.putString(player20, value20);
        editor.putString(player21, value21);
        editor.putString(player22, value22);
        editor.putString(player23, value23);
        editor.putString(player24, value24);
        editor.putString(player25, value25);
        // apply updates the in-memory store at once and writes to disk in the background, so the
        // "Saved!" dialog appears before the disk write is guaranteed to have finished.
        editor.apply();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton("Saved!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }
    /**
     * Restores the fields from the store. It needs the fields bound and the fragment attached to
     * an activity, because getActivity() is called here.
     */
    public void load(){
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // On first run no key exists, so each value is null.
        String savedValue1 = sharedpreferences.getString(player1, null);
        String savedValue2 = sharedpreferences.getString(player2, null);
        String savedValue3 = sharedpreferences.getString(player3, null);
        String savedValue4 = sharedpreferences.getString(player4, null);
        String savedValue5 = sharedpreferences.getString(player5, null);
        String savedValue6 = sharedpreferences.getString(player6, null);
        String savedValue7 = sharedpreferences.getString(player7, null);
        String savedValue8 = sharedpreferences.getString(player8, null);
        String savedValue9 = sharedpreferences.getString(player9, null);
        String savedValue10 = sharedpreferences.getString(player10, null);
        String savedValue11 = sharedpreferences.getString(player11, null);
        String savedValue12 = sharedpreferences.getString(player12, null);
        String savedValue13 = sharedpreferences.getString(player13, null);
        String savedValue14 = sharedpreferences.getString(player14, null);
        String savedValue15 = sharedpreferences.getString(player15, null);
        String savedValue16 = sharedpreferences.getString(player16, null);
        String savedValue17 = sharedpreferences.getString(player17, null);
        String savedValue18 = sharedpreferences.getString(player18, null);
        String savedValue19 = sharedpreferences.getString(player19, null);
        String savedValue20 = sharedpreferences.getString(player20, null);
        String savedValue21 = sharedpreferences.getString(player21, null);
        String savedValue22 = sharedpreferences.getString(player22, null);
        String savedValue23 = sharedpreferences.getString(player23, null);
        String savedValue24 = sharedpreferences.getString(player24, null);
        String savedValue25 = sharedpreferences.getString(player25, null);
        // A null value passed to setText leaves the field blank, so a first run shows empty fields
        // instead of failing.
        editText1.setText(savedValue1);
        editText2.setText(savedValue2);
        editText3.setText(savedValue3);
        editText4.setText(savedValue4);
        editText5.setText(savedValue5);
        editText6.setText(savedValue6);
        editText7.setText(savedValue7);
        editText8.setText(savedValue8);
        editText9.setText(savedValue9);
        editText10.setText(savedValue10);
        editText11.setText(savedValue11);
        editText12.setText(savedValue12);
        editText13.setText(savedValue13);
        editText14.setText(savedValue14);
        editText15.setText(savedValue15);
        editText16.setText(savedValue16);
        editText17.setText(savedValue17);
        editText18.setText(savedValue18);
        editText19.setText(savedValue19);
        editText20.setText(savedValue20);
        editText21.setText(savedValue21);
        tv1.setText(savedValue22);
        tv2.setText(savedValue23);
        tv3.setText(savedValue24);
        tv4.setText(savedValue25);
    }
}
