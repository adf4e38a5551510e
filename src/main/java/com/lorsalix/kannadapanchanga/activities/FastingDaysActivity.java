/*
 * Shows one year month by month in a tabbed pager, one page per entry of the month string array.
 * The "type" extra picks the pages: "FASTING" gives NewFastingFragment pages, and any other value
 * gives ShubhMuhurthFragment pages. The activity holds the year shared by all pages; fragments
 * read it with getYear and change it with onYearChanged, and only the visible page is told at
 * once. Each page change pushes the year to the newly visible page and asks the interstitial
 * manager to show an ad. A banner and native ads are loaded in onCreate, and the lifecycle methods
 * pause, resume and release them.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.InterstitialAdManager;
import com.lorsalix.kannadapanchanga.Utills.CurrentYear;
import com.lorsalix.kannadapanchanga.Utills.InstanceHolder;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker;
import com.lorsalix.kannadapanchanga.calendar.BaseFragment;
import com.lorsalix.kannadapanchanga.calendar.NewFastingFragment;
import com.lorsalix.kannadapanchanga.calendar.ShubhMuhurthFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FastingDaysActivity extends BaseActivityCompact implements NewFastingFragment.FastingCallback, Utility.NativeAdProvider {

    Date currentDate;
    Calendar calendar;
    ViewPager viewPager;
    FastingPagerAdapter pagerAdapter;
    AdView adView;
    /**
     * The year as a string, starting at CurrentYear.currentYear; pages get it through setYear and
     * getYear.
     */
    private String year;
    private SharedPreferences prefs;
    /**
     * Stays null until onCreate creates an empty list; getNativeAds hands it out only once it
     * holds two or more ads.
     */
    private List<NativeAd> nativeAds = null;
    /**
     * Passed to Utility.loadNativeAds together with count.
     */
    private final int tabCount = 2;
    public int count = 0;
    private String type;
    private InterstitialAdManager adManager;
    /**
     * Set from the "from notification" extra; it changes what back does.
     */
    boolean fromNotification;
    /**
     * Looks the pager up again by id; it is the same view onCreate stored in the viewPager field,
     * which getCurrentFragment reads.
     */
    private void setupViewPager(String year) {
        ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new FastingPagerAdapter(getSupportFragmentManager());
        String[] arrayMonth = getResources().getStringArray(R.array.month);
        for (int i = 0; i < arrayMonth.length; i++) {
            // The match is exact and case-sensitive. Month numbers start at 1, so index 0 becomes
            // month 1. The two factories take month and year in opposite orders.
            if (type.equals("FASTING")) {
                pagerAdapter.addFragment(NewFastingFragment.Factory.newInstance(i + 1, year), arrayMonth[i]);
            } else {
                pagerAdapter.addFragment(ShubhMuhurthFragment.Factory.newInstance(year, i + 1), arrayMonth[i]);
            }
        }
        // Set the adapter on the view pager
        viewPager.setAdapter(pagerAdapter);

        // Calendar.MONTH is zero-based, which matches the page index; in March it is 2, the third
        // page. The listener is not registered yet, so this first selection neither refreshes nor
        // shows an ad.
        viewPager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The newly visible page gets the year before the ad request.
                refreshCurrentFragment();

                adManager.showInterstitialAd(FastingDaysActivity.this);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Context wrapContextWithLanguage(Context context) {
        // Get shared preferences and retrieve saved language
        prefs = context.getSharedPreferences("pref", MODE_PRIVATE);
        // Same "pref" key and "hi" default that the other activities read.
        String savedLanguage = prefs.getString("Language", "hi");

        Locale locale = new Locale(savedLanguage);
        // Changes the default locale for the whole process, not just this activity.
        Locale.setDefault(locale);

        // From API 24 a new configured context is returned; below that the existing resources are
        // changed and the same context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationContext(context, locale);
        } else {
            return updateResourcesLegacy(context, locale);
        }
    }

    /**
     * Brings the visible page up to the activity's year, which may have changed while another page
     * was current. The cast requires every page to be a BaseFragment.
     */
    private void refreshCurrentFragment() {
        BaseFragment fragment = (BaseFragment) pagerAdapter.getCurrentFragment();
        fragment.setYear(year);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context createConfigurationContext(Context context, Locale locale) {
        android.content.res.Configuration configuration =
                context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    private Context updateResourcesLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        Log.e("FastingDaysActivity", "attachBaseContext: ");
        // Runs before onCreate, so the layout and toolbar titles load in the saved language.
        super.attachBaseContext(wrapContextWithLanguage(base));
    }

    @Override
    public List<NativeAd> getNativeAds() {
        // Ads are handed out only in a set of at least two; with zero or one ad loaded, callers
        // get null.
        if (nativeAds.size() >= 2) {
            return nativeAds;
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Counted on both paths, including the notification path that goes to HomeActivity.
        InstanceHolder.getInstance().counter++;
        // A launch from a notification returns to HomeActivity and finishes, instead of backing
        // out of the task.
        if (fromNotification) {

            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }else

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fasting_days);
        InterstitialAdManager.initializeAds(this);

       fromNotification = getIntent().getBooleanExtra("from notification", false);
        if (fromNotification) {
            AnalyticsTracker.getInstance(this).logSelectContentWithSource("EVENT FASTING", "EVENT FASTING", "FROM_NOTIFICATION");
        }
        // The launching intent must supply "type", because equals is called on it here and in
        // setupViewPager.
        type = getIntent().getStringExtra("type");
        adView = findViewById(R.id.adView);
        Utility.loadBannerAd(adView,this);
        // The manager must exist before the first page change, because the pager listener calls
        // it.
        adManager = new InterstitialAdManager(this);

        if (type.equals("FASTING"))
            Utility.setToolbarTitle(this, getString(R.string.fasting_days));
        else
            Utility.setToolbarTitle(this, getString(R.string.shubha_muhurat));

        final TabLayout tabLayout = findViewById(R.id.tabs);

        year = String.valueOf(CurrentYear.currentYear);
        calendar = Calendar.getInstance();
        currentDate = calendar.getTime();
        // The field must be set before setupViewPager, since getCurrentFragment reads it.
        viewPager = findViewById(R.id.pager);
        setupViewPager(year);

        // Give the TabLayout the ViewPager
        tabLayout.setupWithViewPager(viewPager);
        // The list is created before the ad request below, so getNativeAds always has a list to
        // size after onCreate.
        nativeAds = new ArrayList<>();

        Utility.loadNativeAds(this, tabCount, count);
        Utility.setupToolbar(this);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed and the interstitial manager released before the field is
        // cleared and the activity torn down.
        if (adView != null) {
            adView.destroy();
        }
        adManager.release();
        adView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {

        // Interstitial work is paused on stop, not on pause; the banner is paused in onPause.
        adManager.onPause();
        super.onStop();
    }

    /**
     * Only the visible page is updated at once; other pages get the new year from
     * refreshCurrentFragment when they are selected.
     */
    @Override
    public void onYearChanged(String year) {
        this.year = year;
        BaseFragment fragment = (BaseFragment) pagerAdapter.getCurrentFragment();

        fragment.setYear(year);
    }

    @Override
    public String getYear() {
        return year;
    }

    /**
     * Keeps month pages and month-name titles in parallel lists; the list index is the page index.
     */
    class FastingPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        FastingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        /**
         * Uses the activity's viewPager field, which holds the same pager view as the one given
         * the adapter. instantiateItem gives the page the pager shows, also after a recreation.
         */
        public Fragment getCurrentFragment() {
            int index = viewPager.getCurrentItem();
            return (Fragment) instantiateItem(viewPager, index);
        }
    }
}
