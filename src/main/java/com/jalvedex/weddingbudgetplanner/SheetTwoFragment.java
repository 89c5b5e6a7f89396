/*
 * Shows a budget sheet of 22 amount fields, eleven further text fields and two total labels, and
 * keeps them in a private preferences file. onCreateView binds the views, then calls loadSavings,
 * which restores stored text or puts "0" into the amount fields. The options menu routes to
 * savingsTotal, which sums the estimate and actual columns into the two labels, and to
 * saveSavings, which writes all 35 values under keys player1 to player35. saveSavings and
 * loadSavings must pair each key with the same view, or values come back in the wrong fields.
 */
package com.jalvedex.weddingbudgetplanner;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A host activity may implement OnFragmentInteractionListener to receive Uri callbacks, but the
 * sheet loads, calculates and saves without one.
 */
public class SheetTwoFragment extends Fragment {
    /**
     * First amount group, stored under player1 to player4; savingsTotal adds 5 and 7 to the
     * estimate and 6 and 8 to the actual.
     */
    EditText editText5;
    EditText editText6;
    EditText editText7;
    EditText editText8;

    /**
     * Stored under player5 to player10; odd-numbered fields count toward the estimate and
     * even-numbered ones toward the actual.
     */
    EditText editText11;
    EditText editText12;
    EditText editText13;
    EditText editText14;
    EditText editText15;
    EditText editText16;

    /**
     * Stored under player11 to player22, with the same odd-estimate, even-actual split as the
     * groups above.
     */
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
     * Free text fields that take no part in the totals; they are saved under player25 to player35
     * and restored on every load, whether or not the amounts are complete.
     */
    EditText editText33;
    EditText editText34;
    EditText editText35;
    EditText editText36;
    EditText editText37;
    EditText editText38;
    EditText editText40;
    EditText editText41;
    EditText editText42;
    EditText editText43;
    EditText editText44;
    EditText editText45;
    EditText editText46;
    EditText editText47;

    /**
     * Total labels holding Double.toString text such as "150.5"; they are saved and restored as
     * text, never recomputed on load.
     */
    TextView tvEst;
    TextView tvAct;
    Button btnLoad;
    Button btnSave;
    Button btnCalculate;
    /**
     * Name of the preferences file both save and load open in MODE_PRIVATE, so the two methods
     * share one store.
     */
    public static final String MyPREFERENCES = "SheetTwoPrefs" ;
    /**
     * Keys are numbered by save order, not by field name: player1 pairs with editText5, player23
     * and player24 with the totals, and player25 with editText33.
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
    public static final String player31 = "player31";
    public static final String player32 = "player32";
    public static final String player33 = "player33";
    public static final String player34 = "player34";
    public static final String player35 = "player35";
    /**
     * Reassigned from getActivity() at the start of each save and load, so both calls need the
     * fragment to be attached.
     */
    SharedPreferences sharedpreferences;

    // Keys for the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments in onCreate; both stay null when the fragment is built without an
     * arguments Bundle.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Android recreates fragments through this no-argument constructor, so setup values have to
     * travel in the arguments Bundle that newInstance sets.
     */
    public SheetTwoFragment() {
        // Required empty public constructor
    }


