/*
 * Checks both budget sheets by filling their fields, choosing Calculate and Save from the options
 * menu, and reading back totals, dialog text and restored fields. A reopened sheet is a fresh
 * fragment, so the restored values must come from what Save stored. fillAndCalculate is shared
 * with the summary test.
 */
package com.jalvedex.weddingbudgetplanner;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Budget sheets one and two: Calculate sums estimates and actuals, Save keeps the sheet. */
@RunWith(RobolectricTestRunner.class)
public class BudgetSheetsTest {

    /** Fills every field of the shown sheet, with amounts in three rows, and calculates. */
    static void fillAndCalculate(AppDriver app, String est1, String act1) {
        // Zeroing every field first keeps any blank amount from raising the error dialog, and the
        // named fields then overwrite their zeros.
        for (EditText field : app.fields()) {
            field.setText("0");
        }
        app.field(R.id.editText119).setText("Item");
        app.field(R.id.editText5).setText(est1);
        app.field(R.id.editText6).setText(act1);
        // Three rows carry amounts: (est1, act1), (50, 60) and (25.5, 0.5), so with 100 and 90 the
        // estimate is 100 + 50 + 25.5 = 175.5 and the actual is 90 + 60 + 0.5 = 150.5.
        app.field(R.id.editText21).setText("50");
        app.field(R.id.editText22).setText("60");
        app.field(R.id.editText29).setText("25.5");
        app.field(R.id.editText30).setText("0.5");
        app.menu(R.id.action_calculate);
    }

    @Test
    public void bothSheetsTotalAndRestoreTheirAmounts() {
        AppDriver app = new AppDriver();
        for (int sheet : new int[]{R.id.nav_sheet_one, R.id.nav_sheet_two}) {
            app.open(sheet);
            fillAndCalculate(app, "100", "90");
            assertEquals("175.5", app.text(R.id.textView39));
            assertEquals("150.5", app.text(R.id.textView40));
            // The dialog's positive button label carries both totals, one per line.
            assertEquals("Estimate: 175.5\nActual: 150.5", AppDriver.dialogButton());

            app.saveAndReopen(sheet);
            assertEquals("100", app.text(R.id.editText5));
            assertEquals("0.5", app.text(R.id.editText30));
            assertEquals("Item", app.text(R.id.editText119));
            assertEquals("175.5", app.text(R.id.textView39));
            assertEquals("150.5", app.text(R.id.textView40));
        }
    }

    @Test
    public void blankAmountShowsTheErrorAndKeepsTheTotals() {
        AppDriver app = new AppDriver();
        app.open(R.id.nav_sheet_two);
        // Only this field is emptied before Calculate, which shows the error dialog and leaves
        // both totals at their starting 0.0.
        app.field(R.id.editText13).setText("");
        app.menu(R.id.action_calculate);
        assertEquals("Please enter zero or a number, in blank textfield", AppDriver.dialogButton());
        assertEquals("0.0", app.text(R.id.textView39));
        assertEquals("0.0", app.text(R.id.textView40));
    }

    @Test
    public void sheetSavedWithABlankExtraFieldKeepsItsAmountsAndTotals() {
        AppDriver app = new AppDriver();
        for (int sheet : new int[]{R.id.nav_sheet_one, R.id.nav_sheet_two}) {
            app.open(sheet);
            fillAndCalculate(app, "100", "90");
            // Emptied after Calculate and before Save, so the reopened sheet must restore a blank
            // text field alongside the amounts and the earlier total.
            app.field(R.id.editText120).setText("");
            app.saveAndReopen(sheet);
            assertEquals("100", app.text(R.id.editText5));
            assertEquals("0.5", app.text(R.id.editText30));
            assertEquals("Item", app.text(R.id.editText119));
            assertEquals("", app.text(R.id.editText120));
            assertEquals("175.5", app.text(R.id.textView39));
        }
    }
}
