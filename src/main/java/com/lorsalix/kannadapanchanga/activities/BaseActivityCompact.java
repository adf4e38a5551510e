/*
 * Abstract activity base that gives each subclass public interstitial and rewarded ad slots, both
 * starting as null.
 */
package com.lorsalix.kannadapanchanga.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class BaseActivityCompact extends AppCompatActivity {
    public InterstitialAd interstitialAd = null;
    public RewardedAd rewardedAd = null;
}
