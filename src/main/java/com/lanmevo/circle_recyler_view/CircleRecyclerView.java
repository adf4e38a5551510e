package com.lanmevo.circle_recyler_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list of round items; drawn as a plain RecyclerView. */
public class CircleRecyclerView extends RecyclerView {
    public CircleRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the two-argument constructor. Both constructors pass straight to
     * RecyclerView.
     */
    public CircleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
