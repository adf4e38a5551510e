/*
 * A FrameLayout that holds a single TextView with the headline of the ad passed to setNativeAd.
 */
package com.lorsalix.kannadapanchanga.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Slot for a native ad: hidden until an ad is set, then shows its headline. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Clears the previous headline first, so repeated calls never stack views. A null ad
        // leaves the slot empty and GONE.
        removeAllViews();
        if (nativeAd == null) {
            setVisibility(View.GONE);
            return;
        }
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        addView(headline);
        setVisibility(View.VISIBLE);
    }
}
