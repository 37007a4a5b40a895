/*
 * Contract a WheelView uses to get its item count and a view for each item index.
 */
package com.dravelin.slot.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

// Supplies the item views of a WheelView.
public abstract class WheelAdapter {
    public abstract int getItemsCount();

    // convertView is a view this adapter returned before and may be reused, or null.
    public abstract View getItem(int index, View convertView, ViewGroup parent);
}
