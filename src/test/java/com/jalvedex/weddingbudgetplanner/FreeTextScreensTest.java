/*
 * Runs one save-and-restore check for each of twelve screens that hold only text fields. Each row
 * gives a display name, the drawer id, the id of a button leading to a second page or 0, and the
 * number of fields that page shows. A run opens the screen, turns the page where needed, types
 * into the first and last field, saves, reopens through Summary, and expects both texts back.
 */
package com.jalvedex.weddingbudgetplanner;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** The twelve free-text screens: Save keeps the first and last field for the next visit. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FreeTextScreensTest {

    /**
     * name = "{0}" labels each run with the row's display name.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"Guest list page 1", R.id.nav_guest_list, 0, 30},
                {"Guest list page 2", R.id.nav_guest_list, R.id.button13, 30},
                {"Seating chart page 1", R.id.nav_seating_chart, 0, 26},
                {"Seating chart page 2", R.id.nav_seating_chart, R.id.button12, 26},
                {"Hotel", R.id.nav_hotel, 0, 16},
                {"Music", R.id.nav_music, 0, 30},
                {"Venue", R.id.nav_venue, 0, 20},
                {"To-do list", R.id.nav_to_do_list, 0, 40},
                {"Wedding schedule", R.id.nav_wedding_schedule, 0, 30},
                {"Coordination", R.id.nav_coordination, 0, 40},
                {"Entertainment ceremony", R.id.nav_ent_ceremony, 0, 20},
                {"Entertainment reception", R.id.nav_ent_reception, 0, 20},
        });
    }

    private final int navId;
    private final int pageButton;
    private final int fieldCount;

    /**
     * name only labels the run and is not kept.
     */
    public FreeTextScreensTest(String name, int navId, int pageButton, int fieldCount) {
        this.navId = navId;
        this.pageButton = pageButton;
        this.fieldCount = fieldCount;
    }

    /** Turns to the screen's second page where it has one, and returns the page's fields. */
    private List<EditText> page(AppDriver app) {
        // Zero means the screen has no second page, and clicking the button swaps the shown
        // fragment for page two.
        if (pageButton != 0) {
            app.click(pageButton);
        }
        return app.fields();
    }

    @Test
    public void saveThenReopenRestoresFirstAndLastField() {
        AppDriver app = new AppDriver();
        app.open(navId);
        List<EditText> fields = page(app);
        // The count confirms the page's layout and makes fieldCount - 1 the last field, since
        // fields() walks the views in layout order.
        assertEquals(fieldCount, fields.size());
        fields.get(0).setText("Aunt May");
        fields.get(fieldCount - 1).setText("Uncle Ben");

        // Reopening shows page one again, so page(app) turns to page two once more and collects
        // the new fragment's fields.
        app.saveAndReopen(navId);
        fields = page(app);
        assertEquals("Aunt May", fields.get(0).getText().toString());
        assertEquals("Uncle Ben", fields.get(fieldCount - 1).getText().toString());
    }
}
