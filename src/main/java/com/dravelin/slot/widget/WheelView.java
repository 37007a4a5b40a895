/*
 * Draws a vertical reel of adapter item views and turns it on a timer. scroll() records a start
 * item, a distance and a duration, then a main-looper Handler keeps reposting the frame runnable.
 * Each frame turns elapsed time, through the optional interpolator, into a fractional position,
 * stores its nearest item as currentItem (firing change listeners) and the remainder as offset.
 * onMeasure and onDraw rebuild the off-screen itemsLayout around currentItem, and onDraw shifts
 * the canvas so the current row sits in the middle, moved by offset. Scroll listeners hear one
 * start and one finish per run, even when scroll() is called again mid-run.
 */
package com.dravelin.slot.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.dravelin.slot.widget.adapters.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

// Vertical reel showing three rows of adapter items, the current item in the middle row.
// Has no touch handling; it only turns through scroll().
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 3;
    // One extra row above and below, shown while the reel is between two items.
    private static final int EXTRA_ROWS = 2;
    private static final int FRAME_MS = 16;

    private WheelAdapter adapter;
    private int currentItem = 0;
    private boolean cyclic = false;
    private Interpolator interpolator;
    private final List<WheelChangeListener> changingListeners = new ArrayList<WheelChangeListener>();
    private final List<WheelScrollListener> scrollingListeners = new ArrayList<WheelScrollListener>();

    // Item views of the rows currentItem - EXTRA_ROWS .. currentItem + EXTRA_ROWS, stacked.
    private LinearLayout itemsLayout;
    /**
     * Unwrapped row number of the first child of itemsLayout, negative when cyclic rows run below
     * 0; onDraw finds the current row's child as currentItem - firstRow, e.g. currentItem 1 gives
     * child 1 when clamped to first 0, and child 2 when cyclic with first -1.
     */
    private int firstRow;
    // Distance of the reel from currentItem, in items, within [-0.5, 0.5).
    private float offset = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the start notice to the finish notice; keeps a restarted run from announcing a
     * second start.
     */
    private boolean scrolling = false;
    private long scrollStart;
    private int scrollTime;
    private int scrollItems;
    /**
     * currentItem when the run began; the run ends on scrollFrom + scrollItems.
     */
    private int scrollFrom;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            WheelView.this.scrollFrame();
        }
    };

    public WheelView(Context context) {
        super(context);
        this.initLayout(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initLayout(context);
    }

    private void initLayout(Context context) {
        this.itemsLayout = new LinearLayout(context);
        this.itemsLayout.setOrientation(LinearLayout.VERTICAL);
    }

    public void setViewAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        this.itemsLayout.removeAllViews();
        this.requestLayout();
        this.invalidate();
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void setCurrentItem(int index) {
        this.changeCurrentItem(index);
        this.invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        this.invalidate();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void addChangingListener(WheelChangeListener listener) {
        this.changingListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        this.scrollingListeners.add(listener);
    }

    // Turns the reel by items over timeMs; the current item ends at current + items.
    public void scroll(int items, int timeMs) {
        // Drops a pending frame so a restart never leaves two frame chains running.
        this.handler.removeCallbacks(this.frame);
        this.offset = 0;
        // A restart counts from the nearest item, so the fraction of a running scroll is dropped.
        this.scrollFrom = this.currentItem;
        this.scrollItems = items;
        this.scrollTime = timeMs;
        this.scrollStart = SystemClock.uptimeMillis();
        if (!this.scrolling) {
            this.scrolling = true;
            for (WheelScrollListener listener : new ArrayList<WheelScrollListener>(this.scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
        // Posted, so the first frame runs on a later looper turn, not inside this call.
        this.handler.post(this.frame);
    }

    // Stops a running scroll on the nearest item; clearItems also drops the cached item views.
    public void stopScrolling(boolean clearItems) {
        this.handler.removeCallbacks(this.frame);
        // currentItem already holds the item nearest to the last frame, so clearing the fraction
        // leaves the reel on it.
        this.offset = 0;
        if (clearItems) {
            this.itemsLayout.removeAllViews();
        }
        this.invalidate();
        if (this.scrolling) {
            this.finishScrolling();
        }
    }

    private void scrollFrame() {
        long elapsed = SystemClock.uptimeMillis() - this.scrollStart;
        // Also ends at once when timeMs is 0 or less, so the division below never sees zero.
        if (elapsed >= this.scrollTime) {
            this.offset = 0;
            // The end item is set exactly, whatever the interpolator returns near 1.
            this.changeCurrentItem(this.scrollFrom + this.scrollItems);
            this.invalidate();
            this.finishScrolling();
            return;
        }
        float t = (float) elapsed / this.scrollTime;
        if (this.interpolator != null) {
            t = this.interpolator.getInterpolation(t);
        }
        // Example: from 2 by 10 items with t 0.37 gives 5.7.
        float position = this.scrollFrom + t * this.scrollItems;
        if (!this.cyclic) {
            // With count 0 this yields 0, and changeCurrentItem then ignores it.
            position = Math.max(0, Math.min(position, this.getItemsCount() - 1));
        }
        // Rounds half up: 5.7 gives whole 6 and offset -0.3, 5.4 gives 5 and 0.4, 5.5 gives 6 and
        // -0.5.
        int whole = (int) Math.floor(position + 0.5f);
        this.offset = position - whole;
        // When cyclic, whole can pass count; changeCurrentItem wraps it.
        this.changeCurrentItem(whole);
        this.invalidate();
        // The last frame falls exactly at the end of timeMs.
        this.handler.postDelayed(this.frame, Math.min(FRAME_MS, this.scrollTime - elapsed));
    }

    private void finishScrolling() {
        // Cleared before the notices so a listener that calls scroll() gets a new start notice.
        this.scrolling = false;
        for (WheelScrollListener listener : new ArrayList<WheelScrollListener>(this.scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    private int getItemsCount() {
        return this.adapter != null ? this.adapter.getItemsCount() : 0;
    }

    // Sets currentItem to index, wrapped when cyclic and clamped otherwise, and tells the changing listeners.
    private void changeCurrentItem(int index) {
        // With no items nothing changes and no listener hears anything.
        int count = this.getItemsCount();
        if (count == 0) {
            return;
        }
        if (this.cyclic) {
            // Wraps negatives too: -1 with 5 items gives (-1 + 5) % 5 = 4.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // Frames that stay on the same item notify nobody.
        if (index == this.currentItem) {
            return;
        }
        int old = this.currentItem;
        this.currentItem = index;
        // Iterates a copy, so a listener may add listeners while being told.
        for (WheelChangeListener listener : new ArrayList<WheelChangeListener>(this.changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    // Fills itemsLayout with the item views around currentItem, reusing the views already there.
    private void buildItems() {
        int count = this.getItemsCount();
        // Old children are kept, before removal, to hand back to the adapter as convertView by
        // position.
        View[] old = new View[this.itemsLayout.getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = this.itemsLayout.getChildAt(i);
        }
        this.itemsLayout.removeAllViews();
        if (count == 0) {
            return;
        }
        // Cyclic always gives five rows: current 0 of 10 covers rows -2..2, items 8, 9, 0, 1, 2;
        // non-cyclic clips the range to 0..2.
        int first = this.currentItem - EXTRA_ROWS;
        int last = this.currentItem + EXTRA_ROWS;
        if (!this.cyclic) {
            first = Math.max(first, 0);
            last = Math.min(last, count - 1);
        }
        this.firstRow = first;
        for (int row = first, k = 0; row <= last; row++, k++) {
            int index = ((row % count) + count) % count;
            // Reuse goes by child position, not item index, so the adapter may get another item's
            // view to rebind.
            View convertView = k < old.length ? old[k] : null;
            this.itemsLayout.addView(this.adapter.getItem(index, convertView, this.itemsLayout));
        }
    }

    private int getItemHeight() {
        if (this.itemsLayout.getChildCount() == 0) {
            return 0;
        }
        // The first row's height stands for every row in measuring and drawing.
        return this.itemsLayout.getChildAt(0).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.buildItems();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        this.itemsLayout.measure(unspecified, unspecified);
        int width = resolveSize(this.itemsLayout.getMeasuredWidth(), widthMeasureSpec);
        // Example: 120-pixel rows ask for 360 pixels, which the parent's spec may then cap or
        // override.
        int height = resolveSize(VISIBLE_ROWS * this.getItemHeight(), heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on every draw so the rows follow currentItem as frames change it.
        this.buildItems();
        if (this.itemsLayout.getChildCount() == 0) {
            return;
        }
        // Exact width, unbounded height, so all rows stack at full length.
        this.itemsLayout.measure(MeasureSpec.makeMeasureSpec(this.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        this.itemsLayout.layout(0, 0, this.getWidth(), this.itemsLayout.getMeasuredHeight());
        int itemHeight = this.getItemHeight();
        // The current item's row sits in the middle, moved up by offset.
        float top = (1 - this.offset - (this.currentItem - this.firstRow)) * itemHeight;
        canvas.save();
        // Keeps the extra rows from drawing outside the view.
        canvas.clipRect(0, 0, this.getWidth(), this.getHeight());
        // Example: rows 100 high, currentItem 5, firstRow 3 and offset 0.3 give top -130, so the
        // current row's child, at 200 in the layout, lands at 70, which is 30 pixels above the
        // middle slot.
        canvas.translate(0, top);
        this.itemsLayout.draw(canvas);
        canvas.restore();
    }
}
