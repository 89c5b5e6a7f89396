/*
 * Keeps twenty text fields of one screen in a private preferences file so their contents survive
 * between visits. When the view is built, each field is bound to a layout ID, the host activity is
 * asked for landscape, and load() fills the fields from stored values. The options menu then
 * offers a save action, and choosing it runs save(), which copies every field back under its key
 * and shows a confirmation dialog. Field editTextN, key playerN and the Nth lookup in onCreateView
 * line up one to one.
 */
package com.jalvedex.weddingbudgetplanner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Must be attached to an activity and have its view created before save() or load() runs, because
 * both read or write the text fields and call getActivity().
 */
public class EntCeremonyFragment extends Fragment {

    /**
     * Reassigned by both save() and load() to the same preferences file, so it holds nothing
     * beyond the result of the last lookup.
     */
    SharedPreferences sharedpreferences;

    /**
     * Same text as the file name written out literally in save() and load(). Stored data lives
     * under that name, so all three must match for saved entries to be read back.
     */
    public static final String MyPREFERENCES = "EntCeremonyPrefs" ;
    /**
     * Keys for the stored values: save() and load() use player1 through player20, one per text
     * field, in the same order.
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
    public static final String player12= "player12";
    public static final String player13 = "player13";
    public static final String player14 = "player14";
    public static final String player15 = "player15";
    public static final String player16 = "player16";
    public static final String player17 = "player17";
    public static final String player18 = "player18";
    public static final String player19= "player19";
    public static final String player20 = "player20";
    public static final String player21 = "player21";
    public static final String player22 = "player22";
    public static final String player23 = "player23";
    public static final String player24 = "player24";
    public static final String player25 = "player25";
    public static final String player26= "player26";
    public static final String player27 = "player27";
    public static final String player28 = "player28";
    public static final String player29 = "player29";
    public static final String player30 = "player30";


    /**
     * Bound in onCreateView and null until then, so save() or load() called earlier throws.
     * editTextN pairs with key playerN.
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


    /**
     * Called only because onCreateView sets setHasOptionsMenu(true); it adds the menu that holds
     * action_save.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.saveoptions, menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the save action so the event stops here. Any other item goes to the
        // superclass, which decides whether it is consumed.
        boolean handled;
        switch (item.getItemId()) {
            case R.id.action_save:
                save();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Reads all twenty fields first, then writes them in one editor batch. An empty field is
     * stored as an empty string rather than removed, so its key exists after the first save.
     */
    public void save() {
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



        // Private mode keeps the file readable only by this app.
        sharedpreferences = getActivity().getSharedPreferences("EntCeremonyPrefs",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedpreferences.edit();


        // Every key is overwritten on each save. For example, text typed in the third field
        // (layout ID editText121) is stored under key player3.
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
        // apply() updates the in-memory values at once and writes to disk in the background. It
        // returns nothing, so no write failure reaches this method.
        editor.apply();


        //alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog has only a button labelled Saved!. Its empty listener leaves the click to
        // default handling, which closes the dialog, and the dialog appears whether or not the
        // disk write has finished.
        builder.setPositiveButton("Saved!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }


    /**
     * Fills the fields from the same file and keys that save() uses. On first open, before any
     * save, every key is absent and each field receives the null default.
     */
    public void load()
    {

        sharedpreferences = getActivity().getSharedPreferences("EntCeremonyPrefs",
                Context.MODE_PRIVATE);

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


        // Field N receives key playerN, mirroring save(), so a later load restores each text to
        // the field it came from.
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


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_ent_ceremony, container, false);

        // Field numbers do not follow the ID numbers: editText1 is editText114, editText2 is
        // editText117, editText3 is editText121, and from editText4 on the IDs run 128 to 144 in
        // step. An ID missing from the layout gives null, and the load() call below then throws.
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



        // Asks the host activity for landscape, and repeats the request each time the view is
        // created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Must come after all twenty lookups, since load() writes into every field.
        load();
        // Enables the options menu so that onCreateOptionsMenu adds the save action.
        setHasOptionsMenu(true);

        return v;
    }
}
