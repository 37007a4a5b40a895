/*
 * Holds the process-wide map of tracked views and, for each pass, sorts it into sets that the tree
 * walk and the reports read. trackView and untrackView change the static map at any time. prepare
 * reads it, fills shownViews, trackedIds, the pending maps and parentViews, and adds root views to
 * the static set. The getters then answer for that sort until reset empties everything, so a pass
 * must call prepare, read, then reset, or the next prepare adds to stale data.
 */
package app.impression.tracking;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Knows which views are reported and under which id. Views are tracked through the static
 * trackView and untrackView; each pass, prepare sorts them into tracked (on show in a window) and
 * pending (not on show, with the reason), and reset forgets that sorting again.
 */
public class ViewCollector {
    /**
     * Insertion-ordered, so prepare visits views in the order they were first tracked; tracking a
     * view again changes its id but not its place.
     */
    private static final Map<View, String> trackedViews = new LinkedHashMap<View, String>();
    // Static because the tree processor, which walks from these roots, gets no collector.
    private static final Set<View> rootViews = new LinkedHashSet<View>();
    private final Map<View, String> shownViews;
    private final Set<String> trackedIds;
    /**
     * Keyed by id: if two views that are not on show share an id, the one visited later replaces
     * the first.
     */
    private final Map<String, View> pendingViews;
    private final Map<String, String> pendingInfo;
    /**
     * Every ancestor View of a view on show, mapped to the ids of the views on show beneath it.
     */
    private final Map<View, ViewStatus> parentViews;
    private int foundIds;

    ViewCollector() {
        super();
        this.shownViews = new HashMap<View, String>();
        this.trackedIds = new LinkedHashSet<String>();
        this.pendingViews = new LinkedHashMap<String, View>();
        this.pendingInfo = new HashMap<String, String>();
        this.parentViews = new HashMap<View, ViewStatus>();
    }

    /**
     * Reports view under id from the next pass on, until untrackView. A view has one id: tracking
     * it again replaces the old one. The view is held until it is untracked.
     */
    public static void trackView(final View view, final String id) {
        ViewCollector.trackedViews.put(view, id);
    }

    public static void untrackView(final View view) {
        ViewCollector.trackedViews.remove(view);
    }

    /**
     * The root views of the windows that hold the views on show, as sorted by the last prepare.
     */
    public static Collection<View> getRootViews() {
        return ViewCollector.rootViews;
    }

    /**
     * A view attached to a window and shown (it and all its ancestors visible) is tracked, and its
     * ancestors become parent views; any other is pending, with the reason as its info.
     */
    void prepare() {
        for (final Map.Entry<View, String> entry : ViewCollector.trackedViews.entrySet()) {
            final View view = entry.getKey();
            final String id = entry.getValue();
            // Attachment is tested first, so a view that is both detached and hidden is reported
            // as not attached.
            if (!view.isAttachedToWindow()) {
                this.pendingViews.put(id, view);
                this.pendingInfo.put(id, "not attached to a window");
            }
            else if (!view.isShown()) {
                this.pendingViews.put(id, view);
                this.pendingInfo.put(id, "hidden");
            }
            else {
                this.shownViews.put(view, id);
                this.trackedIds.add(id);
                // The set keeps one entry per window, however many views on show that window
                // holds.
                ViewCollector.rootViews.add(view.getRootView());
                // Climbs until a parent is not a View, which ends the loop at the top of the
                // window's tree. For a button in a LinearLayout in a FrameLayout, both layouts get
                // the button's id.
                for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                    ViewStatus status = this.parentViews.get(parent);
                    if (status == null) {
                        status = new ViewStatus();
                        this.parentViews.put((View)parent, status);
                    }
                    // Two views on show under one ancestor add both ids in visit order; two views
                    // sharing one id add that id twice.
                    status.ids.add(id);
                }
            }
        }
    }

    Set<String> getTrackedIds() {
        // The live set, which reset empties; copy it to keep it past the pass.
        return this.trackedIds;
    }

    Set<String> getPendingIds() {
        return this.pendingViews.keySet();
    }

    /**
     * Why a pending id is not on show; null for any other id.
     */
    String getInfoForId(final String id) {
        return this.pendingInfo.get(id);
    }

    View getViewForId(final String id) {
        return this.pendingViews.get(id);
    }

    /**
     * The id of a view on show; null for any other view.
     */
    String getViewId(final View view) {
        return this.shownViews.get(view);
    }

    void markIdFound() {
        ++this.foundIds;
    }

    ViewType getViewType(final View view) {
        // Parent is tested first, so a view on show that holds another view on show is typed
        // PARENT_VIEW, not TRACKED_VIEW.
        if (this.parentViews.containsKey(view)) {
            return ViewType.PARENT_VIEW;
        }
        if (this.shownViews.containsKey(view)) {
            return ViewType.TRACKED_VIEW;
        }
        return ViewType.UNDERLYING_VIEW;
    }

    /**
     * Non-null for parent views only.
     */
    ViewStatus getViewStatus(final View view) {
        return this.parentViews.get(view);
    }

    void reset() {
        // The static root set is cleared as well, so getRootViews is empty until the next prepare.
        ViewCollector.rootViews.clear();
        this.shownViews.clear();
        this.trackedIds.clear();
        this.pendingViews.clear();
        this.pendingInfo.clear();
        this.parentViews.clear();
        this.foundIds = 0;
    }

    /**
     * What a parent view holds: the ids of the tracked views on show inside it.
     */
    public static class ViewStatus {
        private final List<String> ids;

        ViewStatus() {
            super();
            this.ids = new ArrayList<String>();
        }

        public List<String> getIds() {
            return this.ids;
        }
    }
}
