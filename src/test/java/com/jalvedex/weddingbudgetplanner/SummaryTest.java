/*
 * Saves both budget sheets with different amounts, opens Summary, and checks its summed estimate
 * and actual labels, the per-sheet totals it shows, and the two pie segments. It then taps a point
 * inside one segment, through the window as a finger would, and expects the segment to move out by
 * SELECTED_SEGMENT_OFFSET and a second tap to put it back.
 */
package com.jalvedex.weddingbudgetplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.androidplot.pie.PieChart;
import com.androidplot.pie.PieRenderer;
import com.androidplot.pie.Segment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Summary: sums the saved category totals and pulls out a tapped pie segment. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTest {

    /** A finger down and up at (x, y) of the pie, delivered through the window as a tap is. */
    private static void tap(AppDriver app, View pie, float x, float y) {
        // The event goes through the decor view, so the pie-relative point is shifted by the pie's
        // position in the window.
        int[] at = new int[2];
        pie.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View window = app.activity.getWindow().getDecorView();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one down and event time, and the last argument is the meta state.
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
            window.dispatchTouchEvent(event);
            // Returns the event to the framework's pool once it has been dispatched.
            event.recycle();
        }
        AppDriver.idle();
    }

    @Test
    public void sumsBothSheetsAndATapTogglesTheSegmentOut() {
        AppDriver app = new AppDriver();
        app.open(R.id.nav_sheet_one);
        BudgetSheetsTest.fillAndCalculate(app, "100", "90");
        app.menu(R.id.action_save);
        app.open(R.id.nav_sheet_two);
        // With 500 and 700 the second sheet's totals are 500 + 50 + 25.5 = 575.5 and 700 + 60 +
        // 0.5 = 760.5.
        BudgetSheetsTest.fillAndCalculate(app, "500", "700");
        app.menu(R.id.action_save);

        app.open(R.id.nav_summary);
        // The sheets add up to 175.5 + 575.5 = 751.0 for the estimate and 150.5 + 760.5 = 911.0
        // for the actual.
        assertEquals("Estimate 751.0", app.text(R.id.est));
        assertEquals("Actual 911.0", app.text(R.id.act));
        assertEquals("175.5", app.text(R.id.editText63));
        assertEquals("150.5", app.text(R.id.editText64));
        assertEquals("575.5", app.text(R.id.editText65));
        assertEquals("760.5", app.text(R.id.editText66));
        assertEquals("0.0", app.text(R.id.editText43));
        assertEquals("0.0", app.text(R.id.editText62));

        PieChart pie = ((SummaryFragment) app.shown()).pie;
        List<Segment> segments = pie.getRegistry().getSeriesList();
        // The first segment holds the summed estimate and the second the summed actual.
        assertEquals(2, segments.size());
        assertEquals(751.0, segments.get(0).getValue().doubleValue(), 0);
        assertEquals(911.0, segments.get(1).getValue().doubleValue(), 0);

        // A point just above the centre of the pie lies inside one of the two segments.
        float x = pie.getPie().getWidgetDimensions().marginatedRect.centerX() + 5;
        float y = pie.getPie().getWidgetDimensions().marginatedRect.centerY() - 20;
        // Finding the segment before tapping means a failure here points at the chosen point
        // rather than at the tap handling.
        Segment touched = pie.getRenderer(PieRenderer.class).getContainingSegment(new PointF(x, y));
        assertNotNull(touched);
        tap(app, pie, x, y);
        assertEquals(SummaryFragment.SELECTED_SEGMENT_OFFSET, pie.getFormatter(touched, PieRenderer.class).getOffset(), 0);
        // The second tap sets the offset back to 0, so each tap toggles the segment.
        tap(app, pie, x, y);
        assertEquals(0, pie.getFormatter(touched, PieRenderer.class).getOffset(), 0);
    }
}
