/*
 * Shows a caterer cost screen where four per-guest prices and a guest count are multiplied into
 * four totals. Every input and every total can be saved to a private preference file and restored
 * from it. onCreateView inflates the layout, binds all widgets to fields, requests landscape and
 * an options menu, then calls load so stored text fills the screen before the user sees it. The
 * menu routes the calculate item to calculate, which writes the four total views, and the save
 * item to saveSavings, which stores 21 input fields plus the four totals under keys player1 to
 * player25. Both methods read the widget fields, so they depend on onCreateView having bound them
 * first.
 */
package com.jalvedex.weddingbudgetplanner;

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

/**
 * Widget fields stay null until onCreateView assigns them, and every method below assumes the view
 * already exists.
 */
public class CatererFragment extends Fragment {

    /**
     * editText1 to editText16 are only saved and restored; no calculation reads them.
     */
    EditText editText1, editText2, editText3, editText4, editText5, editText6,
            editText7, editText8, editText9, editText10, editText11, editText12, editText13,
            editText14, editText15, editText16;
    /**
     * editText17 to editText20 hold the four per-guest prices and editText21 the guest count;
     * these are the only fields calculate parses.
     */
    EditText editText17, editText18, editText19, editText20, editText21;
    /**
     * Output views for the four totals. Their displayed text is saved and restored like any input,
     * so a restored total is whatever was shown at save time and is never recomputed.
     */
    TextView tv1, tv2, tv3, tv4;
    /**
     * Assigned from the hosting activity inside saveSavings and load just before each use.
     */
    SharedPreferences sharedpreferences;
    /**
     * Name of the private preference file. Keys are only unique within one file, so another screen
     * can reuse the same key names as long as it uses its own file name.
     */
    public static final String MyPREFERENCES = "CatererPrefs" ;
    /**
     * Key playerN stores widget N in both saveSavings and load: player1 to player21 map to
     * editText1 to editText21, and player22 to player25 map to tv1 to tv4. Both methods must keep
     * this pairing, or restored text lands in the wrong box.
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
     * The framework only calls this because onCreateView calls setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.options, menu);
    }

    /**
     * Returns true for the two items this screen handles and passes every other id to the
     * superclass so the activity can still react to it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_calculate) {
            calculate();
        } else if (id == R.id.action_save) {
            saveSavings();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    // Calculate everytime click calculate and
    // set values (aka calculations) to be viewed
    public void calculate() {
        // All five values are parsed before any view is written, so one bad field leaves all four
        // totals unchanged rather than updating only some of them.
        try {
            // get per-guest prices from textfields
            double data1 = Double.parseDouble(editText17.getText().toString());
            double data2 = Double.parseDouble(editText18.getText().toString());
            double data3 = Double.parseDouble(editText19.getText().toString());
            double data4 = Double.parseDouble(editText20.getText().toString());

            // number of guests
            double numOfGuest = Double.parseDouble(editText21.getText().toString());

            // expense = price per guest * number of guests
            double total1 = (numOfGuest * data1);
            // Example: a price of 250 and 120 guests gives 30000.0. The guest count is a double,
            // so a fractional count such as 2.5 is accepted and multiplied as is.
            double total2 = (numOfGuest * data2);
            double total3 = (numOfGuest * data3);
            double total4 = (numOfGuest * data4);

            // show totals
            tv1.setText(Double.toString(total1));
            // Double.toString yields text such as 30000.0, or scientific notation like 1.0E7 once
            // a product reaches ten million, and that exact text is what saveSavings later stores.
            tv2.setText(Double.toString(total2));
            tv3.setText(Double.toString(total3));
            tv4.setText(Double.toString(total4));
        } catch (NumberFormatException e) {
            // Reached when any of the five fields is empty or not a number, since
            // Double.parseDouble throws NumberFormatException for an empty string. The instruction
            // is carried by the button label, and the empty listener only lets that button dismiss
            // the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setPositiveButton("Please enter zero or a number, in blank textfield", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                }
            });
            builder.show();
        }
    }

    /**
     * Reads every widget as raw text without validation, so empty or non-numeric input is stored
     * verbatim. Totals are saved as currently displayed, even if inputs changed after the last
     * calculate.
     */
    public void saveSavings() {
        //get data from textfields
        String p1 = editText1.getText().toString();
        String p2 = editText2.getText().toString();
        String p3 = editText3.getText().toString();
        String p4 = editText4.getText().toString();
        String p5 = editText5.getText().toString();
        String p6 = editText6.getText().toString();
        String p7 = editText7.getText().toString();
        String p8 = editText8.getText().toString();
        String p9 = editText9.getText().toString();
        String p10 = editText10.getText().toString();
        String p11 = editText11.getText().toString();
        String p12 = editText12.getText().toString();
        String p13 = editText13.getText().toString();
        String p14 = editText14.getText().toString();
        String p15 = editText15.getText().toString();
        String p16 = editText16.getText().toString();
        String p17 = editText17.getText().toString();
        String p18 = editText18.getText().toString();
        String p19 = editText19.getText().toString();
        String p20 = editText20.getText().toString();
        String p21 = editText21.getText().toString();
        String p22 = tv1.getText().toString();
        String p23 = tv2.getText().toString();
        String p24 = tv3.getText().toString();
        String p25 = tv4.getText().toString();

        //save locally
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, getActivity().MODE_PRIVATE);
        // All 25 puts go into one editor and become visible together when apply is called. apply
        // updates the in-memory values at once and writes to disk in the background.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(player1, p1);
        editor.putString(player2, p2);
        editor.putString(player3, p3);
        editor.putString(player4, p4);
        editor.putString(player5, p5);
        editor.putString(player6, p6);
        editor.putString(player7, p7);
        editor.putString(player8, p8);
        editor.putString(player9, p9);
        editor.putString(player10, p10);
        editor.putString(player11, p11);
        editor.putString(player12, p12);
        editor.putString(player13, p13);
        editor.putString(player14, p14);
        editor.putString(player15, p15);
        editor.putString(player16, p16);
        editor.putString(player17, p17);
        editor.putString(player18, p18);
        editor.putString(player19, p19);
        editor.putString(player20, p20);
        editor.putString(player21, p21);
        editor.putString(player22, p22);
        editor.putString(player23, p23);
        editor.putString(player24, p24);
        editor.putString(player25, p25);
        editor.apply();

