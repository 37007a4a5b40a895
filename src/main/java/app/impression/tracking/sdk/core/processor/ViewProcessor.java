/*
 * The shared base of both processors. The concrete getViewState measures a view in screen pixels,
 * and each subclass decides only which children visitChildren hands on. ViewRecorder is the
 * callback that receives each child, together with the processor to carry on with.
 */
package app.impression.tracking.sdk.core.processor;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gives the JSON state of views and hands children to a ViewRecorder. ProcessorFactory makes the
 * two kinds: one for single views and one that walks the tree.
 */
public abstract class ViewProcessor {

    /**
     * The view's place on screen and size in pixels: {"x", "y", "width", "height"}; for null,
     * the screen's, at 0, 0.
     */
    public JSONObject getViewState(final View view) {
        final JSONObject state = new JSONObject();
        try {
            if (view == null) {
                // Resources.getSystem gives the system display metrics, so on a 1080 by 2340
                // screen this yields x 0, y 0, width 1080, height 2340.
                final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                state.put("x", 0);
                state.put("y", 0);
                state.put("width", metrics.widthPixels);
                state.put("height", metrics.heightPixels);
            }
            else {
                final int[] location = new int[2];
                // Fills location with the top-left corner in screen coordinates, so x and y
                // include the window's offset on the screen, not only the view's place in its
                // parent.
                view.getLocationOnScreen(location);
                state.put("x", location[0]);
                state.put("y", location[1]);
                state.put("width", view.getWidth());
                state.put("height", view.getHeight());
            }
        }
        catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }

    /**
     * Hands the view's children to recorder, with state as the state they are added to.
     * isParentView tells that view holds a tracked view; a null view stands for the screen.
     */
    public abstract void visitChildren(View view, JSONObject state, ViewRecorder recorder, boolean isParentView);

    public interface ViewRecorder
    {
        void recordView(View view, ViewProcessor processor, JSONObject state);
    }
}
