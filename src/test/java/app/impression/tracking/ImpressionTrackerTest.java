/*
 * Checks, under Robolectric, what ImpressionTracker reports about views registered with
 * ViewCollector, reading each report back by its order as a JSON log line under
 * ImpressionReporter.TAG. One tick of a started tracker must give a pending report for the
 * invisible view and then a tracked report for the shown one. After stop, a pass made by hand must
 * be the very next report. The tracker is one shared instance, so untrack stops it and removes
 * every view after each test.
 */
package app.impression.tracking;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImpressionTrackerTest {
    private final ImpressionTracker tracker = ImpressionTracker.getInstance();
    private View shown, hidden, loose;

    @After
    public void untrack() {
        tracker.stop();
        for (View v : new View[]{shown, hidden, loose}) ViewCollector.untrackView(v);
    }

    /** Report n (from 0), waited for up to 5 s as the queue publishes off the main thread. */
    private static JSONObject report(int n) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ImpressionReporter.TAG);
        // Busy-waits, yielding, until report n has been logged or the deadline passes.
        while (logs.size() <= n && System.nanoTime() < end) {
            Thread.yield();
            logs = ShadowLog.getLogsForTag(ImpressionReporter.TAG);
        }
        assertTrue("no report " + n, logs.size() > n);
        return new JSONObject(logs.get(n).msg);
    }

    private static JSONObject child(JSONObject report) throws Exception {
        // Takes the first entry of the report's state children.
        return report.getJSONObject("state").getJSONArray("children").getJSONObject(0);
    }

    @Test
    public void reportsTrackedAndHiddenViewsUntilStopped() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(a);
        shown = new View(a);
        hidden = new View(a);
        hidden.setVisibility(View.INVISIBLE);
        content.addView(shown);
        content.addView(hidden);
        a.setContentView(content);
        ViewCollector.trackView(shown, "shown");
        ViewCollector.trackView(hidden, "hidden");

        tracker.start();
        shadowOf(getMainLooper()).idle(); // the first tick only
        JSONObject pending = report(0);
        assertEquals("pending", pending.getString("type"));
        // The INVISIBLE view lands in a pending report with the reason hidden.
        assertEquals("[\"hidden\"]", pending.getJSONArray("ids").toString());
        assertEquals("hidden", child(pending).getString("id"));
        assertEquals("hidden", child(pending).getString("info"));
        JSONObject tracked = report(1);
        assertEquals("tracked", tracked.getString("type"));
        assertEquals("[\"shown\"]", tracked.getJSONArray("ids").toString());
        JSONObject window = child(tracked);
        // The window entry names only the shown view and says nothing of the hidden one.
        assertEquals("[\"shown\"]", window.getJSONArray("trackedIds").toString());
        assertTrue(window.toString().contains("\"id\":\"shown\""));
        assertFalse(window.toString().contains("hidden"));

        tracker.stop();
        // A second of looper time would run any tick still scheduled after stop.
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // A pass by hand with a detached view marks the queue's end: no report came before it.
        ViewCollector.untrackView(shown);
        ViewCollector.untrackView(hidden);
        loose = new View(a);
        ViewCollector.trackView(loose, "end");
        tracker.sendImpressions();
        // Had any tick reported after stop, report 2 would carry its ids instead of end.
        JSONObject last = report(2);
        assertEquals("[\"end\"]", last.getJSONArray("ids").toString());
        // loose was never added to a window.
        assertEquals("not attached to a window", child(last).getString("info"));
    }
}
