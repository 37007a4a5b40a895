/*
 * Builds the two ViewProcessor kinds once and hands out the same instances on every call; neither
 * has fields, so one instance serves every walk. TreeProcessor drives a depth-first walk together
 * with a ViewRecorder. It hands each child to recordView along with itself, so the recorder can
 * call visitChildren again on that child, passing whether the child is a parent view.
 */
package app.impression.tracking.sdk.core.processor;

import android.view.View;
import android.view.ViewGroup;

import app.impression.tracking.ViewCollector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class ProcessorFactory {
    private final ViewProcessor viewProcessor;
    private final ViewProcessor treeProcessor;

    public ProcessorFactory() {
        super();
        this.viewProcessor = new SingleViewProcessor();
        this.treeProcessor = new TreeProcessor();
    }

    /**
     * For the state of one view; it hands no children.
     */
    public ViewProcessor getViewProcessor() {
        return this.viewProcessor;
    }

    /**
     * For the whole tree: from the null root it hands the root views of the windows that hold
     * tracked views, and from a parent view its children in the order they are drawn.
     */
    public ViewProcessor getTreeProcessor() {
        return this.treeProcessor;
    }

    private static class SingleViewProcessor extends ViewProcessor {
        @Override
        public void visitChildren(final View view, final JSONObject state, final ViewRecorder recorder, final boolean isParentView) {
        }
    }

    private static class TreeProcessor extends ViewProcessor {
        @Override
        public void visitChildren(final View view, final JSONObject state, final ViewRecorder recorder, final boolean isParentView) {
            // A null view stands for the screen. The walk starts from the root views that the last
            // ViewCollector.prepare gathered, so before any prepare, or after reset, nothing is
            // visited.
            if (view == null) {
                for (final View rootView : ViewCollector.getRootViews()) {
                    recorder.recordView(rootView, this, state);
                }
                return;
            }
            // Tracked views, underlying views and parent views that are not groups hand on no
            // children, so the walk goes only down the paths that lead to views on show.
            if (!isParentView || !(view instanceof ViewGroup)) {
                return;
            }
            for (final View child : drawingOrder((ViewGroup)view)) {
                recorder.recordView(child, this, state);
            }
        }

        /**
         * As the group draws them by default: in child order, then stably by Z, lowest first.
         */
        private static List<View> drawingOrder(final ViewGroup group) {
            final List<View> children = new ArrayList<View>();
            for (int i = 0; i < group.getChildCount(); ++i) {
                children.add(group.getChildAt(i));
            }
            Collections.sort(children, new Comparator<View>() {
                @Override
                public int compare(final View first, final View second) {
                    // Collections.sort is stable, so children with equal Z keep child order: A (Z
                    // 0), B (Z 2), C (Z 0) sort to A, C, B.
                    return Float.compare(first.getZ(), second.getZ());
                }
            });
            return children;
        }
    }
}
