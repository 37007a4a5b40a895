/*
 * Callbacks a WheelView calls when a scroll() run begins and when it ends.
 */
package com.dravelin.slot.widget;

public interface WheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
