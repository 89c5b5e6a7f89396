/*
 * Shows a page of thirty editable guest name fields and keeps them in a private SharedPreferences
 * file, one string per field. onCreateView binds each field to its layout view and then calls
 * load() to fill the fields from stored values. The save item in the options menu calls save(),
 * which writes every field back and shows a confirmation dialog. In both directions, field n pairs
 * with key "playern", so the two methods must keep the same order. A button swaps this page for
 * GuestTwoFragment in the host's content container, and a host that implements the listener
 * interface can receive Uri callbacks through onButtonPressed.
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
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

/**
 * Implements View.OnClickListener itself so that onCreateView can register this fragment as the
 * add-more button's click handler.
 */
public class GuestListFragment extends Fragment implements View.OnClickListener {
    /**
     * btnAddMore is looked up in onCreateView and given this fragment as its click listener;
     * saving is reached through the options menu item.
     */
    Button btnAddMore, btnSave;
    /**
     * All thirty fields stay null until onCreateView binds them, so load() and save() must only
     * run after the view exists. save() is only reachable from the menu, and the menu is only
     * enabled at the end of onCreateView.
     */
    EditText editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15,
            editText16, editText17, editText18, editText19, editText20, editText21, editText22, editText23, editText24, editText25, editText26, editText27, editText28,
            editText29, editText30;


    /**
     * Fetched again from the activity on each save() and load() call, so it carries no state
     * between calls beyond the last lookup.
     */
    SharedPreferences sharedpreferences;
    /**
     * Name of this page's preferences file. GuestTwoFragment uses a different file with the same
     * key names, so entries on the two pages do not overwrite each other.
     */
    public static final String MyPREFERENCES = "GuestPrefs" ;
    /**
     * Keys player1 to player30 map one-to-one onto editText1 to editText30 in save() and load().
     * If a key is renamed, any value stored under the old name is no longer read.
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
     * Bundle keys for the two strings that newInstance stores and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments Bundle in onCreate, and only when arguments were set.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Holds the host activity when it implements OnFragmentInteractionListener. It is set in
     * onAttach, cleared in onDetach, and null otherwise.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Kept public and argument-free so the framework can recreate the fragment, for example after
     * a configuration change; setup values travel through the arguments Bundle instead.
     */
    public GuestListFragment() {
    }

