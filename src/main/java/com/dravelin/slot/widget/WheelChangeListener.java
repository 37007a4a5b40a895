/*
 * Callback a WheelView calls with the old and new current item whenever it changes.
 */
package com.dravelin.slot.widget;

public interface WheelChangeListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
