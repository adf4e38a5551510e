package com.lorsalix.kannadapanchanga;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.customView.TemplateView;

/**
 * A month-grid cell of ad_view_small: either a legend entry (detailFrame with titleView) or the
 * native ad slot.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View detailFrame;
    public final TextView titleView;
    public final TemplateView nativeAdView;

    public ItemViewHolder(View view, int cellHeight) {
        super(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A height of 0 or less, or a view without layout params, keeps the height set in the
        // layout.
        if (params != null && cellHeight > 0) {
            params.height = cellHeight;
        }
        detailFrame = view.findViewById(R.id.detail_frame);
        titleView = view.findViewById(R.id.title);
        nativeAdView = view.findViewById(R.id.my_template);
    }

    /** Clears the ad slot so a recycled cell shows no old ad. */
    public void reset() {
        nativeAdView.setNativeAd(null);
    }
}
