/*
 * A RecyclerView subclass that adds no behaviour of its own; its two constructors let it be
 * created in code or inflated from layout XML.
 */
package com.lorsalix.kannadapanchanga.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The month grid's RecyclerView. */
public class PinchZoomRecyclerView extends RecyclerView {
    public PinchZoomRecyclerView(Context context) {
        super(context);
    }

    public PinchZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