    /**
     * Puts both strings into the arguments Bundle, which onCreate reads back under the same two
     * keys.
     */
    public static SheetTwoFragment newInstance(String param1, String param2) {
        SheetTwoFragment fragment = new SheetTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was made with the plain constructor and no
        // arguments, leaving both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_sheet_two, container, false);

        // Each view must be bound before loadSavings runs below, since it writes into these fields
        // and would otherwise dereference null.
        editText5 = (EditText) v.findViewById(R.id.editText5);
        editText6 = (EditText) v.findViewById(R.id.editText6);
        editText7 = (EditText) v.findViewById(R.id.editText7);
        editText8 = (EditText) v.findViewById(R.id.editText8);

        editText11 = (EditText) v.findViewById(R.id.editText11);
        editText12 = (EditText) v.findViewById(R.id.editText12);
        editText13 = (EditText) v.findViewById(R.id.editText13);
        editText14 = (EditText) v.findViewById(R.id.editText14);
        editText15 = (EditText) v.findViewById(R.id.editText15);
        editText16 = (EditText) v.findViewById(R.id.editText16);

        editText19 = (EditText) v.findViewById(R.id.editText19);
        editText20 = (EditText) v.findViewById(R.id.editText20);
        editText21 = (EditText) v.findViewById(R.id.editText21);
        editText22 = (EditText) v.findViewById(R.id.editText22);
        editText23 = (EditText) v.findViewById(R.id.editText23);
        editText24 = (EditText) v.findViewById(R.id.editText24);
        editText25 = (EditText) v.findViewById(R.id.editText25);
        editText26 = (EditText) v.findViewById(R.id.editText26);
        editText27 = (EditText) v.findViewById(R.id.editText27);
        editText28 = (EditText) v.findViewById(R.id.editText28);
        editText29 = (EditText) v.findViewById(R.id.editText29);
        editText30 = (EditText) v.findViewById(R.id.editText30);

        // These fields are bound to layout ids offset by 82 from their names: editText33 to
        // editText115, editText36 to editText118, editText45 to editText127.
        editText33 = (EditText) v.findViewById(R.id.editText115);
        editText34 = (EditText) v.findViewById(R.id.editText116);
        editText36 = (EditText) v.findViewById(R.id.editText118);
        editText37 = (EditText) v.findViewById(R.id.editText119);
        editText38 = (EditText) v.findViewById(R.id.editText120);
        editText40 = (EditText) v.findViewById(R.id.editText122);
        editText41 = (EditText) v.findViewById(R.id.editText123);
        editText42 = (EditText) v.findViewById(R.id.editText124);
        editText43 = (EditText) v.findViewById(R.id.editText125);
        editText44 = (EditText) v.findViewById(R.id.editText126);
        editText45 = (EditText) v.findViewById(R.id.editText127);

        tvEst = (TextView) v.findViewById(R.id.textView39);
        tvAct = (TextView) v.findViewById(R.id.textView40);

        // Runs after binding and while the activity is attached, both of which loadSavings needs.
        loadSavings();

        // Locks the host activity to portrait each time this view is built;
        // setHasOptionsMenu(true) is what makes the menu callbacks below reach this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHasOptionsMenu(true);
        return v;
    }

    /**
     * Parses all 22 fields before touching the labels, so one empty or non-numeric field throws
     * NumberFormatException, leaves the previous totals in place and shows only the error dialog.
     */
    public void savingsTotal(){
        try {
            double moneyOut5 = Double.parseDouble(editText5.getText().toString());
            double moneyOut6 = Double.parseDouble(editText6.getText().toString());
            double moneyOut7 = Double.parseDouble(editText7.getText().toString());
            double moneyOut8 = Double.parseDouble(editText8.getText().toString());

            double moneyOut11 = Double.parseDouble(editText11.getText().toString());
            double moneyOut12 = Double.parseDouble(editText12.getText().toString());
            double moneyOut13 = Double.parseDouble(editText13.getText().toString());
            double moneyOut14 = Double.parseDouble(editText14.getText().toString());
            double moneyOut15 = Double.parseDouble(editText15.getText().toString());
            double moneyOut16 = Double.parseDouble(editText16.getText().toString());

            double moneyOut19 = Double.parseDouble(editText19.getText().toString());
            double moneyOut20 = Double.parseDouble(editText20.getText().toString());
            double moneyOut21 = Double.parseDouble(editText21.getText().toString());
            double moneyOut22 = Double.parseDouble(editText22.getText().toString());
            double moneyOut23 = Double.parseDouble(editText23.getText().toString());
            double moneyOut24 = Double.parseDouble(editText24.getText().toString());
            double moneyOut25 = Double.parseDouble(editText25.getText().toString());
            double moneyOut26 = Double.parseDouble(editText26.getText().toString());
            double moneyOut27 = Double.parseDouble(editText27.getText().toString());
            double moneyOut28 = Double.parseDouble(editText28.getText().toString());
            double moneyOut29 = Double.parseDouble(editText29.getText().toString());
            double moneyOut30 = Double.parseDouble(editText30.getText().toString());

            // Estimate sums the odd-numbered fields and actual the even-numbered ones; with
            // editText5 "100", editText7 "50.5" and the rest "0", the estimate is 150.5 and the
            // actual 0.0.
            double totalMoneyIn1 = moneyOut5 + moneyOut7 + moneyOut11 + moneyOut13 + moneyOut15 +
                    moneyOut19 + moneyOut21 + moneyOut23 + moneyOut25 + moneyOut27 + moneyOut29;

            double totalMoneyIn2 = moneyOut6 + moneyOut8 + moneyOut12 + moneyOut14 + moneyOut16 +
                    moneyOut20 + moneyOut22 + moneyOut24 + moneyOut26 + moneyOut28 + moneyOut30;

            // Double.toString switches to exponent form from ten million upward, so a total of
            // 10000000 shows as "1.0E7".
            tvEst.setText(Double.toString(totalMoneyIn1));
            tvAct.setText(Double.toString(totalMoneyIn2));

            // The dialog has no title or message; the result is shown as the positive button's
            // label, and pressing it closes the dialog while the empty listener does nothing else.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setPositiveButton("Estimate: " + totalMoneyIn1 + "\n" + "Actual: " + totalMoneyIn2,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });

            builder.show();

        }catch(NumberFormatException e){

            // Double.parseDouble throws on an empty string too, so a cleared field lands here just
            // like typed letters.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setPositiveButton("Please enter zero or a number, in blank textfield",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });

            builder.show();

        }
    }

