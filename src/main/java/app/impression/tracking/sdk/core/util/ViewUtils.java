/*
 * A visibility test on one view alone: a visible view inside a GONE parent still passes, unlike
 * the isShown test in ViewCollector.prepare.
 */
package app.impression.tracking.sdk.core.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
        super();
    }

    /**
     * Attached to a window and itself visible; its ancestors are not looked at.
     */
    public static boolean isTrackable(final View view) {
        return view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE;
    }
}
