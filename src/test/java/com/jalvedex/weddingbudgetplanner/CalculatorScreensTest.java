/*
 * Checks the Caterer and Wedding cake screens, which read a guest count from editText plus four
 * per-guest rates and, for the cake, four fixed amounts, and fill four totals on Calculate. Save
 * followed by a reopen through Summary must bring back inputs and totals alike. The helpers pair
 * each id with a value or expected text by position.
 */
package com.jalvedex.weddingbudgetplanner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Caterer and Wedding cake: Calculate gives four totals, Save keeps inputs and totals. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {

    /**
     * The four total views line up index by index with the four per-guest and four fixed input
     * fields.
     */
    private static final int[] TOTALS = {R.id.textView62, R.id.textView63, R.id.textView64, R.id.textView65};
    private static final int[] PER_GUEST = {R.id.editText141, R.id.editText142, R.id.editText143, R.id.editText144};
    private static final int[] FIXED = {R.id.editText137, R.id.editText138, R.id.editText139, R.id.editText140};
    private static final String ENTER_A_NUMBER = "Please enter zero or a number, in blank textfield";

    /**
     * Needs at least ids.length values, and any extra values are ignored.
     */
    private static void type(AppDriver app, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            app.field(ids[i]).setText(values[i]);
        }
    }

    private static void assertTexts(AppDriver app, int[] ids, String... expected) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], app.text(ids[i]));
        }
    }

    @Test
    public void catererTotalsAreGuestsTimesPriceAndSurviveReopening() {
        AppDriver app = new AppDriver();
        app.open(R.id.nav_caterer);
        app.field(R.id.editText).setText("100");
        // Caterer totals are guests times the per-guest price, shown as doubles, such as 100 ×
        // 20.5 = 2050.0.
        type(app, PER_GUEST, "10", "20.5", "30", "0");
        // A text field saved along with the numbers and checked after reopening.
        app.field(R.id.editText114).setText("Best Catering");

        app.menu(R.id.action_calculate);
        assertTexts(app, TOTALS, "1000.0", "2050.0", "3000.0", "0.0");

        app.saveAndReopen(R.id.nav_caterer);
        assertTexts(app, new int[]{R.id.editText, R.id.editText114, R.id.editText142}, "100", "Best Catering", "20.5");
        assertTexts(app, TOTALS, "1000.0", "2050.0", "3000.0", "0.0");
    }

    @Test
    public void cakeTotalsAreGuestsTimesRatePlusFixedAndSurviveReopening() {
        AppDriver app = new AppDriver();
        app.open(R.id.nav_wedding_cake);
        app.field(R.id.editText).setText("100");
        type(app, PER_GUEST, "3.5", "2", "1", "0");
        // Cake totals are guests times rate plus the fixed amount, such as 100 × 3.5 + 50 = 400.0
        // and 100 × 0 + 80 = 80.0.
        type(app, FIXED, "50", "0", "25", "80");

        app.menu(R.id.action_calculate);
        assertTexts(app, TOTALS, "400.0", "200.0", "125.0", "80.0");

        app.saveAndReopen(R.id.nav_wedding_cake);
        assertTexts(app, new int[]{R.id.editText, R.id.editText141, R.id.editText137}, "100", "3.5", "50");
        assertTexts(app, TOTALS, "400.0", "200.0", "125.0", "80.0");
    }

    @Test
    public void blankAmountShowsTheErrorAndKeepsTheTotals() {
        AppDriver app = new AppDriver();
        app.open(R.id.nav_caterer);
        app.field(R.id.editText).setText("2");
        type(app, PER_GUEST, "1", "2", "3", "4");
        // Two guests at rates 1 to 4 give 2.0, 4.0, 6.0 and 8.0, and after editText143 is emptied
        // the second Calculate shows the error and keeps those totals.
        app.menu(R.id.action_calculate);
        app.field(R.id.editText143).setText("");
        app.menu(R.id.action_calculate);
        assertEquals(ENTER_A_NUMBER, AppDriver.dialogButton());
        assertTexts(app, TOTALS, "2.0", "4.0", "6.0", "8.0");

        app.open(R.id.nav_wedding_cake);
        app.field(R.id.editText).setText("2");
        // FIXED is never typed in this test, so Calculate shows the error and no total has been
        // written, leaving all four empty.
        type(app, PER_GUEST, "1", "1", "1", "1");
        app.menu(R.id.action_calculate);
        assertEquals(ENTER_A_NUMBER, AppDriver.dialogButton());
        assertTexts(app, TOTALS, "", "", "", "");
    }
}
