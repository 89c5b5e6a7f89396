/*
 * Turns one budget sheet of paired estimate and actual amounts into two column totals, and keeps
 * every field of the sheet in a private SharedPreferences file across visits. onCreateView binds
 * the text fields and at once restores them through loadSavings. The options menu drives the rest:
 * Calculate runs savingsTotal to fill the two total views, and Save runs saveSavings to write the
 * fields back. The bound view fields are the state these methods share, and only onCreateView
 * assigns them, so the three sheet methods work only after the view has been created.
 */
package com.jalvedex.weddingbudgetplanner;

import android.annotation.SuppressLint;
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
 * Hosted by an activity that may implement OnFragmentInteractionListener. It is created through
 * newInstance so that its two string arguments travel in the argument Bundle.
 */
public class SheetOneFragment extends Fragment {
    /**
     * Argument Bundle keys shared by newInstance, which writes them, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Name of the private preference file. saveSavings and loadSavings must open the same name, or
     * a load finds no amounts and zeroes the grid.
     */
    public static final String MyPREFERENCES = "SheetOnePrefs";
    /**
     * Preference keys in a fixed order: player1 to player22 hold the 22 amount fields, player23
     * and player24 the two totals, and player25 to player35 the 11 other fields. saveSavings and
     * loadSavings use the same key for the same field, so renaming or reordering a key orphans
     * data already saved under the old one.
     */
    public static final String player1 = "player1", player2 = "player2", player3 = "player3", player4 = "player4", player5 = "player5", player6 = "player6", player7 = "player7", player8 = "player8", player9 = "player9", player10 = "player10",
            player11 = "player11", player12 = "player12", player13 = "player13", player14 = "player14", player15 = "player15", player16 = "player16", player17 = "player17", player18 = "player18", player19 = "player19", player20 = "player20",
            player21 = "player21", player22 = "player22", player23 = "player23", player24 = "player24", player25 = "player25", player26 = "player26", player27 = "player27", player28 = "player28", player29 = "player29", player30 = "player30",
            player31 = "player31", player32 = "player32", player33 = "player33", player34 = "player34", player35 = "player35";

    /**
     * Copies of the two newInstance arguments, filled in onCreate when arguments are present.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Field numbers skip 9, 10, 17, 18, 31, 32 and 39. From editText33 on, each field is bound to
     * a layout ID with a different number, as the lookups in onCreateView show.
     */
    EditText editText5, editText6, editText7, editText8, editText11, editText12, editText13, editText14, editText15, editText16,
            editText19, editText20, editText21, editText22, editText23, editText24, editText25, editText26, editText27, editText28, editText29, editText30,
            editText33, editText34, editText35, editText36, editText37, editText38, editText40, editText41, editText42, editText43, editText44, editText45,
            editText46, editText47;

    Button btnCalculate, btnSave, btnLoad;
    /**
     * Show the estimate and actual totals. savingsTotal and loadSavings write them, and
     * saveSavings reads them back as text.
     */
    TextView tvEst, tvAct;

    /**
     * Reassigned from the host activity on every save and load, so it holds nothing before the
     * first of those calls.
     */
    SharedPreferences sharedpreferences;
    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach; it is
     * null otherwise.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The framework re-creates fragments through this no-argument constructor. Any setup data must
     * therefore come through setArguments, as newInstance does, not through constructor
     * parameters.
     */
    public SheetOneFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the argument Bundle, which the framework keeps with the fragment
     * when it re-creates it. This lets onCreate find them again after a configuration change or a
     * process restore.
     */
    public static SheetOneFragment newInstance(String param1, String param2) {
        SheetOneFragment fragment = new SheetOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance; the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_sheet_one, container, false);


