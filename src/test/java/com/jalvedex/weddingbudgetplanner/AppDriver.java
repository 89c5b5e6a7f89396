package com.jalvedex.weddingbudgetplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives MainActivity as a user does: drawer entries, typing, options menu items, dialogs. */
class AppDriver {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    AppDriver() {
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a drawer entry and returns the screen that flContent then shows. */
    Fragment open(int navId) {
        NavigationView nav = (NavigationView) activity.findViewById(R.id.nvView);
        nav.getMenu().performIdentifierAction(navId, 0);
        idle();
        return shown();
    }

    /** Lets a second of frames pass, each drawn as on a screen, so that the drawer's slide ends. */
    void frames() {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** Saves the shown screen from its menu, checks the confirmation, and reopens it from Summary. */
    void saveAndReopen(int navId) {
        menu(R.id.action_save);
        assertEquals("Saved!", dialogButton());
        open(R.id.nav_summary);
        open(navId);
    }

    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    void click(int viewId) {
        shown().getView().findViewById(viewId).performClick();
        idle();
    }

    /** Builds the options menu as the action bar does and picks the item of that id from it. */
    void menu(int itemId) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        MenuItem item = menu.findItem(itemId);
        assertNotNull("no such menu item", item);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        idle();
    }

    EditText field(int id) {
        return (EditText) shown().getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) shown().getView().findViewById(id)).getText().toString();
    }

    /** Every EditText of the shown screen, in layout order. */
    List<EditText> fields() {
        List<EditText> out = new ArrayList<>();
        collect(shown().getView(), out);
        return out;
    }

    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The label of the positive button of the dialog shown last, framework or support. */
    static String dialogButton() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        Button b = d instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE);
        return b.getText().toString();
    }
}
