/*
 * Shows the second page of the seating chart: 26 text fields whose contents are kept in the
 * private preferences file "Seat2Prefs". It follows the same steps as the first page: onCreateView
 * binds the fields, load() fills them from keys player1 to player26, and the save item of the
 * options menu calls save() to write them all back and confirm with a dialog. Because its file
 * name differs from the first page's "SeatPrefs", identical key names keep each page's data apart.
 * It implements the click listener interface, but no view here is given it as a listener and its
 * onClick is empty.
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

public class SeatingChartTwoFragment extends Fragment implements View.OnClickListener {
    /**
     * Obtained again from getActivity() inside both load() and save(), so it is only fetched while
     * an activity is attached.
     */
    SharedPreferences sharedpreferences;
    /**
     * Distinct from the first page's file name; changing it to match would make both pages read
     * and overwrite the same keys.
     */
    public static final String MyPREFERENCES = "Seat2Prefs" ;
    /**
     * Key playerN is written from editTextN by save() and read back into it by load(), for N from
     * 1 to 26.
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
    Button btnSave;
    /**
     * Bound in onCreateView; load() and save() use every one of them, so both depend on the view
     * having been created first.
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
    Button button;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Holds the host only if it implements the listener interface; null before onAttach, for other
     * hosts, and after onDetach.
     */
    private OnFragmentInteractionListener mListener;

    public SeatingChartTwoFragment() {
        // Required empty public constructor
    }


    /**
     * Arguments placed in the bundle survive the framework recreating the fragment through the
     * empty constructor; the first page's button creates this class reflectively without calling
     * this method.
     */
    public static SeatingChartTwoFragment newInstance(String param1, String param2) {
        SeatingChartTwoFragment fragment = new SeatingChartTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, for example when created by Class.newInstance, both parameter fields
        // keep their null defaults.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_seating_chart_two, container,false);
        // Applies to the whole host activity, repeating the first page's landscape request in case
        // this page is shown on its own.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Same id-to-field pairing as the first page, including the jump from editText88 to
        // editText90; it is read against this page's own layout.
        editText1 = (EditText)v.findViewById(R.id.editText86);
        editText2 = (EditText)v.findViewById(R.id.editText87);
        editText3 = (EditText)v.findViewById(R.id.editText88);
        editText4 = (EditText)v.findViewById(R.id.editText90);
        editText5 = (EditText)v.findViewById(R.id.editText91);
        editText6 = (EditText)v.findViewById(R.id.editText92);
        editText7 = (EditText)v.findViewById(R.id.editText93);
        editText8 = (EditText)v.findViewById(R.id.editText94);
        editText9 = (EditText)v.findViewById(R.id.editText95);
        editText10 = (EditText)v.findViewById(R.id.editText96);
        editText11 = (EditText)v.findViewById(R.id.editText97);
        editText12 = (EditText)v.findViewById(R.id.editText98);
        editText13 = (EditText)v.findViewById(R.id.editText99);
        editText14 = (EditText)v.findViewById(R.id.editText100);
        editText15 = (EditText)v.findViewById(R.id.editText101);
        editText16 = (EditText)v.findViewById(R.id.editText102);
        editText17 = (EditText)v.findViewById(R.id.editText103);
        editText18 = (EditText)v.findViewById(R.id.editText104);
        editText19 = (EditText)v.findViewById(R.id.editText105);
        editText20 = (EditText)v.findViewById(R.id.editText106);
        editText21 = (EditText)v.findViewById(R.id.editText107);
        editText22 = (EditText)v.findViewById(R.id.editText108);
        editText23 = (EditText)v.findViewById(R.id.editText109);
        editText24 = (EditText)v.findViewById(R.id.editText110);
        editText25 = (EditText)v.findViewById(R.id.editText111);
        editText26 = (EditText)v.findViewById(R.id.editText112);

        // Placed after all fields are found, since load() writes into each of them.
        load();
        // Required for the framework to call onCreateOptionsMenu and add the save item.
        setHasOptionsMenu(true);
        return v;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.saveoptions, menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Only action_save is handled here and reported as consumed; every other item falls
        // through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_save: {
                save();
                result = true;
                break;
            }
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Example: field 10 containing "Table 2 guest" is stored under player10; an empty field is
     * saved as "", so it is stored rather than removed and reloads as empty.
     */
    public void save(){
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
        String p22 = editText22.getText().toString();
        String p23 = editText23.getText().toString();
        String p24 = editText24.getText().toString();
        String p25 = editText25.getText().toString();
        String p26 = editText26.getText().toString();

        // MODE_PRIVATE restricts the file to this app; the file is separate from the first page's
        // even though the key names match.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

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
        editor.putString(player26, p26);

        // apply() commits to memory immediately and to disk asynchronously, so the confirmation
        // dialog below appears without waiting for the disk write and no write error is reported.
        editor.apply();

        // The lone positive button has an empty handler; pressing it only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton("Saved!",(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        }));
        builder.show();

    }

    /**
     * Keys never saved come back as the null default; setText(null) leaves the field empty, so a
     * page never saved starts blank.
     */
    public void load(){
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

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
        String p26 = sharedpreferences.getString(player26, null);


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
        editText22.setText(p22);
        editText23.setText(p23);
        editText24.setText(p24);
        editText25.setText(p25);
        editText26.setText(p26);


    }


    /**
     * Does nothing when no listener was captured in onAttach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface are left with a null listener rather than
        // triggering a ClassCastException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releasing the host reference here keeps the fragment from holding on to an activity it
        // is no longer attached to.
        mListener = null;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Contract for a host activity that wants the URIs passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
