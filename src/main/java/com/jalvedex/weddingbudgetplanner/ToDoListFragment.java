/*
 * Shows forty free-text to-do fields in landscape and keeps their contents in the app's private
 * "LabPrefs" preference file. onCreateView binds each field to a layout view, forces landscape,
 * fills the fields through load() and then enables the options menu. Choosing the save item goes
 * through onOptionsItemSelected to save(), which writes every field under its numbered key and
 * shows a confirmation dialog. The Nth field, the key playerN and the local pN line up by position
 * in both save and load, so slot order is the contract between them. A host that implements
 * OnFragmentInteractionListener receives URIs through onButtonPressed while the fragment is
 * attached.
 */
package com.jalvedex.weddingbudgetplanner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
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
 * A simple {@link Fragment} subclass holding a to-do list of text fields.
 * Use the {@link ToDoListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ToDoListFragment extends Fragment implements View.OnClickListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back;
     * both sides must use these same constants.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the factory arguments, filled in onCreate; they stay null when the fragment was
     * built with the bare constructor and has no arguments Bundle.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Host callback, set in onAttach only when the host implements the interface and cleared in
     * onDetach, so it is null whenever the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Must stay public and argument-free because the framework re-creates fragments reflectively;
     * any values belong in the arguments Bundle, not in constructor parameters.
     */
    public ToDoListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ToDoListFragment.
     */
    public static ToDoListFragment newInstance(String param1, String param2) {
        // Values go through setArguments rather than fields so they survive re-creation, since the
        // framework restores the arguments Bundle with the fragment. For example, newInstance("a",
        // null) yields a fragment whose onCreate sets mParam1 to "a" and mParam2 to null.
        ToDoListFragment fragment = new ToDoListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made with the bare constructor, and both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    /**
     * Forty input slots, assigned in onCreateView; save and load dereference every one, so neither
     * may run before onCreateView or a NullPointerException follows.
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
    EditText  editText21;
    EditText  editText22;
    EditText editText23;
    EditText editText24;
    EditText editText25;
    EditText editText26;
    EditText editText27;
    EditText editText28;
    EditText editText29;
    EditText editText30;
    EditText editText31;
    EditText editText32;
    EditText editText33;
    EditText editText34;
    EditText editText35;
    EditText editText36;
    EditText editText37;
    EditText editText38;
    EditText editText39;
    EditText editText40;
    Button btnSave;
    SharedPreferences sharedpreferences; // prefs to pull up shared preferences for easy saving of user-tapped items
    public static final String MyPREFERENCES = "LabPrefs"; // defines a "preference-scope" for strings to be saved into when saved.
    // Key ids used to access them in saved preferences.
    public static final String player1 = "player1";
    /**
     * Slot N is stored under playerN, and keys are case-sensitive. VenueFragment uses the same
     * literal key names without clashing, because it writes to a different preference file.
     */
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
    public static final String player31 = "player31";
    public static final String player32 = "player32";
    public static final String player33 = "player33";
    public static final String player34 = "player34";
    public static final String player35 = "player35";
    public static final String player36 = "player36";
    public static final String player37 = "player37";
    public static final String player38 = "player38";
    public static final String player39 = "player39";
    public static final String player40 = "player40";

    /**
     * Order matters here: the fields are looked up first, then load() fills them, then the options
     * menu is enabled, because load dereferences every field and the save item only appears after
     * setHasOptionsMenu.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_to_do_list, container, false);
        // connect java code to xml code below
        editText1 = (EditText) v.findViewById(R.id.editText39);
        // Field numbers and layout IDs are offset: editText1 is layout view editText39, editText2
        // is editText47, and from there the IDs climb by one to editText85 for editText40. Text
        // typed into view editText47 is therefore saved under key player2.
        editText2 = (EditText) v.findViewById(R.id.editText47);
        editText3 = (EditText) v.findViewById(R.id.editText48);
        editText4 = (EditText) v.findViewById(R.id.editText49);
        editText5 = (EditText) v.findViewById(R.id.editText50);
        editText6 = (EditText) v.findViewById(R.id.editText51);
        editText7 = (EditText) v.findViewById(R.id.editText52);
        editText8 = (EditText) v.findViewById(R.id.editText53);
        editText9 = (EditText) v.findViewById(R.id.editText54);
        editText10 = (EditText) v.findViewById(R.id.editText55);
        editText11 = (EditText) v.findViewById(R.id.editText56);
        editText12 = (EditText) v.findViewById(R.id.editText57);
        editText13 = (EditText) v.findViewById(R.id.editText58);
        editText14 = (EditText) v.findViewById(R.id.editText59);
        editText15 = (EditText) v.findViewById(R.id.editText60);
        editText16 = (EditText) v.findViewById(R.id.editText61);
        editText17 = (EditText) v.findViewById(R.id.editText62);
        editText18 = (EditText) v.findViewById(R.id.editText63);
        editText19 = (EditText) v.findViewById(R.id.editText64);
        editText20 = (EditText) v.findViewById(R.id.editText65);
        editText21 = (EditText) v.findViewById(R.id.editText66);
        editText22 = (EditText) v.findViewById(R.id.editText67);
        editText23 = (EditText) v.findViewById(R.id.editText68);
        editText24 = (EditText) v.findViewById(R.id.editText69);
        editText25 = (EditText) v.findViewById(R.id.editText70);
        editText26 = (EditText) v.findViewById(R.id.editText71);
        editText27 = (EditText) v.findViewById(R.id.editText72);
        editText28 = (EditText) v.findViewById(R.id.editText73);
        editText29 = (EditText) v.findViewById(R.id.editText74);
        editText30 = (EditText) v.findViewById(R.id.editText75);
        editText31 = (EditText) v.findViewById(R.id.editText76);
        editText32 = (EditText) v.findViewById(R.id.editText77);
        editText33 = (EditText) v.findViewById(R.id.editText78);
        editText34 = (EditText) v.findViewById(R.id.editText79);
        editText35 = (EditText) v.findViewById(R.id.editText80);
        editText36 = (EditText) v.findViewById(R.id.editText81);
        editText37 = (EditText) v.findViewById(R.id.editText82);
        editText38 = (EditText) v.findViewById(R.id.editText83);
        editText39 = (EditText) v.findViewById(R.id.editText84);
        editText40 = (EditText) v.findViewById(R.id.editText85);
        // set landscape mode
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Runs on every view creation, so each fresh set of fields starts from the last values
        // written by save().
        load();
        // Without this call onCreateOptionsMenu is not invoked for this fragment, and the save
        // item never appears.
        setHasOptionsMenu(true);


        return v;
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the saveoptions menu to the host's menu; its action_save item is the one
        // onOptionsItemSelected checks for.
        inflater.inflate(R.menu.saveoptions, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for action_save, which tells the framework the event is consumed; any
        // other item falls through to the superclass so other handlers can still act on it.
        boolean eventHandled= false;
        if (item.getItemId() == R.id.action_save){
            save();
            eventHandled=true;
        } else{
            eventHandled = super.onOptionsItemSelected(item);
        }

        return eventHandled;
    }
    @Override
    public void onClick(View v) {

    }

    /**
     * Needs an attached activity, because getActivity() supplies both the preferences and the
     * dialog context; its only caller here is onOptionsItemSelected, on the main thread.
     */
    public void save(){ // saves text input
        // Reads every slot before touching preferences. An empty field yields an empty string, so
        // after one save all forty keys exist even if blank, and load then restores "" rather than
        // null.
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
        String p11= editText11.getText().toString();
        String p12= editText12.getText().toString();
        String p13= editText13.getText().toString();
        String p14= editText14.getText().toString();
        String p15= editText15.getText().toString();
        String p16= editText16.getText().toString();
        String p17= editText17.getText().toString();
        String p18= editText18.getText().toString();
        String p19= editText19.getText().toString();
        String p20= editText20.getText().toString();
        String p21= editText21.getText().toString();
        String p22= editText22.getText().toString();
        String p23= editText23.getText().toString();
        String p24= editText24.getText().toString();
        String p25= editText25.getText().toString();
        String p26= editText26.getText().toString();
        String p27= editText27.getText().toString();
        String p28= editText28.getText().toString();
        String p29= editText29.getText().toString();
        String p30= editText30.getText().toString();
        String p31 = editText31.getText().toString();
        String p32 = editText32.getText().toString();
        String p33 = editText33.getText().toString();
        String p34 = editText34.getText().toString();
        String p35 = editText35.getText().toString();
        String p36 = editText36.getText().toString();
        String p37 = editText37.getText().toString();
        String p38 = editText38.getText().toString();
        String p39 = editText39.getText().toString();
        String p40 = editText40.getText().toString();

        //get our shared prefs object
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // get an editor instance to do the editing
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // store each field's text under its key
        editor.putString(player1 , p1);
        editor.putString(player2 , p2);
        editor.putString(player3 , p3);
        editor.putString(player4 , p4);
        editor.putString(player5 , p5);
        editor.putString(player6 , p6);
        editor.putString(player7 , p7);
        editor.putString(player8 , p8);
        editor.putString(player9 , p9);
        editor.putString(player10 , p10);
        editor.putString(player11 , p11);
        editor.putString(player12 , p12);
        editor.putString(player13 , p13);
        editor.putString(player14 , p14);
        editor.putString(player15 , p15);
        editor.putString(player16 , p16);
        editor.putString(player17 , p17);
        editor.putString(player18 , p18);
        editor.putString(player19 , p19);
        editor.putString(player20 , p20);
        editor.putString(player21 , p21);
        editor.putString(player22 , p22);
        editor.putString(player23 , p23);
        editor.putString(player24 , p24);
        editor.putString(player25 , p25);
        editor.putString(player26 , p26);
        editor.putString(player27 , p27);
        editor.putString(player28 , p28);
        editor.putString(player29 , p29);
        editor.putString(player30 , p30);
        editor.putString(player31 , p31);
        editor.putString(player32 , p32);
        editor.putString(player33 , p33);
        editor.putString(player34 , p34);
        editor.putString(player35 , p35);
        editor.putString(player36 , p36);
        editor.putString(player37 , p37);
        editor.putString(player38 , p38);
        editor.putString(player39 , p39);
        editor.putString(player40 , p40);
        editor.apply(); // applies the save
        // The dialog is built only after apply(), which updates the in-memory preferences at once
        // and writes to disk in the background, so a load() in this process right afterwards
        // already sees the new values.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog has no title or message; its only content is this positive button, whose
        // label carries the confirmation.
        builder.setPositiveButton("Saved!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // nothing to do; the button just closes the dialog
            }
        });
        builder.show(); // lets the app show the box
    }

    public void load(){ // Reads the saved strings and puts them back into the fields.
        // pull up our preferences as before
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
        // read our values back into the strings below. keys must match the ones used in save (case sensitive).
        String p1 = sharedpreferences.getString(player1, null);
        // The null default marks a key that has never been saved, as on first launch before any
        // save(); setText(null) on an EditText shows an empty field, so the first run starts
        // blank.
        String p2 = sharedpreferences.getString(player2, null);
        String p3 = sharedpreferences.getString(player3, null);
        String p4 = sharedpreferences.getString(player4, null);
        String p5 = sharedpreferences.getString(player5, null);
        String p6 = sharedpreferences.getString(player6, null);
        String p7 = sharedpreferences.getString(player7, null);
        String p8 = sharedpreferences.getString(player8, null);
        String p9 = sharedpreferences.getString(player9, null);
        String p10 = sharedpreferences.getString(player10,null);
        String p11 = sharedpreferences.getString(player11,null);
        String p12 = sharedpreferences.getString(player12,null);
        String p13 = sharedpreferences.getString(player13,null);
        String p14 = sharedpreferences.getString(player14,null);
        String p15 = sharedpreferences.getString(player15,null);
        String p16 = sharedpreferences.getString(player16,null);
        String p17 = sharedpreferences.getString(player17,null);
        String p18 = sharedpreferences.getString(player18,null);
        String p19 = sharedpreferences.getString(player19,null);
        String p20 = sharedpreferences.getString(player20,null);
        String p21 = sharedpreferences.getString(player21,null);
        String p22 = sharedpreferences.getString(player22,null);
        String p23 = sharedpreferences.getString(player23,null);
        String p24 = sharedpreferences.getString(player24,null);
        String p25 = sharedpreferences.getString(player25,null);
        String p26 = sharedpreferences.getString(player26,null);
        String p27 = sharedpreferences.getString(player27,null);
        String p28 = sharedpreferences.getString(player28,null);
        String p29 = sharedpreferences.getString(player29,null);
        String p30 = sharedpreferences.getString(player30,null);
        String p31 = sharedpreferences.getString(player31,null);
        String p32 = sharedpreferences.getString(player32,null);
        String p33 = sharedpreferences.getString(player33,null);
        String p34 = sharedpreferences.getString(player34,null);
        String p35 = sharedpreferences.getString(player35,null);
        String p36 = sharedpreferences.getString(player36,null);
        String p37 = sharedpreferences.getString(player37,null);
        String p38 = sharedpreferences.getString(player38,null);
        String p39 = sharedpreferences.getString(player39,null);
        String p40 = sharedpreferences.getString(player40,null);

        //pushes our field strings back into the fields below.
        editText1.setText(p1);
        // Each local goes back into the slot with the same number it was read for, mirroring
        // save(); swapping any pair would move entries between rows after a reload.
        editText2.setText(p2);
        editText3.setText(p3);
        editText4.setText(p4);
        editText5.setText(p5);
        editText6.setText(p6);
        editText7.setText(p7);
        editText8.setText(p8);
        editText9.setText(p9);
        editText10.setText(p10); // fill edittext fields with the reinserted text.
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
        editText22.setText(p22);
        editText23.setText(p23);
        editText24.setText(p24);
        editText25.setText(p25);
        editText26.setText(p26);
        editText27.setText(p27);
        editText28.setText(p28);
        editText29.setText(p29);
        editText30.setText(p30);
        editText31.setText(p31);
        editText32.setText(p32);
        editText33.setText(p33);
        editText34.setText(p34);
        editText35.setText(p35);
        editText36.setText(p36);
        editText37.setText(p37);
        editText38.setText(p38);
        editText39.setText(p39);
        editText40.setText(p40);

    }
    /**
     * Forwards the URI only while a listener is attached; calls made while detached, or under a
     * host that is not a listener, do nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is accepted without error, and mListener
        // stays null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach stops the fragment from calling into, or holding on to,
        // an activity it no longer belongs to.
        mListener = null;
    }

    /**
     * Callback for passing interaction events from this fragment on.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Implemented by the host activity; it receives whatever URI onButtonPressed is given.
         */
        void onFragmentInteraction(Uri uri);
    }
}