    /**
     * Stores the raw text of every field with no number check, and writes the totals as currently
     * displayed; amounts edited after the last calculation are saved next to totals that no longer
     * match them.
     */
    public void saveSavings(){

        String p1 = editText5.getText().toString();
        String p2 = editText6.getText().toString();
        String p3 = editText7.getText().toString();
        String p4 = editText8.getText().toString();

        String p5 = editText11.getText().toString();
        String p6 = editText12.getText().toString();
        String p7 = editText13.getText().toString();
        String p8 = editText14.getText().toString();
        String p9 = editText15.getText().toString();
        String p10 = editText16.getText().toString();

        String p11 = editText19.getText().toString();
        String p12 = editText20.getText().toString();
        String p13 = editText21.getText().toString();
        String p14 = editText22.getText().toString();
        String p15 = editText23.getText().toString();
        String p16 = editText24.getText().toString();
        String p17 = editText25.getText().toString();
        String p18 = editText26.getText().toString();
        String p19 = editText27.getText().toString();
        String p20 = editText28.getText().toString();
        String p21 = editText29.getText().toString();
        String p22 = editText30.getText().toString();

        // Totals come from the labels, so they hold whatever the last calculation or load put
        // there, or the layout text.
        String p23 = tvEst.getText().toString();
        String p24 = tvAct.getText().toString();

        String p25 = editText33.getText().toString();
        String p26 = editText34.getText().toString();
        String p27 = editText36.getText().toString();
        String p28 = editText37.getText().toString();
        String p29 = editText38.getText().toString();
        String p30 = editText40.getText().toString();
        String p31 = editText41.getText().toString();
        String p32 = editText42.getText().toString();
        String p33 = editText43.getText().toString();
        String p34 = editText44.getText().toString();
        String p35 = editText45.getText().toString();

        // Opens the same file loadSavings reads; the key order below must mirror the view order
        // there.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

        editor.putString(player1,p1);
        editor.putString(player2,p2);
        editor.putString(player3,p3);
        editor.putString(player4,p4);

        editor.putString(player5,p5);
        editor.putString(player6,p6);
        editor.putString(player7,p7);
        editor.putString(player8,p8);
        editor.putString(player9,p9);
        editor.putString(player10,p10);

        editor.putString(player11,p11);
        editor.putString(player12,p12);
        editor.putString(player13,p13);
        editor.putString(player14,p14);
        editor.putString(player15,p15);
        editor.putString(player16,p16);
        editor.putString(player17,p17);
        editor.putString(player18,p18);
        editor.putString(player19,p19);
        editor.putString(player20,p20);
        editor.putString(player21,p21);
        editor.putString(player22,p22);

        editor.putString(player23,p23);
        editor.putString(player24,p24);

        editor.putString(player25,p25);
        editor.putString(player26,p26);
        editor.putString(player27,p27);
        editor.putString(player28,p28);
        editor.putString(player29,p29);
        editor.putString(player30,p30);
        editor.putString(player31,p31);
        editor.putString(player32,p32);
        editor.putString(player33,p33);
        editor.putString(player34,p34);
        editor.putString(player35,p35);

        // apply() updates the in-memory store at once and writes to disk in the background without
        // reporting failure, so the "Saved!" dialog shows unconditionally.
        editor.apply();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton("Saved!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        builder.show();
    }

    /**
     * Every read defaults to null, so a key never saved comes back as null rather than an empty
     * string.
     */
    public void loadSavings(){

        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES,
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
        String p21 = sharedpreferences.getString(player21, null);
        String p22 = sharedpreferences.getString(player22, null);

        String p23 = sharedpreferences.getString(player23, null);
        String p24 = sharedpreferences.getString(player24, null);

        String p25 = sharedpreferences.getString(player25, null);
        String p26 = sharedpreferences.getString(player26, null);
        String p27 = sharedpreferences.getString(player27, null);
        String p28 = sharedpreferences.getString(player28, null);
        String p29 = sharedpreferences.getString(player29, null);
        String p30 = sharedpreferences.getString(player30, null);
        String p31 = sharedpreferences.getString(player31, null);
        String p32 = sharedpreferences.getString(player32, null);
        String p33 = sharedpreferences.getString(player33, null);
        String p34 = sharedpreferences.getString(player34, null);
        String p35 = sharedpreferences.getString(player35, null);

        // Restored unconditionally; a key with no stored value passes null to setText.
        editText33.setText(p25);
        editText34.setText(p26);
        editText36.setText(p27);
        editText37.setText(p28);
        editText38.setText(p29);
        editText40.setText(p30);
        editText41.setText(p31);
        editText42.setText(p32);
        editText43.setText(p33);
        editText44.setText(p34);
        editText45.setText(p35);

        // All 22 stored amounts must be non-empty for the 22 amount fields and the two totals to be
        // restored. The eleven fields already restored above do not count. If any amount is missing
        // or empty, as on first run, the amounts are reset to "0" and the totals keep their layout
        // text.
        if (!TextUtils.isEmpty(p1) && !TextUtils.isEmpty(p2) && !TextUtils.isEmpty(p3) && !TextUtils.isEmpty(p4) && !TextUtils.isEmpty(p5) &&
                !TextUtils.isEmpty(p6) && !TextUtils.isEmpty(p7) && !TextUtils.isEmpty(p8) && !TextUtils.isEmpty(p9) && !TextUtils.isEmpty(p10)&&
                !TextUtils.isEmpty(p11) && !TextUtils.isEmpty(p12) && !TextUtils.isEmpty(p13) && !TextUtils.isEmpty(p14) && !TextUtils.isEmpty(p15) &&
                !TextUtils.isEmpty(p16) && !TextUtils.isEmpty(p17) && !TextUtils.isEmpty(p18) && !TextUtils.isEmpty(p19) && !TextUtils.isEmpty(p20)&&
                !TextUtils.isEmpty(p21) && !TextUtils.isEmpty(p22)){
                    // Reached only when all 22 stored amounts are non-empty; the stored text goes
                    // back as saved, numeric or not.
                    editText5.setText(p1);
                    editText6.setText(p2);
                    editText7.setText(p3);
                    editText8.setText(p4);

                    editText11.setText(p5);
                    editText12.setText(p6);
                    editText13.setText(p7);
                    editText14.setText(p8);
                    editText15.setText(p9);
                    editText16.setText(p10);

                    editText19.setText(p11);
                    editText20.setText(p12);
                    editText21.setText(p13);
                    editText22.setText(p14);
                    editText23.setText(p15);
                    editText24.setText(p16);
                    editText25.setText(p17);
                    editText26.setText(p18);
                    editText27.setText(p19);
                    editText28.setText(p20);
                    editText29.setText(p21);
                    editText30.setText(p22);

                    // The totals are restored only in this branch, together with the amounts they
                    // were saved with.
                    tvEst.setText(p23);
                    tvAct.setText(p24);

        }else {
            // Writing "0" keeps a first-run calculation from failing, since savingsTotal can parse
            // every amount field.
            editText5.setText("0");
            editText6.setText("0");
            editText7.setText("0");
            editText8.setText("0");

            editText11.setText("0");
            editText12.setText("0");
            editText13.setText("0");
            editText14.setText("0");
            editText15.setText("0");
            editText16.setText("0");

            editText19.setText("0");
            editText20.setText("0");
            editText21.setText("0");
            editText22.setText("0");
            editText23.setText("0");
            editText24.setText("0");
            editText25.setText("0");
            editText26.setText("0");
            editText27.setText("0");
            editText28.setText("0");
            editText29.setText("0");
            editText30.setText("0");

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the shared options menu, whose calculate and save items are handled below.
        inflater.inflate(R.menu.options, menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Calculate and save both report the item as handled by returning true; any other item
        // falls through to the default handling.
        int id = item.getItemId();

        if(id == R.id.action_calculate){
            savingsTotal();
            return true;
        }
        if(id == R.id.action_save){
            saveSavings();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards the Uri to the host only while a listener is attached; otherwise the call is
     * silently dropped.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null without any error,
        // and the fragment still works.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means onButtonPressed does nothing after detach instead of
        // calling into a detached activity.
        mListener = null;
    }

    /**
     * Callback for passing interactions in this fragment on to its host.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
