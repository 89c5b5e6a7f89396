/*
 * Checks navigation end to end: the app starts on Summary, the home button opens the drawer, each
 * drawer entry puts its own fragment class into flContent with the fragment's view attached, and
 * the drawer is closed once the picks are done. The Guest list and Seating chart page buttons must
 * switch to their second-page fragments.
 */
package com.jalvedex.weddingbudgetplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSummaryAndEachDrawerEntryOpensItsScreen() {
        AppDriver app = new AppDriver();
        assertTrue(app.shown() instanceof SummaryFragment);
        DrawerLayout drawer = (DrawerLayout) app.activity.findViewById(R.id.drawer_layout);
        // A home-id menu item goes through the toggle, which opens the drawer, and frames() lets
        // the slide animation finish before the check.
        app.activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        app.frames();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // nav_summary reaches SummaryFragment only through the default branch of the activity's
        // switch.
        Object[][] entries = {
                {R.id.nav_summary, SummaryFragment.class},
                {R.id.nav_sheet_one, SheetOneFragment.class},
                {R.id.nav_sheet_two, SheetTwoFragment.class},
                {R.id.nav_guest_list, GuestListFragment.class},
                {R.id.nav_seating_chart, SeatingChartFragment.class},
                {R.id.nav_to_do_list, ToDoListFragment.class},
                {R.id.nav_wedding_schedule, WeddingScheduleFragment.class},
                {R.id.nav_coordination, CoordinationFragment.class},
                {R.id.nav_venue, VenueFragment.class},
                {R.id.nav_hotel, HotelFragment.class},
                {R.id.nav_caterer, CatererFragment.class},
                {R.id.nav_wedding_cake, WeddingCakeFragment.class},
                {R.id.nav_music, MusicFragment.class},
                {R.id.nav_ent_ceremony, EntCeremonyFragment.class},
                {R.id.nav_ent_reception, EntReceptionFragment.class},
        };
        for (Object[] entry : entries) {
            Fragment screen = app.open((Integer) entry[0]);
            assertEquals(entry[1], screen.getClass());
            // A parent shows the fragment's view was attached to the layout, not just created.
            assertNotNull(screen.getView().getParent());
        }
        // Each pick calls closeDrawers, so once the last slide ends the drawer is closed.
        app.frames();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void pageButtonsOpenTheSecondGuestAndSeatingPages() {
        AppDriver app = new AppDriver();
        app.open(R.id.nav_guest_list);
        app.click(R.id.button13);
        // The page button replaces the whole shown fragment, not just part of its layout.
        assertTrue(app.shown() instanceof GuestTwoFragment);

        app.open(R.id.nav_seating_chart);
        app.click(R.id.button12);
        assertTrue(app.shown() instanceof SeatingChartTwoFragment);
    }
}
