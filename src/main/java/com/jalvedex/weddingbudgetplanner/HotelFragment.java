/*
 * Keeps sixteen free-text fields of the hotel screen in a private preferences file named
 * "HotelPrefs", one string per field. onCreateView inflates the layout, binds each field, locks
 * the host activity to landscape, fills the fields through load and turns on the options menu.
 * Choosing the menu's save item runs save, which copies every field into the file in one editor
 * batch and then shows a confirmation dialog. Field editTextN is always stored under key playerN,
 * so save and load must keep that same pairing.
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
import android.widget.EditText;

/**
 * A simple {@link Fragment} subclass.
 */
public class HotelFragment extends Fragment {
    /**
     * These fields stay null until onCreateView binds them, so save and load can only run once the
     * view exists; editText1 to editText16 map to keys player1 to player16 in order.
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

    /**
     * Fetched again on every save and load call rather than held from creation, so each call needs
     * an attached activity.
     */
    SharedPreferences sharedpreferences;
    /**
     * MusicFragment uses the same key strings, but each class names its own file, so the two
     * screens do not overwrite each other's values.
     */
    public static final String MyPREFERENCES = "HotelPrefs" ;
    /**
     * Key playerN holds the text of editTextN; only player1 to player16 are written or read in
     * this class.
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
     * The framework recreates fragments through this no-argument constructor, so state must come
     * from the view or the preferences file, not from constructor parameters.
     */
    public HotelFragment() {
        // Required empty public constructor
    }

    /**
     * Runs only because onCreateView calls setHasOptionsMenu(true); it adds the items of the
     * saveoptions menu resource to the host's menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.saveoptions, menu);
    }

    /**
     * Returning true for action_save marks the tap as consumed; any other item goes to the base
     * class so the activity or other fragments can handle it.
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
     * Reads all sixteen fields first, then writes them through one editor, so a single apply
     * stores the whole screen together.
     */
    public void save() {
        // An empty box yields an empty string, so clearing a field stores an empty value rather
        // than removing the key.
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

        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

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
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure, so the dialog below appears before the write is known to be
        // finished.
        editor.apply();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton("Saved!", new DialogInterface.OnClickListener() {
            // The listener does nothing; tapping the only button just dismisses the dialog.
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
            }
        });
        builder.show();

    }

    /**
     * Pushes each stored value into its matching field, replacing whatever the user had typed but
     * not saved.
     */
    public void load() {
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // A missing key, such as on first use before any save, comes back as null, and
        // setText(null) leaves that field empty.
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
    }
    /**
     * Runs each time the fragment's view is created, so the fields are rebound and refilled from
     * the file on every return to this screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_hotel, container, false);
        // Layout ids do not follow the field numbers (editText1 is the box with id editText114,
        // editText4 the one with editText128), so reordering these lines changes which stored key
        // fills which box.
        editText1 = (EditText) v.findViewById(R.id.editText114); //reference to the text field
        editText2 = (EditText) v.findViewById(R.id.editText117); //reference to the text field
        editText3 = (EditText) v.findViewById(R.id.editText121); //reference to the text field
        editText4 = (EditText) v.findViewById(R.id.editText128); //reference to the text field
        editText5 = (EditText) v.findViewById(R.id.editText129); //reference to the text field
        editText6 = (EditText) v.findViewById(R.id.editText130); //reference to the text field
        editText7 = (EditText) v.findViewById(R.id.editText131); //reference to the text field
        editText8 = (EditText) v.findViewById(R.id.editText132); //reference to the text field
        editText9 = (EditText) v.findViewById(R.id.editText133); //reference to the text field
        editText10 = (EditText) v.findViewById(R.id.editText134); //reference to the text field
        editText11 = (EditText) v.findViewById(R.id.editText135); //reference to the text field
        editText12 = (EditText) v.findViewById(R.id.editText136); //reference to the text field
        editText13 = (EditText) v.findViewById(R.id.editText137); //reference to the text field
        editText14 = (EditText) v.findViewById(R.id.editText138); //reference to the text field
        editText15 = (EditText) v.findViewById(R.id.editText139); //reference to the text field
        editText16 = (EditText) v.findViewById(R.id.editText140); //reference to the text field
        // The request stays on the host activity after this fragment goes away; nothing in this
        // class restores the earlier orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Must come after every field is bound, since load writes into each one and would hit a
        // null reference otherwise.
        load();
        // Without this call the framework does not call onCreateOptionsMenu for this fragment, so
        // the save item would not appear.
        setHasOptionsMenu(true);
        return v;


    }

}
