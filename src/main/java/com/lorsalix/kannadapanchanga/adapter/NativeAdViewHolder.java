/*
 * Holds one native-ad row for a RecyclerView. The constructor finds the NativeAdView inside the
 * inflated item and registers its child views as the ad's asset views, so binding code can later
 * hand it a NativeAd and have each asset shown in its registered view.
 */
package com.lorsalix.kannadapanchanga.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorsalix.hindipanchanga.R;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    private NativeAdView adView;
    NativeAdViewHolder(@NonNull View itemView) {
        super(itemView);
        // The item layout must contain R.id.ad_view; otherwise findViewById returns null and the
        // next line throws.
        adView = itemView.findViewById(R.id.ad_view);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }

    public NativeAdView getAdView() {
        return adView;
    }
}