        // Every field the other methods touch must be bound here before loadSavings runs, because
        // loadSavings writes straight into them.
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
        // From here the layout IDs run from editText115, so editText33 shows editText115,
        // editText34 shows editText116, editText36 shows editText118, and so on.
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
        // Restores saved text into the fields just bound. On first launch nothing is saved yet, so
        // the 22 amounts come back as zeros.
        loadSavings();
        //Locks screen portrait
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //options menu
        setHasOptionsMenu(true);
        return v;
    }

    //addition matrix
    @SuppressLint("SetTextI18n")
    public void savingsTotal() {
        // Every one of the 22 amounts must parse. An empty field makes Double.parseDouble throw
        // NumberFormatException, which jumps to the catch branch before either total view is
        // touched, so the old totals stay shown.
        try {
            double moneyOut5 = Double.parseDouble (editText5.getText().toString());
            double moneyOut6 = Double.parseDouble (editText6.getText().toString());
            double moneyOut7 = Double.parseDouble (editText7.getText().toString());
            double moneyOut8 = Double.parseDouble (editText8.getText().toString());
            double moneyOut11 = Double.parseDouble (editText11.getText().toString());
            double moneyOut12 = Double.parseDouble (editText12.getText().toString());
            double moneyOut13 = Double.parseDouble (editText13.getText().toString());
            double moneyOut14 = Double.parseDouble (editText14.getText().toString());
            double moneyOut15 = Double.parseDouble (editText15.getText().toString());
            double moneyOut16 = Double.parseDouble (editText16.getText().toString());
            double moneyOut19 = Double.parseDouble (editText19.getText().toString());
            double moneyOut20 = Double.parseDouble (editText20.getText().toString());
            double moneyOut21 = Double.parseDouble (editText21.getText().toString());
            double moneyOut22 = Double.parseDouble (editText22.getText().toString());
            double moneyOut23 = Double.parseDouble (editText23.getText().toString());
            double moneyOut24 = Double.parseDouble (editText24.getText().toString());
            double moneyOut25 = Double.parseDouble (editText25.getText().toString());
            double moneyOut26 = Double.parseDouble (editText26.getText().toString());
            double moneyOut27 = Double.parseDouble (editText27.getText().toString());
            double moneyOut28 = Double.parseDouble (editText28.getText().toString());
            double moneyOut29 = Double.parseDouble (editText29.getText().toString());
            double moneyOut30 = Double.parseDouble (editText30.getText().toString());

            // Sums the first field of each of the 11 pairs (5, 7, 11, 13, 15, 19, 21, 23, 25, 27,
            // 29) as the estimate. For example, with 500 in editText5, 250 in editText7 and 0 in
            // the other nine, the total is 750.0.
            double totalMoneyIn1 = ((((((((((moneyOut5 +
                    moneyOut7) + moneyOut11) +
                    moneyOut13) + moneyOut15) +
                    moneyOut19) + moneyOut21) +
                    moneyOut23) + moneyOut25) +
                    moneyOut27) + moneyOut29);
            // Sums the second field of each pair (6, 8, 12, 14, 16, 20, 22, 24, 26, 28, 30) as the
            // actual. With 480 in editText6, 300 in editText8 and 0 elsewhere, it is 780.0.
            double totalMoneyIn2 = ((((((((((moneyOut6 +
                    moneyOut8) + moneyOut12) +
                    moneyOut14) + moneyOut16) +
                    moneyOut20) + moneyOut22) +
                    moneyOut24) + moneyOut26) +
                    moneyOut28) + moneyOut30);

            // Double.toString always writes a decimal point and switches to exponent form from ten
            // million up, so 750 shows as 750.0 and 12000000 as 1.2E7. This text is what
            // saveSavings later stores under player23 and player24.
            tvEst.setText(Double.toString(totalMoneyIn1));
            tvAct.setText(Double.toString(totalMoneyIn2));
            // The dialog has only a positive button, whose label carries both totals. Tapping it
            // runs an empty listener, and the dialog closes.
            AlertDialog.Builder builder = new AlertDialog.Builder (getActivity ());
            builder.setPositiveButton("Estimate: " + totalMoneyIn1 + "\nActual: " + totalMoneyIn2,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            builder.show();
        } catch (NumberFormatException ex){
            // The same one-button dialog, here asking for a value in every field. Nothing is
            // reset, so the user corrects the field and picks Calculate again.
            AlertDialog.Builder builder = new AlertDialog.Builder (getActivity ());
            builder.setPositiveButton("Please enter zero or a number, in blank textfield",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            builder.show();
        }
    }

    //Save Menu
    public void saveSavings() {
        // Reads all 35 values as raw text with no number check. An empty or non-numeric amount is
        // saved as typed, and that later decides how loadSavings restores the grid.
        String player1Value = editText5.getText().toString();
        String player2Value = editText6.getText().toString();
        String player3Value = editText7.getText().toString();
        String player4Value = editText8.getText().toString();
        String player5Value = editText11.getText().toString();
        String player6Value = editText12.getText().toString();
        String player7Value = editText13.getText().toString();
        String player8Value = editText14.getText().toString();
        String player9Value = editText15.getText().toString();
        String player10Value = editText16.getText().toString();
        String player11Value = editText19.getText().toString();
        String player12Value = editText20.getText().toString();
        String player13Value = editText21.getText().toString();
        String player14Value = editText22.getText().toString();
        String player15Value = editText23.getText().toString();
        String player16Value = editText24.getText().toString();
        String player17Value = editText25.getText().toString();
        String player18Value = editText26.getText().toString();
        String player19Value = editText27.getText().toString();
        String player20Value = editText28.getText().toString();
        String player21Value = editText29.getText().toString();
        String player22Value = editText30.getText().toString();
        // The totals are taken from the text views, not recomputed. They hold whatever the last
        // calculation or load put there, even if the amounts have changed since.
        String player23Value = tvEst.getText().toString();
        String player24Value = tvAct.getText().toString();

        String player25Value = editText33.getText().toString();
        String player26Value = editText34.getText().toString();
        String player27Value = editText36.getText().toString();
        String player28Value = editText37.getText().toString();
        String player29Value = editText38.getText().toString();
        String player30Value = editText40.getText().toString();
        String player31Value = editText41.getText().toString();
        String player32Value = editText42.getText().toString();
        String player33Value = editText43.getText().toString();
        String player34Value = editText44.getText().toString();
        String player35Value = editText45.getText().toString();
        // Context.MODE_PRIVATE keeps the file readable only by this app.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // All 35 puts go into one editor, so they are committed together when apply is called.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(player1, player1Value);
        editor.putString(player2, player2Value);
        editor.putString(player3, player3Value);
        editor.putString(player4, player4Value);
        editor.putString(player5, player5Value);
        editor.putString(player6, player6Value);
        editor.putString(player7, player7Value);
        editor.putString(player8, player8Value);
        editor.putString(player9, player9Value);
        editor.putString(player10, player10Value);
        editor.putString(player11, player11Value);
        editor.putString(player12, player12Value);
        editor.putString(player13, player13Value);
        editor.putString(player14, player14Value);
        editor.putString(player15, player15Value);
        editor.putString(player16, player16Value);
        editor.putString(player17, player17Value);
        editor.putString(player18, player18Value);
        editor.putString(player19, player19Value);
        editor.putString(player20, player20Value);
        editor.putString(player21, player21Value);
        editor.putString(player22, player22Value);
        editor.putString(player23, player23Value);
        editor.putString(player24, player24Value);

        editor.putString(player25, player25Value);
        editor.putString(player26, player26Value);
        editor.putString(player27, player27Value);
        editor.putString(player28, player28Value);
        editor.putString(player29, player29Value);
        editor.putString(player30, player30Value);
        editor.putString(player31, player31Value);
        editor.putString(player32, player32Value);
        editor.putString(player33, player33Value);
        editor.putString(player34, player34Value);
        editor.putString(player35, player35Value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a loadSavings right after this sees the new values.
        editor.apply();

        // The confirmation is shown as soon as apply returns, without waiting for the disk write.
        AlertDialog.Builder builder = new AlertDialog.Builder (getActivity ());
        builder.setPositiveButton("Saved!",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });

        builder.show();
    }

    public void loadSavings() {
        // Opens the same file as saveSavings. A key never saved comes back as the given default,
        // null.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String player1Value = sharedpreferences.getString(player1, null);
        String player2Value = sharedpreferences.getString(player2, null);
        String player3Value = sharedpreferences.getString(player3, null);
        String player4Value = sharedpreferences.getString(player4, null);
        String player5Value = sharedpreferences.getString(player5, null);
        String player6Value = sharedpreferences.getString(player6, null);
        String player7Value = sharedpreferences.getString(player7, null);
        String player8Value = sharedpreferences.getString(player8, null);
        String player9Value = sharedpreferences.getString(player9, null);
        String player10Value = sharedpreferences.getString(player10, null);
        String player11Value = sharedpreferences.getString(player11, null);
        String player12Value = sharedpreferences.getString(player12, null);
        String player13Value = sharedpreferences.getString(player13, null);
        String player14Value = sharedpreferences.getString(player14, null);
        String player15Value = sharedpreferences.getString(player15, null);
        String player16Value = sharedpreferences.getString(player16, null);
        String player17Value = sharedpreferences.getString(player17, null);
        String player18Value = sharedpreferences.getString(player18, null);
        String player19Value = sharedpreferences.getString(player19, null);
        String player20Value = sharedpreferences.getString(player20, null);
        String player21Value = sharedpreferences.getString(player21, null);
        String player22Value = sharedpreferences.getString(player22, null);
        String player23Value = sharedpreferences.getString(player23, null);
        String player24Value = sharedpreferences.getString(player24, null);
        String player25Value = sharedpreferences.getString(player25, null);
        String player26Value = sharedpreferences.getString(player26, null);
        String player27Value = sharedpreferences.getString(player27, null);
        String player28Value = sharedpreferences.getString(player28, null);
        String player29Value = sharedpreferences.getString(player29, null);
        String player30Value = sharedpreferences.getString(player30, null);
        String player31Value = sharedpreferences.getString(player31, null);
        String player32Value = sharedpreferences.getString(player32, null);
        String player33Value = sharedpreferences.getString(player33, null);
        String player34Value = sharedpreferences.getString(player34, null);
        String player35Value = sharedpreferences.getString(player35, null);


        // The 11 extra fields are restored first, apart from the check on the 22 amounts.
        editText33.setText(player25Value);
        editText34.setText(player26Value);
        editText36.setText(player27Value);
        editText37.setText(player28Value);
        editText38.setText(player29Value);
        editText40.setText(player30Value);
        editText41.setText(player31Value);
        editText42.setText(player32Value);
        editText43.setText(player33Value);
        editText44.setText(player34Value);
        editText45.setText(player35Value);

        // Any one of the 22 amounts being null or empty resets the whole budget grid below; the
        // 11 fields above and the totals do not.
        if (TextUtils.isEmpty(player1Value) || TextUtils.isEmpty(player2Value) || TextUtils.isEmpty(player3Value) ||
                TextUtils.isEmpty(player4Value) || TextUtils.isEmpty(player5Value) || TextUtils.isEmpty(player6Value) ||
                TextUtils.isEmpty(player7Value) || TextUtils.isEmpty(player8Value) || TextUtils.isEmpty(player9Value) ||
                TextUtils.isEmpty(player10Value) || TextUtils.isEmpty(player11Value) || TextUtils.isEmpty(player12Value) ||
                TextUtils.isEmpty(player13Value) || TextUtils.isEmpty(player14Value) || TextUtils.isEmpty(player15Value) ||
                TextUtils.isEmpty(player16Value) || TextUtils.isEmpty(player17Value) || TextUtils.isEmpty(player18Value) ||
                TextUtils.isEmpty(player19Value) || TextUtils.isEmpty(player20Value) || TextUtils.isEmpty(player21Value) ||
                TextUtils.isEmpty(player22Value)) {
            // The zeros let savingsTotal parse every amount at once, giving totals of 0.0 until
            // real values are typed.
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
        } else {
            // Reached only when all 22 saved amounts are non-empty, so every pair and both totals
            // are restored together.
            editText5.setText(player1Value);
            editText6.setText(player2Value);
            editText7.setText(player3Value);
            editText8.setText(player4Value);
            editText11.setText(player5Value);
            editText12.setText(player6Value);
            editText13.setText(player7Value);
            editText14.setText(player8Value);
            editText15.setText(player9Value);
            editText16.setText(player10Value);
            editText19.setText(player11Value);
            editText20.setText(player12Value);
            editText21.setText(player13Value);
            editText22.setText(player14Value);
            editText23.setText(player15Value);
            editText24.setText(player16Value);
            editText25.setText(player17Value);
            editText26.setText(player18Value);
            editText27.setText(player19Value);
            editText28.setText(player20Value);
            editText29.setText(player21Value);
            editText30.setText(player22Value);
            // Totals are restored from the saved text even when it is empty, since the check above
            // covers only player1 to player22.
            tvEst.setText(player23Value);
            tvAct.setText(player24Value);

        }
    }

    /**
     * Called only because onCreateView set setHasOptionsMenu(true). This menu supplies the
     * calculate and save items handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.options, menu);
    }

    /**
     * Returns true, marking the item as consumed, for the two items this fragment owns, and hands
     * any other item to the superclass. Loading has no branch here; saved values return only
     * through loadSavings when the view is created.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_calculate) {
            savingsTotal();
            result = true;
        } else if (id == R.id.action_save) {
            saveSavings();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Forwards the Uri to the host only when one is attached and implements the listener;
     * otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is accepted without error, leaving
        // mListener null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding the activity after it is
        // detached.
        mListener = null;
    }


    /**
     * Implemented by the hosting activity to receive the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
