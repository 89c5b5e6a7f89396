/*
 * A landscape-only screen of 30 free-text fields saved in the "SchedulePrefs" preferences store
 * under keys player1 to player30. onCreateView binds the fields and then calls load to fill them.
 * The menu's save item calls save, which writes all 30 texts back. The fragment can also be built
 * with newInstance, which puts two strings into its arguments bundle; onCreate copies them into
 * mParam1 and mParam2. onAttach keeps the host as a listener only if the host implements
 * OnFragmentInteractionListener, onDetach clears it, and onButtonPressed forwards a Uri only while
 * that reference is set.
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

public class WeddingScheduleFragment extends Fragment implements View.OnClickListener {
    /**
     * Keys for the arguments bundle. newInstance writes them and onCreate reads them, so both must
     * use the same strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Reassigned on every save and load call.
     */
    SharedPreferences sharedpreferences;
    Button btnSave;

    /**
     * A separate file from the cake screen's "CakePrefs", so the matching player key names in the
     * two classes do not overwrite each other.
     */
    public static final String MyPREFERENCES = "SchedulePrefs" ;
    /**
     * Each playerN key holds the text of editTextN, for N from 1 to 30. Renaming a key leaves
     * values saved under the old name unreachable.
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
     * Bound in onCreateView to IDs that are not in sequence: editText3 binds to R.id.editText48
     * and editText4 to R.id.editText50.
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

    /**
     * Stay null unless the fragment was created through newInstance or otherwise given arguments.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Set only in onAttach, and only when the host implements the interface. It is null before
     * attach, after detach, or when the host does not implement it.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * The framework needs a public no-argument constructor to recreate the fragment. It then
     * restores any arguments set earlier.
     */
    public WeddingScheduleFragment() {
        // Required empty public constructor
    }

    /**
     * Values passed here travel in the arguments bundle, so they are still available after the
     * framework recreates the fragment. Plain constructor fields would not be.
     */
    public static WeddingScheduleFragment newInstance(String param1, String param2) {
        WeddingScheduleFragment fragment = new WeddingScheduleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was built with the bare constructor, and
        // this check keeps that case from throwing.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        View v = inflater.inflate(R.layout.fragment_wedding_schedule, container, false);
        // The landscape request applies to the whole host activity, and nothing in this class
        // resets it.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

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
        // Must come after all 30 findViewById calls, because load calls setText on each field.
        load();

        // Enables the options callbacks below. Its position after load does not affect what load
        // does.
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        // Only action_save from this menu is handled here.
        inflater.inflate(R.menu.saveoptions, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean handled = false;
        int id = item.getItemId();
        if (id == R.id.action_save) {
            save();
            handled = true;
        }
        // Item IDs other than action_save are passed to the superclass.
        if(!handled)
            handled = super.onOptionsItemSelected(item);
        return handled;
    }
    /**
     * Copies all 30 field texts into the store and then confirms with a dialog. Empty fields are
     * stored as empty strings.
     */
    public void save(){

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
        String value22 = editText22.getText().toString();
        String value23 = editText23.getText().toString();
        String value24 = editText24.getText().toString();
        String value25 = editText25.getText().toString();
        String value26 = editText26.getText().toString();
        String value27 = editText27.getText().toString();
        String value28 = editText28.getText().toString();
        String value29 = editText29.getText().toString();
        String value30 = editText30.getText().toString();
        // Opened here, after every field has been read. MODE_PRIVATE keeps the file to this app.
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
        editor.putString(player26, value26);
        editor.putString(player27, value27);
        editor.putString(player28, value28);
        editor.putString(player29, value29);
        editor.putString(player30, value30);
        // apply writes to disk in the background, so the dialog below can appear before the write
        // has finished.
        editor.apply();
        // This builder is the platform android.app.AlertDialog, not the support-library one the
        // cake screen uses. The dialog's only button, labelled "Saved!", just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton("Saved!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }

    /**
     * Needs the fields bound and the fragment attached, because getActivity() is called first.
     */
    public void load(){
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // A missing key gives null, and setText(null) shows an empty field, so a store that has
        // never been saved loads as blank fields.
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
        String savedValue26 = sharedpreferences.getString(player26, null);
        String savedValue27 = sharedpreferences.getString(player27, null);
        String savedValue28 = sharedpreferences.getString(player28, null);
        String savedValue29 = sharedpreferences.getString(player29, null);
        String savedValue30 = sharedpreferences.getString(player30, null);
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
        editText22.setText(savedValue22);
        editText23.setText(savedValue23);
        editText24.setText(savedValue24);
        editText25.setText(savedValue25);
        editText26.setText(savedValue26);
        editText27.setText(savedValue27);
        editText28.setText(savedValue28);
        editText29.setText(savedValue29);
        editText30.setText(savedValue30);
    }

    /**
     * Required by View.OnClickListener. A click delivered here has no effect.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Does nothing while mListener is null, so calls made before attach, after detach or under a
     * non-implementing host are dropped without error.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) activity;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from keeping the old host and stops
        // onButtonPressed from calling it after detach.
        mListener = null;
    }

    /**
     * Implemented by a host activity that wants to receive the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
