/*
 * Shows twelve zodiac tiles; tapping one fetches an RSS horoscope feed for the chosen period and
 * opens TodayRasi with that sign's entry. The period comes from a serializable "RasiTag" extra,
 * defaults to daily, and picks both the feed URL and the toolbar title. A tap records the sign in
 * selectedSign, shows a blocking progress dialog and starts RssFeedTask. The task calls back
 * onFeedsLoaded, which reads that field to index the feed list. onStart, onRestart, onResume,
 * onPause, onStop and onDestroy each dismiss the progress dialog.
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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.InterstitialAdManager;
import com.lorsalix.kannadapanchanga.Utills.InstanceHolder;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.Utills.ViewPeriod;
import com.lorsalix.kannadapanchanga.Utills.ZodiacSign;
import com.lorsalix.kannadapanchanga.task.RssFeedTask;
import com.lorsalix.kannadapanchanga.models.RssFeedModel;

import java.util.List;
import java.util.Locale;

public class HoroscopeTabActivity extends BaseActivityCompact implements View.OnClickListener,
		RssFeedTask.RssFeedListener {
	Toolbar toolbar;
	ProgressDialog loadingDialog;
	private SharedPreferences prefs;
	private LinearLayout mithunLayout;
	private LinearLayout meshLayout;
	private LinearLayout rishabhLayout;
	private LinearLayout karkLayout;
	private LinearLayout singhLayout;
	private LinearLayout kanyaLayout;
	private LinearLayout tulaLayout;
	private LinearLayout viruchikLayout;
	private LinearLayout dhanuLayout;
	private LinearLayout makarLayout;
	private LinearLayout kumbhLayout;
	private LinearLayout meenLayout;
	private AdView adView;
	private ViewPeriod period = ViewPeriod.DAILY;
	/**
	 * Feed address chosen by configureForPeriod; it stays null until that runs.
	 */
	private String url = null;
	/**
	 * Set on each tap before the feed task starts and read when the feed returns; a second tap
	 * before then overwrites it.
	 */
	private ZodiacSign selectedSign;

	private void bindLayouts() {
		mithunLayout = findViewById(R.id.mithun_layout);
		meshLayout = findViewById(R.id.mesh_layout);
		rishabhLayout = findViewById(R.id.rishabh_layout);
		karkLayout = findViewById(R.id.kark_layout);
		singhLayout = findViewById(R.id.singh_layout);
		kanyaLayout = findViewById(R.id.kanya_layout);
		tulaLayout = findViewById(R.id.tula_layout);
		viruchikLayout = findViewById(R.id.viruchik_layout);
		dhanuLayout = findViewById(R.id.dhanu_layout);
		makarLayout = findViewById(R.id.makar_layout);
		kumbhLayout = findViewById(R.id.kumbh_layout);
		meenLayout = findViewById(R.id.meen_layout);
		// The banner ad is requested here along with binding the tiles, so it starts loading
		// during onCreate.
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);


	}

	/**
	 * Must run after toolbar is assigned in onCreate, because each case sets its title. The extra
	 * is cast to ViewPeriod; a missing extra keeps the field's daily default.
	 */
	private void configureForPeriod() {
		Intent intent = getIntent();
		if (intent.hasExtra("RasiTag")) {
			period = (ViewPeriod) intent.getSerializableExtra("RasiTag");
		}
		switch (period) {
			case DAILY: {
				url = getResources().getString(R.string.url_daily);
				toolbar.setTitle(getResources().getString(R.string.today_horoscope));

				break;
			}
			case MONTH: {
				url = getResources().getString(R.string.url_month);
				toolbar.setTitle(getResources().getString(R.string.monthly_horoscope));
				break;
			}
			case YEAR: {
				url = getResources().getString(R.string.url_year);
				toolbar.setTitle(getResources().getString(R.string.yearly_horoscope));
				break;
			}
		}
	}

	private void showProgressDialog() {
		// Replaces the "Loading Ad .." dialog made in onCreate with a new styled one. It is not
		// cancelable, so it stays up until a lifecycle callback or onFeedsLoaded dismisses it.
		loadingDialog = new ProgressDialog(HoroscopeTabActivity.this, R.style.MyAlertDialogStyle);
		loadingDialog.setIndeterminate(false);
		loadingDialog.setMessage("Please wait ...");
		loadingDialog.setCancelable(false);
		loadingDialog.show();

	}

	private void openHoroscope(ZodiacSign sign) {
		selectedSign = sign;
		// Without a network, no dialog or task starts and only the no-internet dialog is shown.
		if (Utility.isNetworkAvailable(this)) {
			showProgressDialog();
			// The activity is passed as the listener, so the result arrives in onFeedsLoaded.
			RssFeedTask feedTask = new RssFeedTask(url, this);
			feedTask.execute();
		} else {
			Utility.showNoInternetDialog(this);
		}
	}

	private Context wrapWithLocale(Context base) {
		prefs = base.getSharedPreferences("pref", MODE_PRIVATE);

		String language = prefs.getString("Language", "hi");
		Locale locale = new Locale(language);
		Locale.setDefault(locale);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return createLocaleContext(base, locale);
		}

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
		// Increments the shared static back-press counter, as the other screens do, before the
		// default back handling.
		InstanceHolder.getInstance();
		InstanceHolder.counter++;
		super.onBackPressed();
	}

	public void onClick(View v) {
		switch (v.getId()) {
			// Each tile maps to one ZodiacSign constant, whose value() later serves as the index
			// into the feed list.
			case R.id.meen_layout:
				openHoroscope(ZodiacSign.Meena);
				break;
			case R.id.kumbh_layout:
				openHoroscope(ZodiacSign.Kumba);
				break;
			case R.id.makar_layout:
				openHoroscope(ZodiacSign.Makara);
				break;
			case R.id.dhanu_layout:
				openHoroscope(ZodiacSign.Dhanu);
				break;
			case R.id.viruchik_layout:
				openHoroscope(ZodiacSign.Vrishchika);
				break;
			case R.id.tula_layout:
				openHoroscope(ZodiacSign.Thula);
				break;
			case R.id.kanya_layout:
				openHoroscope(ZodiacSign.Kanya);
				break;
			case R.id.singh_layout:
				openHoroscope(ZodiacSign.Simha);
				break;
			case R.id.kark_layout:
				openHoroscope(ZodiacSign.Karkataka);
				break;
			case R.id.rishabh_layout:
				openHoroscope(ZodiacSign.Vrishabha);
				break;
			case R.id.mesh_layout:
				openHoroscope(ZodiacSign.Mesha);
				break;
			case R.id.mithun_layout:
				openHoroscope(ZodiacSign.Mithuna);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_horoscope_tab);
		InterstitialAdManager.initializeAds(this);
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading Ad ..");
		toolbar = findViewById(R.id.toolbar);

		// The toolbar's back arrow goes through onBackPressed, so it also bumps the shared
		// counter.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		bindLayouts();
		configureForPeriod();
		mithunLayout.setOnClickListener(this);
		meshLayout.setOnClickListener(this);
		rishabhLayout.setOnClickListener(this);
		karkLayout.setOnClickListener(this);
		singhLayout.setOnClickListener(this);
		kanyaLayout.setOnClickListener(this);
		tulaLayout.setOnClickListener(this);
		viruchikLayout.setOnClickListener(this);
		dhanuLayout.setOnClickListener(this);
		makarLayout.setOnClickListener(this);
		kumbhLayout.setOnClickListener(this);
		meenLayout.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		adView = null;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// If a fetch is still running when the screen leaves the foreground, its dialog is
		// dismissed here and does not block the UI on return. onFeedsLoaded still opens TodayRasi
		// when the task finishes.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onRestart();

	}

	@Override
	protected void onResume() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onResume();

	}

	@Override
	protected void onStart() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onStop();

	}

	@Override
	public void onFeedsLoaded(List<RssFeedModel> feeds) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		// TodayRasi is opened whatever the result; with a null list or too few entries it gets
		// only the period and sign, without "content".
		Intent rasiIntent = new Intent(getApplicationContext(), TodayRasi.class);
		rasiIntent.putExtra("RasiTag", period);
		rasiIntent.putExtra("Rasi", selectedSign);
		if (feeds != null) {
			// A feed shorter than the sign's index gives no content rather than throwing.
			if (feeds.size() > selectedSign.value() && feeds.get(selectedSign.value()) != null) {
				// For example, a sign whose value() is 3 needs at least four feed entries and
				// takes the description of the entry at index 3.
				rasiIntent.putExtra("content", feeds.get(selectedSign.value()).description);
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
			}
		}
		startActivity(rasiIntent);

	}
}