    /**
     * Puts both strings into the arguments Bundle rather than into fields. The framework restores
     * arguments when it recreates the fragment, and onCreate copies them back out.
     */
    public static GuestListFragment newInstance(String param1, String param2) {
        GuestListFragment fragment = new GuestListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are null when the fragment was built with the plain constructor rather than
     * newInstance; the check leaves mParam1 and mParam2 null in that case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    /**
     * The framework only calls this because onCreateView calls setHasOptionsMenu(true). The
     * saveoptions menu supplies the action_save item handled below.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.saveoptions, menu);
    }

    /**
     * Only action_save is consumed here. Any other item goes to the superclass, which returns
     * false so that the activity or another fragment can handle it.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_save) {
            save();
            // Returning true marks the click as handled, so the item is not offered to other
            // handlers.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself; attaching it here as well would add it twice.
        View v = inflater.inflate(R.layout.fragment_guest_list, container, false);

        // Layout ids are not consecutive. Field 1 uses editText39, field 2 uses editText47 and
        // field 3 uses editText48. From field 4 onward the ids run from editText50 to editText76,
        // so field n uses editText(n + 46); for example, field 30 uses editText76.
        editText1 = (EditText) v.findViewById(R.id.editText39);
        editText2 = (EditText) v.findViewById(R.id.editText47);
        editText3 = (EditText) v.findViewById(R.id.editText48);
        editText4 = (EditText) v.findViewById(R.id.editText50);
        editText5 = (EditText) v.findViewById(R.id.editText51);
        editText6 = (EditText) v.findViewById(R.id.editText52);
        editText7 = (EditText) v.findViewById(R.id.editText53);
        editText8 = (EditText) v.findViewById(R.id.editText54);
        editText9 = (EditText) v.findViewById(R.id.editText55);
        editText10 = (EditText) v.findViewById(R.id.editText56);
        editText11 = (EditText) v.findViewById(R.id.editText57);
        editText12 = (EditText) v.findViewById(R.id.editText58);
        editText13 = (EditText) v.findViewById(R.id.editText59);
        editText14 = (EditText) v.findViewById(R.id.editText60);
        editText15 = (EditText) v.findViewById(R.id.editText61);
        editText16 = (EditText) v.findViewById(R.id.editText62);
        editText17 = (EditText) v.findViewById(R.id.editText63);
        editText18 = (EditText) v.findViewById(R.id.editText64);
        editText19 = (EditText) v.findViewById(R.id.editText65);
        editText20 = (EditText) v.findViewById(R.id.editText66);
        editText21 = (EditText) v.findViewById(R.id.editText67);
        editText22 = (EditText) v.findViewById(R.id.editText68);
        editText23 = (EditText) v.findViewById(R.id.editText69);
        editText24 = (EditText) v.findViewById(R.id.editText70);
        editText25 = (EditText) v.findViewById(R.id.editText71);
        editText26 = (EditText) v.findViewById(R.id.editText72);
        editText27 = (EditText) v.findViewById(R.id.editText73);
        editText28 = (EditText) v.findViewById(R.id.editText74);
        editText29 = (EditText) v.findViewById(R.id.editText75);
        editText30 = (EditText) v.findViewById(R.id.editText76);

        // The id looked up here is the same one that the switch in onClick matches.
        btnAddMore = (Button) v.findViewById(R.id.button13);
        // Registers this fragment as the listener, so taps on the button reach onClick below.
        btnAddMore.setOnClickListener(this);

        // Must run after every findViewById above, because load() writes into all thirty fields
        // and would fail on any that is still null.
        load();

        // Forces the host activity into landscape. Nothing in this class restores the previous
        // orientation, so the activity stays landscape after this fragment is replaced.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Without this call the framework never calls onCreateOptionsMenu, and neither the save
        // item nor save() can be reached.
        this.setHasOptionsMenu(true);
        return v;
    }

    /**
     * Reads each field's current text, with a blank field giving an empty string, and writes all
     * thirty values in one editor batch. Each save therefore replaces every stored value on this
     * page, including previously saved names that have since been cleared.
     */
    public void save() {
        String guest1 = editText1.getText().toString();
        String guest2 = editText2.getText().toString();
        String guest3 = editText3.getText().toString();
        String guest4 = editText4.getText().toString();
        String guest5 = editText5.getText().toString();
        String guest6 = editText6.getText().toString();
        String guest7 = editText7.getText().toString();
        String guest8 = editText8.getText().toString();
        String guest9 = editText9.getText().toString();
        String guest10 = editText10.getText().toString();
        String guest11 = editText11.getText().toString();
        String guest12 = editText12.getText().toString();
        String guest13 = editText13.getText().toString();
        String guest14 = editText14.getText().toString();
        String guest15 = editText15.getText().toString();
        String guest16 = editText16.getText().toString();
        String guest17 = editText17.getText().toString();
        String guest18 = editText18.getText().toString();
        String guest19 = editText19.getText().toString();
        String guest20 = editText20.getText().toString();
        String guest21 = editText21.getText().toString();
        String guest22 = editText22.getText().toString();
        String guest23 = editText23.getText().toString();
        String guest24 = editText24.getText().toString();
        String guest25 = editText25.getText().toString();
        String guest26 = editText26.getText().toString();
        String guest27 = editText27.getText().toString();
        String guest28 = editText28.getText().toString();
        String guest29 = editText29.getText().toString();
        String guest30 = editText30.getText().toString();

        // Opens the same file that load() reads; MODE_PRIVATE limits access to this app.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(player1, guest1);
        editor.putString(player2, guest2);
        editor.putString(player3, guest3);
        editor.putString(player4, guest4);
        editor.putString(player5, guest5);
        editor.putString(player6, guest6);
        editor.putString(player7, guest7);
        editor.putString(player8, guest8);
        editor.putString(player9, guest9);
        editor.putString(player10, guest10);
        editor.putString(player11, guest11);
        editor.putString(player12, guest12);
        editor.putString(player13, guest13);
        editor.putString(player14, guest14);
        editor.putString(player15, guest15);
        editor.putString(player16, guest16);
        editor.putString(player17, guest17);
        editor.putString(player18, guest18);
        editor.putString(player19, guest19);
        editor.putString(player20, guest20);
        editor.putString(player21, guest21);
        editor.putString(player22, guest22);
        editor.putString(player23, guest23);
        editor.putString(player24, guest24);
        editor.putString(player25, guest25);
        editor.putString(player26, guest26);
        editor.putString(player27, guest27);
        editor.putString(player28, guest28);
        editor.putString(player29, guest29);
        editor.putString(player30, guest30);
        // apply() updates the in-memory copy at once and writes to disk in the background without
        // reporting a result. A later load() in the same process therefore sees the new values
        // straight away.
        editor.apply();

        // The dialog has no title or message, only a "Saved!" button. Its empty listener does
        // nothing itself; tapping the button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton("Saved!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }

    /**
     * Called from onCreateView once the fields are bound. A key that was never saved returns the
     * null default, and setText(null) shows an empty field, so on a first visit all thirty entries
     * are blank.
     */
    public void load() {
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String guest1 = sharedpreferences.getString(player1, null);
        String guest2 = sharedpreferences.getString(player2, null);
        String guest3 = sharedpreferences.getString(player3, null);
        String guest4 = sharedpreferences.getString(player4, null);
        String guest5 = sharedpreferences.getString(player5, null);
        String guest6 = sharedpreferences.getString(player6, null);
        String guest7 = sharedpreferences.getString(player7, null);
        String guest8 = sharedpreferences.getString(player8, null);
        String guest9 = sharedpreferences.getString(player9, null);
        String guest10 = sharedpreferences.getString(player10, null);
        String guest11 = sharedpreferences.getString(player11, null);
        String guest12 = sharedpreferences.getString(player12, null);
        String guest13 = sharedpreferences.getString(player13, null);
        String guest14 = sharedpreferences.getString(player14, null);
        String guest15 = sharedpreferences.getString(player15, null);
        String guest16 = sharedpreferences.getString(player16, null);
        String guest17 = sharedpreferences.getString(player17, null);
        String guest18 = sharedpreferences.getString(player18, null);
        String guest19 = sharedpreferences.getString(player19, null);
        String guest20 = sharedpreferences.getString(player20, null);
        String guest21 = sharedpreferences.getString(player21, null);
        String guest22 = sharedpreferences.getString(player22, null);
        String guest23 = sharedpreferences.getString(player23, null);
        String guest24 = sharedpreferences.getString(player24, null);
        String guest25 = sharedpreferences.getString(player25, null);
        String guest26 = sharedpreferences.getString(player26, null);
        String guest27 = sharedpreferences.getString(player27, null);
        String guest28 = sharedpreferences.getString(player28, null);
        String guest29 = sharedpreferences.getString(player29, null);
        String guest30 = sharedpreferences.getString(player30, null);

        // Each stored value goes back into the field with the same number it was saved from; for
        // example, the value under "player30" returns to editText30.
        editText1.setText(guest1);
        editText2.setText(guest2);
        editText3.setText(guest3);
        editText4.setText(guest4);
        editText5.setText(guest5);
        editText6.setText(guest6);
        editText7.setText(guest7);
        editText8.setText(guest8);
        editText9.setText(guest9);
        editText10.setText(guest10);
        editText11.setText(guest11);
        editText12.setText(guest12);
        editText13.setText(guest13);
        editText14.setText(guest14);
        editText15.setText(guest15);
        editText16.setText(guest16);
        editText17.setText(guest17);
        editText18.setText(guest18);
        editText19.setText(guest19);
        editText20.setText(guest20);
        editText21.setText(guest21);
        editText22.setText(guest22);
        editText23.setText(guest23);
        editText24.setText(guest24);
        editText25.setText(guest25);
        editText26.setText(guest26);
        editText27.setText(guest27);
        editText28.setText(guest28);
        editText29.setText(guest29);
        editText30.setText(guest30);

    }


    /**
     * Passes the Uri to the host only when onAttach found a listener; otherwise the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast happens only after the instanceof check, so a host that does not implement the
        // interface leaves mListener null instead of throwing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference after detach stops the fragment from holding on to an activity
        // that may be destroyed.
        mListener = null;
    }

        /**
         * Only taps from button13 are handled; any other view id falls through the switch with no
         * effect.
         */
        @Override
        public void onClick(View v) {
            Fragment fragment = null;
            switch (v.getId()) {
                case R.id.button13:
                    // Switch to the second page of guests
                    Class fragmentClass = GuestTwoFragment.class;
                    try {
                        // Class.newInstance relies on GuestTwoFragment having a public no-argument
                        // constructor. Any exception thrown here is only printed.
                        fragment = (Fragment) fragmentClass.newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Uses the activity's support fragment manager, so the swap happens in the
                    // activity's layout rather than inside this fragment.
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // replace removes this fragment from flContent and adds the new one. The
                    // transaction is not added to the back stack, so the Back button does not
                    // return to this page through the fragment stack.
                    fragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit();

            }
        }

    /**
     * A host implements this to receive the Uri that onButtonPressed forwards; onAttach checks for
     * it before keeping a reference.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
