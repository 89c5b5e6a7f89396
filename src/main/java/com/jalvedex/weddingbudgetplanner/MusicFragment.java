/*
 * Keeps thirty free-text fields of the music screen in a private preferences file named
 * "MusicPrefs", one string per field under keys player1 to player30. onCreateView locks the host
 * activity to landscape, inflates the layout, binds every field, fills them through load and
 * enables the options menu. The menu's save item leads to save, which reads each field, writes
 * them all in one editor batch and shows a confirmation dialog. save and load must keep the same
 * pairing of editTextN with playerN, or values would reappear in the wrong boxes.
 */
package com.jalvedex.weddingbudgetplanner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

/**
 * A simple {@link Fragment} subclass.
 */
public class MusicFragment extends Fragment {
    /**
     * Reassigned by both save and load on every call, so it always points at the "MusicPrefs" file
     * of the currently attached activity.
     */
    SharedPreferences sharedpreferences;
    /**
     * HotelFragment uses the same key names with its own file name, so the two screens keep
     * separate values even though the keys match.
     */
    public static final String MyPREFERENCES = "MusicPrefs" ;
    /**
     * All thirty keys are used here; adding a field means adding a key, a field, a binding in
     * onCreateView and one line each in save and load.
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
    public static final String player26 = "player26";
    public static final String player27 = "player27";
    public static final String player28 = "player28";
    public static final String player29 = "player29";
    public static final String player30 = "player30";

    /**
     * These stay null until onCreateView binds them, so calling save or load earlier would throw;
     * editTextN always pairs with key playerN.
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
    EditText editText22;
    EditText editText23;
    EditText editText24;
    EditText editText25;
    EditText editText26;
    EditText editText27;
    EditText editText28;
    EditText editText29;
    EditText editText30;
    Button btnSave;

    /**
     * The framework recreates fragments through this no-argument constructor, so this class takes
     * all its state from the layout and the preferences file.
     */
    public MusicFragment() {
        // Required empty public constructor
    }

