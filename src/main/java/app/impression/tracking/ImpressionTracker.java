/*
 * Walks the view hierarchy every 200 ms on the main looper, builds a JSON tree of view states,
 * hands it to an ImpressionReporter, and then tells listeners how many views were recorded and how
 * long the pass took. One static instance, created in the static block, does all the work. start
 * posts an immediate tick and a self-reposting poll loop, and pause and stop end the loop by
 * removing it and nulling the shared pollHandler. Each tick resets the count and start time,
 * reports pending ids one by one and the tracked tree as a whole, then resets the collector. The
 * tree is built through the ViewProcessor, which receives this tracker as its ViewRecorder.
 */
package app.impression.tracking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.impression.tracking.sdk.core.processor.ProcessorFactory;
import app.impression.tracking.sdk.core.processor.ViewProcessor;
import app.impression.tracking.sdk.core.util.JsonUtils;
import app.impression.tracking.sdk.core.util.TimeUtils;
import app.impression.tracking.sdk.core.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ImpressionTracker implements ViewProcessor.ViewRecorder {
    /**
     * Doubles as the running flag: startPolling creates it only when it is null, and pollLoop
     * stops re-posting once it is null.
     */
    private static Handler pollHandler;
    /**
     * In the shown code it is used only by stop, to post reporter.clear onto the main thread.
     */
    private static Handler mainHandler;
    private static final Runnable pollLoop;
    private static final Runnable tickTask;
    /**
     * Views recorded in the current tick: set to 0 in resetCounters, incremented in recordView and
     * read by notifyListeners.
     */
    private int impressionCount;
    private ImpressionReporter reporter;
    /**
     * Nano-time mark from TimeUtils.nanoTime taken when the tick starts; listeners get the time
     * from this mark to the end of the tick.
     */
    private long startTime;
    private ViewCollector viewCollector;
    private List<TickListener> listeners;
    private ProcessorFactory processorFactory;
    private static ImpressionTracker instance;
    
    ImpressionTracker() {
        super();
        this.listeners = new ArrayList<TickListener>();
        this.viewCollector = new ViewCollector();
        this.processorFactory = new ProcessorFactory();
        this.reporter = new ImpressionReporter(new ReportTaskQueue());
    }
    
    /**
     * Each listener gets onTick with the time in whole milliseconds, and an ExtendedTickListener
     * also gets onExtendedTick with the raw nanoseconds, so 3,500,000 ns arrives as 3 ms and as
     * 3500000.
     */
    private void notifyListeners(final long elapsedNanos) {
        if (this.listeners.size() > 0) {
            for (final TickListener tickListener : this.listeners) {
                tickListener.onTick(this.impressionCount, TimeUnit.NANOSECONDS.toMillis(elapsedNanos));
                if (tickListener instanceof ExtendedTickListener) {
                    ((ExtendedTickListener)tickListener).onExtendedTick(this.impressionCount, elapsedNanos);
                }
            }
        }
    }
    
    /**
     * Only PARENT_VIEW passes true as the last visitChildren argument; every other view type
     * passes false.
     */
    private void processView(final View view, final ViewProcessor processor, final JSONObject jsonObject, final ViewType viewType) {
        processor.visitChildren(view, jsonObject, this, viewType == ViewType.PARENT_VIEW);
    }
    
    /**
     * Adds a child only when the collector has info for the id; the child holds the view's state
     * plus the id and info, and with no info jsonObject is left unchanged.
     */
    private void attachViewInfo(final String id, final View view, final JSONObject jsonObject) {
        final ViewProcessor processor = this.processorFactory.getViewProcessor();
        final String info = this.viewCollector.getInfoForId(id);
        if (info != null) {
            final JSONObject viewState = processor.getViewState(view);
            JsonUtils.putId(viewState, id);
            JsonUtils.putInfo(viewState, info);
            JsonUtils.addChild(jsonObject, viewState);
        }
    }
    
    /**
     * Returns true after writing the view's id into the JSON and calling markIdFound; recordView
     * then skips status and children for that view.
     */
    private boolean attachViewId(final View view, final JSONObject jsonObject) {
        final String viewId = this.viewCollector.getViewId(view);
        if (viewId != null) {
            JsonUtils.putId(jsonObject, viewId);
            this.viewCollector.markIdFound();
            return true;
        }
        return false;
    }
    
    /**
     * Status is written only when the collector returns one for this view.
     */
    private void attachViewStatus(final View view, final JSONObject jsonObject) {
        final ViewCollector.ViewStatus status = this.viewCollector.getViewStatus(view);
        if (status != null) {
            JsonUtils.putStatus(jsonObject, status);
        }
    }
    
    /**
     * Returns the instance built in the static block, so it is non-null once the class is
     * initialised.
     */
    public static ImpressionTracker getInstance() {
        return ImpressionTracker.instance;
    }
    
    /**
     * Order matters: counters are reset before sendImpressions so recordView counts from zero, and
     * reportElapsed comes last so the elapsed time spans the whole pass.
     */
    private void tick() {
        this.resetCounters();
        this.sendImpressions();
        this.reportElapsed();
    }
    
    private void resetCounters() {
        this.impressionCount = 0;
        this.startTime = TimeUtils.nanoTime();
    }
    
    private void reportElapsed() {
        this.notifyListeners(TimeUtils.nanoTime() - this.startTime);
    }
    
    /**
     * The null check means a second start while polling adds no second loop; the first tick is
     * posted at once and the first loop run 200 ms later.
     */
    private void startPolling() {
        if (ImpressionTracker.pollHandler == null) {
            ImpressionTracker.pollHandler = new Handler(Looper.getMainLooper());
            ImpressionTracker.pollHandler.post(ImpressionTracker.tickTask);
            ImpressionTracker.pollHandler.postDelayed(ImpressionTracker.pollLoop, 200L);
        }
    }
    
    /**
     * Only pollLoop is removed, so a tickTask already in the queue still runs once.
     */
    private void stopPolling() {
        if (ImpressionTracker.pollHandler != null) {
            ImpressionTracker.pollHandler.removeCallbacks(ImpressionTracker.pollLoop);
            ImpressionTracker.pollHandler = null;
        }
    }
    
    @Override
    public void recordView(final View view, final ViewProcessor processor, final JSONObject jsonObject) {
        // Untrackable views and UNDERLYING_VIEW views are skipped entirely and not counted.
        if (!ViewUtils.isTrackable(view)) {
            return;
        }
        final ViewType viewType = this.viewCollector.getViewType(view);
        if (viewType == ViewType.UNDERLYING_VIEW) {
            return;
        }
        // The view's state is added to the parent JSON before its id is checked, so every counted
        // view appears in the tree.
        final JSONObject viewState = processor.getViewState(view);
        JsonUtils.addChild(jsonObject, viewState);
        // A view with a known id is a leaf here; only views without one get a status and have
        // their children visited, with this tracker as recorder again.
        if (!this.attachViewId(view, viewState)) {
            this.attachViewStatus(view, viewState);
            this.processView(view, processor, viewState, viewType);
        }
        ++this.impressionCount;
    }
    
    public void start() {
        this.startPolling();
    }
    
    /**
     * Unlike pause, this also drops every listener and clears the reporter; the clear is posted to
     * the main handler, so it runs after anything already queued there, including a pending tick.
     */
    public void stop() {
        this.pause();
        this.listeners.clear();
        ImpressionTracker.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ImpressionTracker.this.reporter.clear();
            }
        });
    }
    
    public void pause() {
        this.stopPolling();
    }
    
    /**
     * Runs between viewCollector.prepare and viewCollector.reset, and every report from one pass
     * shares the same now timestamp.
     */
    void sendImpressions() {
        this.viewCollector.prepare();
        final long now = TimeUtils.nanoTime();
        final ViewProcessor processor = this.processorFactory.getTreeProcessor();
        if (this.viewCollector.getPendingIds().size() > 0) {
            // Each pending id gets its own JSON root holding just that view's info, and it is
            // reported with a one-element id set.
            for (final String id : this.viewCollector.getPendingIds()) {
                final JSONObject state = processor.getViewState(null);
                this.attachViewInfo(id, this.viewCollector.getViewForId(id), state);
                JsonUtils.finalizeState(state);
                final HashSet<String> set = new HashSet<String>();
                set.add(id);
                this.reporter.reportPending(state, set, now);
            }
        }
        if (this.viewCollector.getTrackedIds().size() > 0) {
            final JSONObject rootState = processor.getViewState(null);
            // Starting from a null view as PARENT_VIEW makes the processor visit from the top, and
            // the whole tracked set is reported in one tree.
            this.processView(null, processor, rootState, ViewType.PARENT_VIEW);
            JsonUtils.finalizeState(rootState);
            this.reporter.reportTracked(rootState, this.viewCollector.getTrackedIds(), now);
        }
        else {
            // With no tracked ids, the reporter is cleared instead of being sent a tree.
            this.reporter.clear();
        }
        this.viewCollector.reset();
    }
    
    static {
        // The handlers and runnables are set before the instance is created; tickTask reaches the
        // tracker through getInstance.
        ImpressionTracker.mainHandler = new Handler(Looper.getMainLooper());
        tickTask = new Runnable() {
            @Override
            public void run() {
                ImpressionTracker.getInstance().tick();
            }
        };
        // Runs a tick and re-posts itself every 200 ms while polling is active.
        pollLoop = new Runnable() {
            @Override
            public void run() {
                if (ImpressionTracker.pollHandler != null) {
                    ImpressionTracker.pollHandler.post(ImpressionTracker.tickTask);
                    ImpressionTracker.pollHandler.postDelayed(ImpressionTracker.pollLoop, 200L);
                }
            }
        };
        ImpressionTracker.pollHandler = null;
        ImpressionTracker.instance = new ImpressionTracker();
    }
    
    /**
     * Listeners of this type get both callbacks on each tick, onTick first.
     */
    public interface ExtendedTickListener extends TickListener
    {
        void onExtendedTick(int viewCount, long elapsedNanos);
    }
    
    public interface TickListener
    {
        void onTick(int viewCount, long elapsedMillis);
    }
}
