/*
 * Sets up the app's navigation drawer and its action-bar toggle, shows the summary screen on a
 * fresh start, and swaps the screen in the content frame whenever a drawer entry is chosen.
 * onCreate wires the toggle to the drawer and registers the activity as the NavigationView's
 * listener. A drawer pick is mapped from its item id to a fragment class, which is built
 * reflectively and replaces the frame's current fragment, and then the drawer closes. Both
 * callbacks use the drawer and toggle fields that onCreate sets, so they depend on onCreate having
 * run first.
 */
package com.jalvedex.weddingbudgetplanner;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Starts the app and hosts its screens: the drawer lists every screen that no button opens, and
 * the one picked replaces whatever R.id.flContent shows.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and closed after every drawer pick.
     */
    DrawerLayout drawer;
    /**
     * Listens to the drawer so the home indicator follows the drawer's open or closed state, and
     * is asked first about options items so that the home button opens and closes the drawer.
     */
    ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // Shows the home button, where the toggle draws its drawer indicator and catches clicks.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Matches the indicator to the drawer's current state, which was set before the toggle
        // started listening.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nvView);
        // Drawer picks now reach onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // A recreated activity gets its screen back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, new SummaryFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button; every other item reaches the shown screen.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Maps the picked id to a screen class, and any id not listed, nav_summary included, takes the
     * default branch and gets SummaryFragment. The returned true marks the item as handled, so
     * NavigationView shows it as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Class fragmentClass;
        switch (item.getItemId()) {
            case R.id.nav_sheet_one:
                fragmentClass = SheetOneFragment.class;
                break;
            case R.id.nav_sheet_two:
                fragmentClass = SheetTwoFragment.class;
                break;
            case R.id.nav_guest_list:
                fragmentClass = GuestListFragment.class;
                break;
            case R.id.nav_seating_chart:
                fragmentClass = SeatingChartFragment.class;
                break;
            case R.id.nav_to_do_list:
                fragmentClass = ToDoListFragment.class;
                break;
            case R.id.nav_wedding_schedule:
                fragmentClass = WeddingScheduleFragment.class;
                break;
            case R.id.nav_coordination:
                fragmentClass = CoordinationFragment.class;
                break;
            case R.id.nav_venue:
                fragmentClass = VenueFragment.class;
                break;
            case R.id.nav_hotel:
                fragmentClass = HotelFragment.class;
                break;
            case R.id.nav_caterer:
                fragmentClass = CatererFragment.class;
                break;
            case R.id.nav_wedding_cake:
                fragmentClass = WeddingCakeFragment.class;
                break;
            case R.id.nav_music:
                fragmentClass = MusicFragment.class;
                break;
            case R.id.nav_ent_ceremony:
                fragmentClass = EntCeremonyFragment.class;
                break;
            case R.id.nav_ent_reception:
                fragmentClass = EntReceptionFragment.class;
                break;
            default:
                fragmentClass = SummaryFragment.class;
        }

        Fragment fragment = null;
        try {
            // newInstance calls the class's public no-argument constructor, and any exception is
            // printed while fragment stays null.
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replace drops whatever fragment flContent holds and adds the new one, and commit
        // schedules the transaction on the main thread instead of running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
        // Closes every open drawer with its slide animation, uncovering the newly chosen screen.
        drawer.closeDrawers();
        return true;
    }
}
