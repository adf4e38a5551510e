/*
 * Presents four tappable festival category tiles. A tap logs the choice and opens FestivalTab with
 * a category tag and the selected year as extras. Before any view exists, attachBaseContext
 * rewraps the context with the language stored in the "pref" preferences, so resources load in
 * that language. The year starts as the current calendar year and is read or replaced through the
 * fasting-fragment callback. The banner ad and dialog created in onCreate are torn down in
 * onDestroy.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.InterstitialAdManager;
import com.lorsalix.kannadapanchanga.Utills.InstanceHolder;
import com.lorsalix.kannadapanchanga.Utills.ReligionCategory;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker;
import com.lorsalix.kannadapanchanga.calendar.NewFastingFragment;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FestivalTabActivity extends BaseActivityCompact implements View.OnClickListener, Utility.NativeAdProvider, NewFastingFragment.FastingCallback {
	/**
	 * Static, so it counts onCreate calls across every instance of this activity for the life of
	 * the process, including recreations after a configuration change.
	 */
	static int createCount = 0;
	private SharedPreferences prefs;
	private LinearLayout govtLayout;
	private LinearLayout hinduLayout;
	private LinearLayout christianLayout;
	private LinearLayout islamicLayout;

	private AdView adView;
	private String selectedYear;
	/**
	 * Extra key under which onClick passes the category name to FestivalTab.
	 */
	private String tagExtraName = "Tag";

	private ProgressDialog loadingDialog;

	private void bindLayouts() {
		govtLayout = findViewById(R.id.govt_layout);
		hinduLayout = findViewById(R.id.hindu_layout);
		christianLayout = findViewById(R.id.christian_layout);
		islamicLayout = findViewById(R.id.islamic_layout);
	}

	/**
	 * Runs from attachBaseContext, before onCreate, so this is where prefs is first assigned; a
	 * missing "Language" entry falls back to "hi". It also replaces the process-wide default
	 * Locale, not just this screen's.
	 */
	private Context wrapWithLocale(Context base) {
		prefs = base.getSharedPreferences("pref", MODE_PRIVATE);

		String language = prefs.getString("Language", "hi");
		Locale locale = new Locale(language);
		Locale.setDefault(locale);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return createLocaleContext(base, locale);
		}

		// Below API 24 the shared Resources are updated in place and the original context is
		// returned unchanged.
		return applyLegacyLocale(base, locale);
	}

	@TargetApi(Build.VERSION_CODES.N)
	private Context createLocaleContext(Context base, Locale locale) {
		Configuration configuration = base.getResources().getConfiguration();
		configuration.setLocale(locale);
		return base.createConfigurationContext(configuration);
	}

	@SuppressWarnings("deprecation")
	private Context applyLegacyLocale(Context base, Locale locale) {
		Resources resources = base.getResources();
		Configuration configuration = resources.getConfiguration();
		configuration.locale = locale;
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		return base;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(wrapWithLocale(base));
	}

	@Override
	public void onBackPressed() {
		// Shared back-press counting, as on the other screens.
		InstanceHolder.getInstance();
		InstanceHolder.counter++;
		super.onBackPressed();
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.govt_layout: {
				// The analytics value comes from the ReligionCategory constant at ordinal 3, so
				// reordering that enum changes what each tile reports; the other tiles use
				// ordinals 0, 1 and 2.
				AnalyticsTracker.getInstance(getBaseContext()).logSelectItem("EVENT FESTIVALS", ReligionCategory.values()[3].getValue());
				Intent tab = new Intent(getApplicationContext(), FestivalTab.class);
				tab.putExtra(tagExtraName, "Govt");
				// Passed as a string holding whatever onYearChanged last stored, or the current
				// year if it was never called.
				tab.putExtra("YEAR", selectedYear);
				startActivity(tab);
				break;
			}
			case R.id.hindu_layout: {
				AnalyticsTracker.getInstance(getBaseContext()).logSelectItem("EVENT FESTIVALS", ReligionCategory.values()[0].getValue());
				Intent tab = new Intent(getApplicationContext(), FestivalTab.class);
				tab.putExtra(tagExtraName, "Hindu");
				tab.putExtra("YEAR", selectedYear);
				startActivity(tab);
				break;
			}
			case R.id.christian_layout: {
				AnalyticsTracker.getInstance(getBaseContext()).logSelectItem("EVENT FESTIVALS", ReligionCategory.values()[1].getValue());
				Intent tab = new Intent(getApplicationContext(), FestivalTab.class);
				tab.putExtra(tagExtraName, "Christian");
				tab.putExtra("YEAR", selectedYear);
				startActivity(tab);
				break;
			}
			case R.id.islamic_layout: {
				AnalyticsTracker.getInstance(getBaseContext()).logSelectItem("EVENT FESTIVALS", ReligionCategory.values()[2].getValue());
				Intent tab = new Intent(getApplicationContext(), FestivalTab.class);
				tab.putExtra(tagExtraName, "Islamic");
				tab.putExtra("YEAR", selectedYear);
				startActivity(tab);
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_festival_tab);
		InterstitialAdManager.initializeAds(this);
		createCount++;
		selectedYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		//adview load
		adView = findViewById(R.id.adView);
		Utility.loadBannerAd(adView, this);

		bindLayouts();
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading Ad ..");

		govtLayout.setOnClickListener(this);
		hinduLayout.setOnClickListener(this);
		christianLayout.setOnClickListener(this);
		islamicLayout.setOnClickListener(this);

		// The year spinner in this layout is hidden, so after onCreate the year changes only
		// through the onYearChanged callback.
		findViewById(R.id.year_Spinner).setVisibility(View.GONE);
		Utility.setupToolbar(this, this.getString(R.string.festival_holiday));
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		adView = null;
		super.onDestroy();
	}

	@Override
	public void onYearChanged(String year) {
		// Compares ignoring case and assigns only on a difference, so an equal value leaves the
		// field as it is.
		if (!year.equalsIgnoreCase(selectedYear)) {
			selectedYear = year;
		}
	}

	@Override
	public String getYear() {
		return selectedYear;
	}

    @Override
    public List<NativeAd> getNativeAds() {
        // Supplies no native ads to the provider interface; callers receive null rather than an
        // empty list.
        return null;
    }
}
