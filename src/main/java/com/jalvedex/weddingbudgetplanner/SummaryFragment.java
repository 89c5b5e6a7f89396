/*
 * Shows a summary of wedding budget figures. For each of twelve categories it reads an estimate
 * and an actual amount from its own SharedPreferences file and shows them in 24 EditText fields.
 * It then sums the estimates and the actuals and draws the two totals as a two-slice pie chart.
 * onCreateView binds every view and then calls loadSavings, which depends on those bindings;
 * onStart later plays a sweep animation on the same chart, so the pie field must already be set.
 * Tapping a slice pulls it out from the centre, tapping it again puts it back, and a host that
 * implements the nested listener interface can receive Uri callbacks through onButtonPressed.
 */
package com.jalvedex.weddingbudgetplanner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import com.androidplot.pie.PieChart;
import com.androidplot.pie.PieRenderer;
import com.androidplot.pie.Segment;
import com.androidplot.pie.SegmentFormatter;
import com.androidplot.pie.SegmentRegistry;
import com.androidplot.util.PixelUtils;

/**
 * Holds no budget data of its own: every figure is read from SharedPreferences into view fields
 * each time the view is created, and only the chart and its two segments are kept as fields.
 */
public class SummaryFragment extends Fragment {

    /**
     * Bundle keys that newInstance uses to store the two string arguments and that onCreate uses
     * to read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Each category has a preferences file name plus an estimate key and an actual key; a key only
     * has to be unique within one file, so the same key string can appear under two different
     * files, as with sheet one and sheet two.
     */
    public static final String SheetonePREFERENCES = "SheetOnePrefs";
    public static final String sheetoneEst = "player23";
    public static final String sheetoneAct = "player24";

    public static final String ReceptionPREFERENCES = "ReceptionPrefs";
    public static final String recepEst = "player45";
    public static final String recepAct = "player46";

    public static final String HoneymoonPREFERENCES = "HoneymoonPrefs";
    public static final String hmoonEst = "player9";
    public static final String hmoonAct = "player10";

    public static final String GiftPREFERENCES = "GiftPrefs";
    public static final String giftEst = "player7";
    public static final String giftAct = "player8";

    public static final String FlowerPREFERENCES = "FlowerPrefs";
    public static final String flowerEst = "player19";
    public static final String flowerAct = "player20";

    public static final String CeremonyPREFERENCES = "CeremonyPrefs";
    public static final String ceremonyEst = "player31";
    public static final String ceremonyAct = "player32";

    public static final String ApparelPREFERENCES = "ApparelPrefs";
    public static final String apparelEst = "player33";
    public static final String apparelAct = "player34";

    public static final String SheettwoPREFERENCES = "SheetTwoPrefs";
    public static final String sheettwoEst = "player23";
    public static final String sheettwoAct = "player24";

    public static final String StationeryPREFERENCES = "StationeryPrefs";
    public static final String statEst = "player29";
    public static final String statAct = "player30";

    public static final String RingPREFERENCES = "RingPrefs";
    public static final String ringsEst = "player7";
    public static final String ringsAct = "player8";

    public static final String RehearsalPREFERENCES = "RehearsalPrefs";
    public static final String reherEst = "player29";
    public static final String reherAct = "player30";

    public static final String PhotoPREFERENCES = "PhotoPrefs";
    public static final String photoEst = "player13";
    public static final String photoAct = "player14";

    /**
     * One handle per preferences file, assigned in loadSavings; the numbering follows the order of
     * the reads there (apparel first, sheet two last), not the order of the constants above.
     */
    SharedPreferences sharedpreferences, sharedpreferences2, sharedpreferences3, sharedpreferences4, sharedpreferences5,
            sharedpreferences6, sharedpreferences7, sharedpreferences8, sharedpreferences9, sharedpreferences10, sharedpreferences11, sharedpreferences12;

    /**
     * Each odd-numbered field holds an estimate and the next even-numbered field holds the actual
     * for the same category, e.g. editText1/editText2 for apparel and editText23/editText24 for
     * sheet two.
     */
    EditText editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, editText16,
            editText17, editText18, editText19, editText20, editText21, editText22, editText23, editText24;