        // The confirmation appears as soon as apply returns, without waiting for the disk write.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton("Saved!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.show();


    }

    /**
     * Called from onCreateView after every widget field is bound. A key that was never saved
     * returns the null default, so before the first save each widget receives null rather than
     * stored text.
     */
    public void load() {
        // Load data from stored information from preferences
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, getActivity().MODE_PRIVATE);
        String p1 = sharedpreferences.getString(player1, null);
        String p2 = sharedpreferences.getString(player2, null);
        String p3 = sharedpreferences.getString(player3, null);
        String p4 = sharedpreferences.getString(player4, null);
        String p5 = sharedpreferences.getString(player5, null);
        String p6 = sharedpreferences.getString(player6, null);
        String p7 = sharedpreferences.getString(player7, null);
        String p8 = sharedpreferences.getString(player8, null);
        String p9 = sharedpreferences.getString(player9, null);
        String p10 = sharedpreferences.getString(player10, null);
        String p11 = sharedpreferences.getString(player11, null);
        String p12 = sharedpreferences.getString(player12, null);
        String p13 = sharedpreferences.getString(player13, null);
        String p14 = sharedpreferences.getString(player14, null);
        String p15 = sharedpreferences.getString(player15, null);
        String p16 = sharedpreferences.getString(player16, null);
        String p17 = sharedpreferences.getString(player17, null);
        String p18 = sharedpreferences.getString(player18, null);
        String p19 = sharedpreferences.getString(player19, null);
        String p20 = sharedpreferences.getString(player20, null);
        String p21 = sharedpreferences.getString(player21, null);
        String p22 = sharedpreferences.getString(player22, null);
        String p23 = sharedpreferences.getString(player23, null);
        String p24 = sharedpreferences.getString(player24, null);
        String p25 = sharedpreferences.getString(player25, null);

        //set loaded information to textviews
        editText1.setText(p1);
        editText2.setText(p2);
        editText3.setText(p3);
        editText4.setText(p4);
        editText5.setText(p5);
        editText6.setText(p6);
        editText7.setText(p7);
        editText8.setText(p8);
        editText9.setText(p9);
        editText10.setText(p10);
        editText11.setText(p11);
        editText12.setText(p12);
        editText13.setText(p13);
        editText14.setText(p14);
        editText15.setText(p15);
        editText16.setText(p16);
        editText17.setText(p17);
        editText18.setText(p18);
        editText19.setText(p19);
        editText20.setText(p20);
        editText21.setText(p21);
        // Restored totals go straight into the output views, so they match the restored inputs
        // only if calculate ran before that save.
        tv1.setText(p22);
        tv2.setText(p23);
        tv3.setText(p24);
        tv4.setText(p25);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_caterer, container, false);

        // set landscape orientation
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Required for onCreateOptionsMenu and onOptionsItemSelected above to be called for this
        // fragment.
        setHasOptionsMenu(true);

        // instantiating textfields of java with their
        // corresponding EditText of xml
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

        // Must stay after all findViewById calls, because load writes into every bound field.
        load();
        return v;

    }
}
