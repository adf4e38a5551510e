/*
 * Shows a menu of four auspicious-time categories; tapping one logs it to analytics and opens
 * ShubhMuhurthActivity with the matching MuhurthType in the "Tag" extra and the held year in the
 * "YEAR" extra. The year starts as the device's calendar year and changes only through the
 * FastingCallback method onYearChanged, so the next launch carries the new value. The banner ad is
 * destroyed with the activity, and the UI language comes from a stored preference applied in
 * attachBaseContext.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.InterstitialAdManager;
import com.lorsalix.kannadapanchanga.Utills.InstanceHolder;
import com.lorsalix.kannadapanchanga.Utills.MuhurthType;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker;
import com.lorsalix.kannadapanchanga.calendar.NewFastingFragment;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SubhmurutTabActivity extends BaseActivityCompact implements View.OnClickListener,
        Utility.NativeAdProvider,
        NewFastingFragment.FastingCallback {

    /**
     * The year passed to ShubhMuhurthActivity on each tap, kept as the plain year number in text
     * form.
     */
    private String year;

    private AdView adView;
    /**
     * The four layouts keep the ids of a shared layout file; bindViews gives them new icons and
     * labels, and onClick maps each id to a MuhurthType.
     */
    private LinearLayout hinduLayout, christianLayout, islamicLayout, governmentLayout;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(applyLanguage(context));
    }

    @Override
    public void onBackPressed() {
        // Bump the shared back-press counter.
        InstanceHolder.getInstance();
        InstanceHolder.counter++;
        // Back handling is otherwise unchanged, with no special route for notification launches.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_tab);
        InterstitialAdManager.initializeAds(this);
        // Taken from the device clock at creation, unlike screens that start from a stored
        // current-year value.
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        adView = findViewById(R.id.adView);
        Utility.loadBannerAd(adView, this);
        bindViews();

        governmentLayout.setOnClickListener(this);
        hinduLayout.setOnClickListener(this);
        christianLayout.setOnClickListener(this);
        islamicLayout.setOnClickListener(this);
        // The shared layout has a year spinner that this screen hides, so the year can only change
        // through onYearChanged.
        findViewById(R.id.year_Spinner).setVisibility(View.GONE);
        Utility.setupToolbar(this, getString(R.string.shubha_muhurat));
    }

    /**
     * Label and icon pairs are set by position: hindu_layout becomes vehicle, christian_layout
     * property, islamic_layout grih pravesh and govt_layout marriage, matching the types onClick
     * sends.
     */
    private void bindViews() {
        governmentLayout = findViewById(R.id.govt_layout);
        hinduLayout = findViewById(R.id.hindu_layout);
        christianLayout = findViewById(R.id.christian_layout);
        islamicLayout = findViewById(R.id.islamic_layout);

        ((ImageView) findViewById(R.id.hindu_image)).setImageDrawable(getDrawable(R.drawable.ic_directions_car_white));
        ((ImageView) findViewById(R.id.christian_image)).setImageDrawable(getDrawable(R.drawable.ic_landscape_black_24dp));
        ((ImageView) findViewById(R.id.islamic_image)).setImageDrawable(getDrawable(R.drawable.ic_home_white));
        ((ImageView) findViewById(R.id.gov_image)).setImageDrawable(getDrawable(R.drawable.ic_couple));

        ((TextView) findViewById(R.id.one)).setText(getString(R.string.vehicle));
        ((TextView) findViewById(R.id.two)).setText(getString(R.string.property));
        ((TextView) findViewById(R.id.three)).setText(getString(R.string.grihpravesh));
        ((TextView) findViewById(R.id.four)).setText(getString(R.string.marriage));
    }

    @Override
    public void onClick(View v) {
        // Every case differs only in its MuhurthType; ShubhMuhurthActivity turns the "Tag" extra
        // into its start page, so vehicle opens page 0, property page 1, grih pravesh page 2 and
        // marriage page 3.
        switch (v.getId()) {
            case R.id.hindu_layout:
                MuhurthType type = MuhurthType.vehicle_purchase;
                AnalyticsTracker.getInstance(this).logSelectItem("EVENT SHUBHNUHURTH", type.getValue());
                // The application context builds the intent; launching it from this activity's
                // startActivity keeps the new screen on this task.
                Intent intent = new Intent(getApplicationContext(), ShubhMuhurthActivity.class);
                intent.putExtra("Tag", type);
                intent.putExtra("YEAR", year);
                startActivity(intent);
                break;

            case R.id.christian_layout:
                type = MuhurthType.property_ourchase;
                AnalyticsTracker.getInstance(this).logSelectItem("EVENT SHUBHNUHURTH", type.getValue());
                intent = new Intent(getApplicationContext(), ShubhMuhurthActivity.class);
                intent.putExtra("Tag", type);
                intent.putExtra("YEAR", year);
                startActivity(intent);
                break;
            case R.id.islamic_layout:
                type = MuhurthType.grih_pravesh;
                AnalyticsTracker.getInstance(this).logSelectItem("EVENT SHUBHNUHURTH", type.getValue());
                intent = new Intent(getApplicationContext(), ShubhMuhurthActivity.class);
                intent.putExtra("Tag", type);
                intent.putExtra("YEAR", year);
                startActivity(intent);
                break;
            case R.id.govt_layout:
                type = MuhurthType.marriage_muhurth;
                AnalyticsTracker.getInstance(this).logSelectItem("EVENT SHUBHNUHURTH", type.getValue());
                intent = new Intent(getApplicationContext(), ShubhMuhurthActivity.class);
                intent.putExtra("Tag", type);
                intent.putExtra("YEAR", year);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        adView = null;
        super.onDestroy();
    }

    @Override
    public void onYearChanged(String year) {
        // Only the stored value changes; nothing is reloaded on this screen, and the new year
        // takes effect on the next tap.
        if (!year.equalsIgnoreCase(this.year)) {
            this.year = year;
        }
    }

    @Override
    public String getYear() {
        return year;
    }

    /**
     * Reads Language from the private "pref" store, defaulting to "hi", sets it as the JVM default
     * locale, and returns a new configuration context on API 24 and above or the same context with
     * updated resources below.
     */
    private Context applyLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String language = preferences.getString("Language", "hi");
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocalizedContextApi24(context, myLocale);
        } else {
            return updateLocaleLegacy(context, myLocale);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context createLocalizedContextApi24(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    private Context updateLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    @Override
    public List<NativeAd> getNativeAds() {
        // This screen has no native ad list, so any caller asking for native ads always gets null.
        return null;
    }
}
