/*
 * Turns the results of a pass into JSON log lines without doing that work on the caller's thread.
 * reportPending and reportTracked copy the ids at once and queue a task, which later calls publish
 * on the queue's one thread, in queue order. The volatile generation is shared by the caller's
 * thread, which bumps it in clear, and the queue thread, which checks it before a tracked report
 * goes out.
 */
package app.impression.tracking;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publishes reports through the task queue, off the main thread. A published report is one line
 * of JSON in the log under TAG: {"type": "pending" or "tracked", "ids": [...], "timestamp": ns,
 * "state": {...}}.
 */
public class ImpressionReporter {
    public static final String TAG = "ImpressionReport";
    private final ReportTaskQueue queue;
    // Bumped by clear: a tracked report queued under an older value is dropped.
    private volatile int generation;

    ImpressionReporter(final ReportTaskQueue queue) {
        super();
        this.queue = queue;
    }

    void reportPending(final JSONObject state, final Set<String> ids, final long timestamp) {
        // The ids are copied but state is not: the task reads the JSONObject when it runs, so
        // changes made to it before then show in the report.
        final Set<String> reportIds = new HashSet<String>(ids);
        this.queue.add(new Runnable() {
            @Override
            public void run() {
                ImpressionReporter.this.publish("pending", state, reportIds, timestamp);
            }
        });
    }

    /**
     * The ids are copied at once: the caller's set is cleared when its pass ends.
     */
    void reportTracked(final JSONObject state, final Set<String> ids, final long timestamp) {
        final Set<String> reportIds = new HashSet<String>(ids);
        // Read now, on the caller's thread. If generation is 3 here and clear runs before the
        // task, it becomes 4 and the check below drops the report; a clear after the task has run
        // drops nothing.
        final int queuedGeneration = this.generation;
        this.queue.add(new Runnable() {
            @Override
            public void run() {
                if (queuedGeneration == ImpressionReporter.this.generation) {
                    ImpressionReporter.this.publish("tracked", state, reportIds, timestamp);
                }
            }
        });
    }

    /**
     * Drops the tracked reports queued and not yet published. Pending reports are kept: a pass
     * with no tracked ids clears the reporter right after queueing its pending reports.
     */
    void clear() {
        ++this.generation;
    }

    void publish(final String type, final JSONObject state, final Set<String> ids, final long timestamp) {
        final JSONObject report = new JSONObject();
        try {
            report.put("type", type);
            // A HashSet has no set order, so the ids array comes out in hash order, not in the
            // order the ids were added.
            report.put("ids", new JSONArray(ids));
            report.put("timestamp", timestamp);
            report.put("state", state);
        }
        catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Log.i(ImpressionReporter.TAG, report.toString());
    }
}