    /**
     * Called only because onCreateView turned on the options menu; it adds the items of the
     * saveoptions menu resource to the host's menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.saveoptions, menu);
    }

    /**
     * action_save is consumed here by returning true; any other item goes to the base class so the
     * activity or another fragment can handle it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch(item.getItemId()) {
            case R.id.action_save:
                save();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Collects all thirty field values first and then writes them through a single editor, so one
     * apply stores the whole screen at once.
     */
    public void save() {
        // getText never yields null for a bound field; an empty box becomes an empty string, so
        // clearing a field saves an empty value instead of removing its key.
        String store1 = editText1.getText().toString();
        String store2 = editText2.getText().toString();
        String store3 = editText3.getText().toString();
        String store4 = editText4.getText().toString();
        String store5 = editText5.getText().toString();
        String store6 = editText6.getText().toString();
        String store7 = editText7.getText().toString();
        String store8 = editText8.getText().toString();
        String store9 = editText9.getText().toString();
        String store10 = editText10.getText().toString();
        String store11 = editText11.getText().toString();
        String store12 = editText12.getText().toString();
        String store13 = editText13.getText().toString();
        String store14 = editText14.getText().toString();
        String store15 = editText15.getText().toString();
        String store16 = editText16.getText().toString();
        String store17 = editText17.getText().toString();
        String store18 = editText18.getText().toString();
        String store19 = editText19.getText().toString();
        String store20 = editText20.getText().toString();
        String store21 = editText21.getText().toString();
        String store22 = editText22.getText().toString();
        String store23 = editText23.getText().toString();
        String store24 = editText24.getText().toString();
        String store25 = editText25.getText().toString();
        String store26 = editText26.getText().toString();
        String store27 = editText27.getText().toString();
        String store28 = editText28.getText().toString();
        String store29 = editText29.getText().toString();
        String store30 = editText30.getText().toString();


        // getActivity returns null when the fragment is detached, so save must run while the
        // fragment is attached to an activity.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

        // Each put only stages a change in the editor; nothing reaches the file until apply below.
        editor.putString(player1, store1);
        editor.putString(player2, store2);
        editor.putString(player3, store3);
        editor.putString(player4, store4);
        editor.putString(player5, store5);
        editor.putString(player6, store6);
        editor.putString(player7, store7);
        editor.putString(player8, store8);
        editor.putString(player9, store9);
        editor.putString(player10, store10);
        editor.putString(player11, store11);
        editor.putString(player12, store12);
        editor.putString(player13, store13);
        editor.putString(player14, store14);
        editor.putString(player15, store15);
        editor.putString(player16, store16);
        editor.putString(player17, store17);
        editor.putString(player18, store18);
        editor.putString(player19, store19);
        editor.putString(player20, store20);
        editor.putString(player21, store21);
        editor.putString(player22, store22);
        editor.putString(player23, store23);
        editor.putString(player24, store24);
        editor.putString(player25, store25);
        editor.putString(player26, store26);
        editor.putString(player27, store27);
        editor.putString(player28, store28);
        editor.putString(player29, store29);
        editor.putString(player30, store30);
        // apply changes the in-memory preferences right away and writes to disk in the background
        // without reporting failure, so the dialog that follows does not confirm that the disk
        // write finished.
        editor.apply();
        // The dialog has no title or message, only the one positive button with its label.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton("Saved!", new DialogInterface.OnClickListener() {
            // The listener is empty; pressing the button only dismisses the dialog.
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
            }
        });
        builder.show();
    }

    /**
     * Copies every stored value back into its field, overwriting any unsaved edits; onCreateView
     * calls it each time the view is built.
     */
    public void load() {
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The null default covers keys that were never saved, such as on first use, and
        // setText(null) then leaves that box empty.
        String P1 = sharedpreferences.getString(player1, null);
        String P2 = sharedpreferences.getString(player2, null);
        String P3 = sharedpreferences.getString(player3, null);
        String P4 = sharedpreferences.getString(player4, null);
        String P5 = sharedpreferences.getString(player5, null);
        String P6 = sharedpreferences.getString(player6, null);
        String P7 = sharedpreferences.getString(player7, null);
        String P8 = sharedpreferences.getString(player8, null);
        String P9 = sharedpreferences.getString(player9, null);
        String P10 = sharedpreferences.getString(player10, null);
        String P11 = sharedpreferences.getString(player11, null);
        String P12 = sharedpreferences.getString(player12, null);
        String P13 = sharedpreferences.getString(player13, null);
        String P14 = sharedpreferences.getString(player14, null);
        String P15 = sharedpreferences.getString(player15, null);
        String P16 = sharedpreferences.getString(player16, null);
        String P17 = sharedpreferences.getString(player17, null);
        String P18 = sharedpreferences.getString(player18, null);
        String P19 = sharedpreferences.getString(player19, null);
        String P20 = sharedpreferences.getString(player20, null);
        String P21 = sharedpreferences.getString(player21, null);
        String P22 = sharedpreferences.getString(player22, null);
        String P23 = sharedpreferences.getString(player23, null);
        String P24 = sharedpreferences.getString(player24, null);
        String P25 = sharedpreferences.getString(player25, null);
        String P26 = sharedpreferences.getString(player26, null);
        String P27 = sharedpreferences.getString(player27, null);
        String P28 = sharedpreferences.getString(player28, null);
        String P29 = sharedpreferences.getString(player29, null);
        String P30 = sharedpreferences.getString(player30, null);

        // Field N receives key N here, mirroring save; changing one side without the other would
        // shift values into the wrong boxes, for example text saved from editText3 showing up in
        // editText4.
        editText1.setText(P1);
        editText2.setText(P2);
        editText3.setText(P3);
        editText4.setText(P4);
        editText5.setText(P5);
        editText6.setText(P6);
        editText7.setText(P7);
        editText8.setText(P8);
        editText9.setText(P9);
        editText10.setText(P10);
        editText11.setText(P11);
        editText12.setText(P12);
        editText13.setText(P13);
        editText14.setText(P14);
        editText15.setText(P15);
        editText16.setText(P16);
        editText17.setText(P17);
        editText18.setText(P18);
        editText19.setText(P19);
        editText20.setText(P20);
        editText21.setText(P21);
        editText22.setText(P22);
        editText23.setText(P23);
        editText24.setText(P24);
        editText25.setText(P25);
        editText26.setText(P26);
        editText27.setText(P27);
        editText28.setText(P28);
        editText29.setText(P29);
        editText30.setText(P30);

    }

    /**
     * Rebuilds the whole view and all thirty field references each time it runs, so stale
     * references from an earlier view are replaced before load uses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_music, container, false);
        // The landscape request applies to the whole host activity and stays after this screen
        // closes, since nothing in this class resets it.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Layout ids skip numbers, so editText1 is id editText39, editText2 is editText47,
        // editText3 is editText48 and editText4 is editText50; the field number, not the id,
        // decides which key a box uses.
        editText1 = (EditText) v.findViewById(R.id.editText39); //reference to the text field
        editText2 = (EditText) v.findViewById(R.id.editText47); //reference to the text field
        editText3 = (EditText) v.findViewById(R.id.editText48); //reference to the text field
        editText4 = (EditText) v.findViewById(R.id.editText50); //reference to the text field
        editText5 = (EditText) v.findViewById(R.id.editText51); //reference to the text field
        editText6 = (EditText) v.findViewById(R.id.editText52); //reference to the text field
        editText7 = (EditText) v.findViewById(R.id.editText53); //reference to the text field
        editText8 = (EditText) v.findViewById(R.id.editText54); //reference to the text field
        editText9 = (EditText) v.findViewById(R.id.editText55); //reference to the text field
        editText10 = (EditText) v.findViewById(R.id.editText56); //reference to the text field
        editText11 = (EditText) v.findViewById(R.id.editText57); //reference to the text field
        editText12 = (EditText) v.findViewById(R.id.editText58); //reference to the text field
        editText13 = (EditText) v.findViewById(R.id.editText59); //reference to the text field
        editText14 = (EditText) v.findViewById(R.id.editText60); //reference to the text field
        editText15 = (EditText) v.findViewById(R.id.editText61); //reference to the text field
        editText16 = (EditText) v.findViewById(R.id.editText62); //reference to the text field
        editText17 = (EditText) v.findViewById(R.id.editText63); //reference to the text field
        editText18 = (EditText) v.findViewById(R.id.editText64); //reference to the text field
        editText19 = (EditText) v.findViewById(R.id.editText65); //reference to the text field
        editText20 = (EditText) v.findViewById(R.id.editText66); //reference to the text field
        editText21 = (EditText) v.findViewById(R.id.editText67); //reference to the text field
        editText22 = (EditText) v.findViewById(R.id.editText68); //reference to the text field
        editText23 = (EditText) v.findViewById(R.id.editText69); //reference to the text field
        editText24 = (EditText) v.findViewById(R.id.editText70); //reference to the text field
        editText25 = (EditText) v.findViewById(R.id.editText71); //reference to the text field
        editText26 = (EditText) v.findViewById(R.id.editText72); //reference to the text field
        editText27 = (EditText) v.findViewById(R.id.editText73); //reference to the text field
        editText28 = (EditText) v.findViewById(R.id.editText74); //reference to the text field
        editText29 = (EditText) v.findViewById(R.id.editText75); //reference to the text field
        editText30 = (EditText) v.findViewById(R.id.editText76); //reference to the text field


        // Has to follow the bindings above, because load calls setText on every field and any
        // still-null field would throw.
        load();
        // Enables onCreateOptionsMenu for this fragment; without it the save item never shows and
        // save cannot be reached from the menu.
        setHasOptionsMenu(true);
        return v;
    }

}
