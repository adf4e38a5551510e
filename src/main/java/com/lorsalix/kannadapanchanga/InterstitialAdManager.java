/*
 * Loads one interstitial ad when constructed and shows it at most once. The ad is cleared after it
 * is shown, on release, and when loading fails. maybeShowAd counts calls and passes only every
 * third one to showInterstitialAd, which does nothing while no ad is held. release marks the
 * manager so that an ad finishing its load afterwards is dropped. initializeAds starts the Mobile
 * Ads SDK and does not depend on any instance.
 */
package com.lorsalix.kannadapanchanga;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorsalix.hindipanchanga.R;

/**
 * Loads one interstitial ad per screen and shows it on request; maybeShowAd shows it only on
 * every third request.
 */
public class InterstitialAdManager {
    private static final int SHOW_EVERY = 3;
    private InterstitialAd interstitialAd;
    private int requests;
    private boolean released;

    public static void initializeAds(Context context) {
        MobileAds.initialize(context, status -> { });
    }

    public InterstitialAdManager(Context context) {
        // With no context, no ad is requested and every show call does nothing.
        if (context == null) {
            return;
        }
        InterstitialAd.load(context, context.getString(R.string.ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        if (!released) {
                            interstitialAd = ad;
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        interstitialAd = null;
                    }
                });
    }

    public void showInterstitialAd(Activity activity) {
        if (interstitialAd != null && activity != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        }
    }

    public void maybeShowAd(Activity activity) {
        requests++;
        // Calls 3, 6, 9 and so on reach showInterstitialAd. The count grows even when no ad is
        // ready, so a missed turn waits for the next multiple.
        if (requests % SHOW_EVERY == 0) {
            showInterstitialAd(activity);
        }
    }

    public void onPause() {
    }

    public void release() {
        released = true;
        interstitialAd = null;
    }
}