    /**
     * Labels that show the summed estimate and the summed actual.
     */
    TextView est, act;

    /**
     * Fills every field from storage, totals the two columns and sets up the pie chart; it
     * dereferences the view fields and pie, so it must run after onCreateView has bound them and
     * while getActivity() is non-null.
     */
    public void loadSavings() {

        // MODE_PRIVATE keeps each file to this app; a file that has never been written returns the
        // null default for both keys.
        sharedpreferences = getActivity().getSharedPreferences(ApparelPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getActivity().getSharedPreferences(CeremonyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getActivity().getSharedPreferences(FlowerPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getActivity().getSharedPreferences(GiftPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getActivity().getSharedPreferences(HoneymoonPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getActivity().getSharedPreferences(PhotoPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getActivity().getSharedPreferences(ReceptionPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getActivity().getSharedPreferences(RehearsalPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences9 = getActivity().getSharedPreferences(RingPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences10 = getActivity().getSharedPreferences(StationeryPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences11 = getActivity().getSharedPreferences(SheetonePREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences12 = getActivity().getSharedPreferences(SheettwoPREFERENCES, Context.MODE_PRIVATE);

        // With a null default, an absent key and an empty stored string are treated alike by the
        // TextUtils.isEmpty checks below.
        String savedestText = sharedpreferences.getString(apparelEst, null);
        String savedactText = sharedpreferences.getString(apparelAct, null);

        String savedestText1 = sharedpreferences2.getString(ceremonyEst, null);
        String savedactText1 = sharedpreferences2.getString(ceremonyAct, null);

        String savedestText2 = sharedpreferences3.getString(flowerEst, null);
        String savedactText2 = sharedpreferences3.getString(flowerAct, null);

        String savedestText3 = sharedpreferences4.getString(giftEst, null);
        String savedactText3 = sharedpreferences4.getString(giftAct, null);

        String savedestText4 = sharedpreferences5.getString(hmoonEst, null);
        String savedactText4 = sharedpreferences5.getString(hmoonAct, null);

        String savedestText5 = sharedpreferences6.getString(photoEst, null);
        String savedactText5 = sharedpreferences6.getString(photoAct, null);

        String savedestText6 = sharedpreferences7.getString(recepEst, null);
        String savedactText6 = sharedpreferences7.getString(recepAct, null);

        String savedestText7 = sharedpreferences8.getString(reherEst, null);
        String savedactText7 = sharedpreferences8.getString(reherAct, null);

        String savedestText8 = sharedpreferences9.getString(ringsEst, null);
        String savedactText8 = sharedpreferences9.getString(ringsAct, null);

        String savedestText9 = sharedpreferences10.getString(statEst, null);
        String savedactText9 = sharedpreferences10.getString(statAct, null);

        String savedestText10 = sharedpreferences11.getString(sheetoneEst, null);
        String savedactText10 = sharedpreferences11.getString(sheetoneAct, null);

        String savedestText11 = sharedpreferences12.getString(sheettwoEst, null);
        String savedactText11 = sharedpreferences12.getString(sheettwoAct, null);

        // A missing value becomes "0.0" so that the later Double.parseDouble calls get a number;
        // for example an apparel estimate that was never saved adds 0.0 to the total.
        if (TextUtils.isEmpty(savedestText)) {
            editText1.setText("0.0");
        } else {
            editText1.setText(savedestText);
        }

        if (TextUtils.isEmpty(savedactText)) {
            editText2.setText("0.0");
        } else {
            editText2.setText(savedactText);
        }

        if (TextUtils.isEmpty(savedestText1)) {
            editText3.setText("0.0");
        } else {
            editText3.setText(savedestText1);
        }

        if (TextUtils.isEmpty(savedactText1)) {
            editText4.setText("0.0");
        } else {
            editText4.setText(savedactText1);
        }

        if (TextUtils.isEmpty(savedestText2)) {
            editText5.setText("0.0");
        } else {
            editText5.setText(savedestText2);
        }

        if (TextUtils.isEmpty(savedactText2)) {
            editText6.setText("0.0");
        } else {
            editText6.setText(savedactText2);
        }

        if (TextUtils.isEmpty(savedestText3)) {
            editText7.setText("0.0");
        } else {
            editText7.setText(savedestText3);
        }

        if (TextUtils.isEmpty(savedactText3)) {
            editText8.setText("0.0");
        } else {
            editText8.setText(savedactText3);
        }

        if (TextUtils.isEmpty(savedestText4)) {
            editText9.setText("0.0");
        } else {
            editText9.setText(savedestText4);
        }

        if (TextUtils.isEmpty(savedactText4)) {
            editText10.setText("0.0");
        } else {
            editText10.setText(savedactText4);
        }

        if (TextUtils.isEmpty(savedestText5)) {
            editText11.setText("0.0");
        } else {
            editText11.setText(savedestText5);
        }

        if (TextUtils.isEmpty(savedactText5)) {
            editText12.setText("0.0");
        } else {
            editText12.setText(savedactText5);
        }

        if (TextUtils.isEmpty(savedestText6)) {
            editText13.setText("0.0");
        } else {
            editText13.setText(savedestText6);
        }

        if (TextUtils.isEmpty(savedactText6)) {
            editText14.setText("0.0");
        } else {
            editText14.setText(savedactText6);
        }

        if (TextUtils.isEmpty(savedestText7)) {
            editText15.setText("0.0");
        } else {
            editText15.setText(savedestText7);
        }

        if (TextUtils.isEmpty(savedactText7)) {
            editText16.setText("0.0");
        } else {
            editText16.setText(savedactText7);
        }

        if (TextUtils.isEmpty(savedestText8)) {
            editText17.setText("0.0");
        } else {
            editText17.setText(savedestText8);
        }

        if (TextUtils.isEmpty(savedactText8)) {
            editText18.setText("0.0");
        } else {
            editText18.setText(savedactText8);
        }

        if (TextUtils.isEmpty(savedestText9)) {
            editText19.setText("0.0");
        } else {
            editText19.setText(savedestText9);
        }

        if (TextUtils.isEmpty(savedactText9)) {
            editText20.setText("0.0");
        } else {
            editText20.setText(savedactText9);
        }

        if (TextUtils.isEmpty(savedestText10)) {
            editText21.setText("0.0");
        } else {
            editText21.setText(savedestText10);
        }

        if (TextUtils.isEmpty(savedactText10)) {
            editText22.setText("0.0");
        } else {
            editText22.setText(savedactText10);
        }

        if (TextUtils.isEmpty(savedestText11)) {
            editText23.setText("0.0");
        } else {
            editText23.setText(savedestText11);
        }

        if (TextUtils.isEmpty(savedactText11)) {
            editText24.setText("0.0");
        } else {
            editText24.setText(savedactText11);
        }

        // The totals are parsed back from the field text rather than from the saved strings, so
        // the zero defaults are included. A stored value that is not a plain decimal number, such
        // as one with a currency sign or thousands separator, makes parseDouble throw
        // NumberFormatException, and loadSavings stops before the labels and chart are set.
        String comMoneyEst1 = editText1.getText().toString();
        double newmoneyEst1 = Double.parseDouble(comMoneyEst1);
        String comMoneyEst3 = editText3.getText().toString();
        double newmoneyEst3 = Double.parseDouble(comMoneyEst3);
        String comMoneyEst5 = editText5.getText().toString();
        double newmoneyEst5 = Double.parseDouble(comMoneyEst5);
        String comMoneyEst7 = editText7.getText().toString();
        double newmoneyEst7 = Double.parseDouble(comMoneyEst7);
        String comMoneyEst9 = editText9.getText().toString();
        double newmoneyEst9 = Double.parseDouble(comMoneyEst9);
        String comMoneyEst11 = editText11.getText().toString();
        double newmoneyEst11 = Double.parseDouble(comMoneyEst11);
        String comMoneyEst13 = editText13.getText().toString();
        double newmoneyEst13 = Double.parseDouble(comMoneyEst13);
        String comMoneyEst15 = editText15.getText().toString();
        double newmoneyEst15 = Double.parseDouble(comMoneyEst15);
        String comMoneyEst17 = editText17.getText().toString();
        double newmoneyEst17 = Double.parseDouble(comMoneyEst17);
        String comMoneyEst19 = editText19.getText().toString();
        double newmoneyEst19 = Double.parseDouble(comMoneyEst19);
        String comMoneyEst21 = editText21.getText().toString();
        double newmoneyEst21 = Double.parseDouble(comMoneyEst21);
        String comMoneyEst23 = editText23.getText().toString();
        double newmoneyEst23 = Double.parseDouble(comMoneyEst23);
        String comMoneyAct2 = editText2.getText().toString();
        double newmoneyAct2 = Double.parseDouble(comMoneyAct2);
        String comMoneyAct4 = editText4.getText().toString();
        double newmoneyAct4 = Double.parseDouble(comMoneyAct4);
        String comMoneyAct6 = editText6.getText().toString();
        double newmoneyAct6 = Double.parseDouble(comMoneyAct6);
        String comMoneyAct8 = editText8.getText().toString();
        double newmoneyAct8 = Double.parseDouble(comMoneyAct8);
        String comMoneyAct10 = editText10.getText().toString();
        double newmoneyAct10 = Double.parseDouble(comMoneyAct10);
        String comMoneyAct12 = editText12.getText().toString();
        double newmoneyAct12 = Double.parseDouble(comMoneyAct12);
        String comMoneyAct14 = editText14.getText().toString();
        double newmoneyAct14 = Double.parseDouble(comMoneyAct14);
        String comMoneyAct16 = editText16.getText().toString();
        double newmoneyAct16 = Double.parseDouble(comMoneyAct16);
        String comMoneyAct18 = editText18.getText().toString();
        double newmoneyAct18 = Double.parseDouble(comMoneyAct18);
        String comMoneyAct20 = editText20.getText().toString();
        double newmoneyAct20 = Double.parseDouble(comMoneyAct20);
        String comMoneyAct22 = editText22.getText().toString();
        double newmoneyAct22 = Double.parseDouble(comMoneyAct22);
        String comMoneyAct24 = editText24.getText().toString();
        double newmoneyAct24 = Double.parseDouble(comMoneyAct24);

        // Sum of the twelve estimate fields (the odd numbers). Example: apparel 500, ceremony 1500
        // and every other field 0.0 gives 2000.0.
        double totalMoneyIn1 = newmoneyEst1 + newmoneyEst3 + newmoneyEst5 + newmoneyEst7 + newmoneyEst9 + newmoneyEst11 +
                newmoneyEst13 + newmoneyEst15 + newmoneyEst17 + newmoneyEst19 + newmoneyEst21 + newmoneyEst23;

        // Sum of the twelve actual fields (the even numbers), built the same way.
        double totalMoneyIn2 = newmoneyAct2 + newmoneyAct4 + newmoneyAct6 + newmoneyAct8 + newmoneyAct10 + newmoneyAct12 +
                newmoneyAct14 + newmoneyAct16 + newmoneyAct18 + newmoneyAct20 + newmoneyAct22 + newmoneyAct24;

        // Double.toString prints the raw double, so 2000 appears as "Estimate 2000.0", and totals
        // of ten million or more switch to exponent form such as 1.0E7.
        est.setText("Estimate " + Double.toString(totalMoneyIn1));
        act.setText("Actual " + Double.toString(totalMoneyIn2));

        pie.getLegend().setVisible(true);
        // 30 dp is converted to pixels for the current screen density and applied on all four
        // sides of the pie area inside the chart view.
        final float padding = PixelUtils.dpToPix(30);
        pie.getPie().setPadding(padding, padding, padding, padding);
        // create a couple segments to work with:
        s1 = new Segment("Est", totalMoneyIn1);
        // Slice sizes come straight from the totals, so the pie shows estimate against actual:
        // totals of 2000 and 3000 give 40% and 60% of the circle.
        s2 = new Segment("Actual", totalMoneyIn2);
        // Both fill paints share one emboss filter: light direction (1,1,1), ambient 0.4, specular
        // 10 and blur radius 8.2 give the slices a raised look.
        EmbossMaskFilter emf = new EmbossMaskFilter(
                new float[]{1, 1, 1}, 0.4f, 10, 8.2f);
        // Colours and other paint settings come from the XML formatter resources; the lines below
        // then override the label shadow and add the mask filter.
        SegmentFormatter sf1 = new SegmentFormatter(getActivity(), R.xml.pie_segment_formatter1);
        // A shadow radius of 0 removes the label shadow on the estimate slice, while the actual
        // slice below gets a black shadow with radius 3.
        sf1.getLabelPaint().setShadowLayer(0, 0, 0, Color.BLACK);
        sf1.getFillPaint().setMaskFilter(emf);

        SegmentFormatter sf2 = new SegmentFormatter(getActivity(), R.xml.pie_segment_formatter2);
        sf2.getLabelPaint().setShadowLayer(3, 0, 0, Color.BLACK);
        sf2.getFillPaint().setMaskFilter(emf);

        // add the segments to the pie:
        pie.addSegment(s1, sf1);
        // The registry keeps the order in which the segments are added here (estimate, then
        // actual), and deselectAll walks it in that order.
        pie.addSegment(s2, sf2);

        // Border and background colours apply to the whole PieChart view, not to individual
        // slices.
        pie.getBorderPaint().setColor(Color.BLACK);

        pie.getBackgroundPaint().setColor(Color.rgb(222, 206, 229));

        // detect segment clicks:
        pie.setOnTouchListener(new View.OnTouchListener() {
            // Toggles a slice between selected (offset SELECTED_SEGMENT_OFFSET) and unselected
            // (offset 0), with at most one slice selected at a time.
            @Override
            public boolean onTouch(View v, MotionEvent evt) {

                // Touch coordinates are relative to the chart view.
                PointF click = new PointF(evt.getX(), evt.getY());

                // Touches outside the pie's bounds are ignored; a point inside the bounds but not
                // on a slice gives a null segment and is ignored too.
                if (pie.getPie().containsPoint(click)) {
                    Segment segment = pie.getRenderer(PieRenderer.class).getContainingSegment(click);
                    // Example: with nothing selected, tapping Est reads offset 0, so
                    // alreadySelected is false and Est is set to 100; tapping Est again reads 100,
                    // clears it and leaves it at 0; tapping Actual while Est is out clears Est and
                    // sets Actual to 100.
                    if (segment != null) {
                        // determine if the user is clicking on an already selected segment:
                        boolean alreadySelected = getFormatter(segment).getOffset() != 0;
                        // deselect everything:
                        deselectAll();
                        // invert the offset for the clicked segment if it wasn't already selected:
                        setSelected(segment, !alreadySelected);
                        // Changing offsets only changes formatter state, so an explicit redraw is
                        // needed before the move shows.
                        pie.redraw();
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }

            // The formatter is looked up from the chart for the pie renderer, so the offset read
            // and written here is the one used when drawing.
            private SegmentFormatter getFormatter(Segment segment) {
                return pie.getFormatter(segment, PieRenderer.class);
            }

            // Clears the offset on every segment in the chart's registry, so that afterwards only
            // the tapped slice can end up offset.
            private void deselectAll() {
                SegmentRegistry r = pie.getRegistry();
                for (Segment segment : r.getSeriesList()) {
                    setSelected(segment, false);
                }
            }

            // onTouch treats offset 0 as unselected and any other value as selected, so the two
            // values set here must stay distinct.
            private void setSelected(Segment segment, boolean selected) {
                SegmentFormatter f = getFormatter(segment);

                if (selected) {
                    f.setOffset(SELECTED_SEGMENT_OFFSET);
                } else {
                    f.setOffset(0);
                }
            }
        });
    }

    /**
     * Runs after onCreateView, so pie is already bound; the intro sweep replays each time the
     * fragment starts again.
     */
    @Override
    public void onStart() {
        super.onStart();
        setupIntroAnimation();
    }

    protected void updateDonutText() {
    }

    /**
     * Sets the renderer to zero degrees so nothing is drawn before the first animation frame, then
     * grows the drawn arc to a full circle.
     */
    protected void setupIntroAnimation() {
        final PieRenderer renderer = pie.getRenderer(PieRenderer.class);
        renderer.setExtentDegs(0);

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // getAnimatedFraction includes the accelerate-decelerate interpolation, so the
                // sweep starts slowly, speeds up and slows again at the end; a fraction of 0.5
                // draws 180 degrees.
                float scale = valueAnimator.getAnimatedFraction();
                renderer.setExtentDegs(360f * scale);
                pie.redraw();
            }
        });

        // 1.5 seconds for the full sweep from 0 to 360 degrees.
        animator.setDuration(1500);
        animator.start();
    }

    /**
     * Offset the touch listener gives a selected slice; 0 is reserved for unselected.
     */
    public static final int SELECTED_SEGMENT_OFFSET = 100;
    /**
     * The estimate and actual slices created in loadSavings.
     */
    private Segment s1, s2;

    public SummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle, which the framework keeps when it recreates the
     * fragment, unlike constructor arguments.
     */
    public static SummaryFragment newInstance(String param1, String param2) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the constructor instead of
        // newInstance; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Binds all 24 fields, both labels and the chart before calling loadSavings, because that
     * method reads every one of them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_summary, container, false);

        // Layout ids editText43 to editText66 map in order to editText1 to editText24.
        editText1 = (EditText) v.findViewById(R.id.editText43);
        editText2 = (EditText) v.findViewById(R.id.editText44);
        editText3 = (EditText) v.findViewById(R.id.editText45);
        editText4 = (EditText) v.findViewById(R.id.editText46);
        editText5 = (EditText) v.findViewById(R.id.editText47);
        editText6 = (EditText) v.findViewById(R.id.editText48);
        editText7 = (EditText) v.findViewById(R.id.editText49);
        editText8 = (EditText) v.findViewById(R.id.editText50);
        editText9 = (EditText) v.findViewById(R.id.editText51);
        editText10 = (EditText) v.findViewById(R.id.editText52);
        editText11 = (EditText) v.findViewById(R.id.editText53);
        editText12 = (EditText) v.findViewById(R.id.editText54);
        editText13 = (EditText) v.findViewById(R.id.editText55);
        editText14 = (EditText) v.findViewById(R.id.editText56);
        editText15 = (EditText) v.findViewById(R.id.editText57);
        editText16 = (EditText) v.findViewById(R.id.editText58);
        editText17 = (EditText) v.findViewById(R.id.editText59);
        editText18 = (EditText) v.findViewById(R.id.editText60);
        editText19 = (EditText) v.findViewById(R.id.editText61);
        editText20 = (EditText) v.findViewById(R.id.editText62);
        editText21 = (EditText) v.findViewById(R.id.editText63);
        editText22 = (EditText) v.findViewById(R.id.editText64);
        editText23 = (EditText) v.findViewById(R.id.editText65);
        editText24 = (EditText) v.findViewById(R.id.editText66);

        est = (TextView) v.findViewById(R.id.est);
        act = (TextView) v.findViewById(R.id.act);

        pie = (PieChart) v.findViewById(R.id.mySimplePieChart);

        // Must come after every binding above; calling it any earlier would dereference null view
        // fields.
        loadSavings();
        return v;
    }

    /**
     * Forwards to the host only when onAttach found a listener; otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is still accepted, but it gets no
        // callbacks.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host once it is detached.
        mListener = null;
    }

    /**
     * Public field assigned in onCreateView; loadSavings and setupIntroAnimation both read it.
     */
    public PieChart pie;
    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach, cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * A host activity implements this to receive the Uri events that onButtonPressed passes on.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
