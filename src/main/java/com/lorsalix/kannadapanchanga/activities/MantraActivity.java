/*
 * Shows a month-by-month fasting-day screen in a tabbed ViewPager whose pages are
 * NewFastingFragment instances, one per entry of the month string array, all tied to one selected
 * year. The activity is each page's FastingCallback: a page reports a new year through
 * onYearChanged, every page is then switched to it, and pages read the current year back through
 * getYear. A banner AdView follows the activity's pause, resume and destroy, and an interstitial
 * manager is offered a chance to show an ad on each page change. Native ads reach pages through
 * getNativeAds. The UI language is fixed in attachBaseContext from a stored preference before any
 * view is built.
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
import com.lorsalix.kannadapanchanga.calendar.NewFastingFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MantraActivity extends BaseActivityCompact implements
        NewFastingFragment.FastingCallback,
        Utility.NativeAdProvider {

    Date date;
    Calendar calendar;
    MantraPagerAdapter pagerAdapter;
    AdView adView;
    public int yearValue;
    private String selectedYear;
    /**
     * Native ads offered to the pages; the list is created empty in onCreate and getNativeAds only
     * hands it out once it holds two or more entries.
     */
    private List<NativeAd> nativeAds;
    private SharedPreferences preferences;
    /**
     * True when the launching intent carried the "from notification" flag; it adds a source-tagged
     * analytics event in onCreate and changes what the back button does.
     */
    boolean fromNotification;

    private InterstitialAdManager adManager;
    private final int pageCount = 3;
    ViewPager viewPager;

    @Override
    protected void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so every string and layout the activity later
        // resolves already uses the stored language.
        super.attachBaseContext(applyLanguage(context));
    }

    @Override
    public List<NativeAd> getNativeAds() {
        // Callers get either the whole list or null: with zero or one ad loaded the result is
        // null, and with two or more the same list object is returned, not a copy.
        if (nativeAds.size() >= 2) {
            return nativeAds;
        }

        return null;
    }

    /**
     * List-backed adapter in which addFragment appends a page and its tab title together, so index
     * i of both lists always describes the same page. getFragments returns the live list, which
     * updateYear walks to push a new year to every page.
     */
    class MantraPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        MantraPagerAdapter(FragmentManager manager) {
            super(manager);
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

        public List<Fragment> getFragments() {
            return fragments;
        }
    }

    @Override
    public void onBackPressed() {
        // Bump the shared back-press counter.
        InstanceHolder.getInstance();
        InstanceHolder.counter++;
        // A notification launch opens HomeActivity and finishes this activity, so leaving the
        // screen lands on the home screen; any other launch gets normal back handling.
        if (fromNotification) {
            startActivity(new Intent(MantraActivity.this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why the no-title and
        // fullscreen setup comes before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_fasting_days);
        InterstitialAdManager.initializeAds(this);
        Intent intent = getIntent();
        // The extra key, space included, must match the key the sender used, or the flag stays
        // false.
        fromNotification = intent
                .getBooleanExtra("from notification", false);

        if (fromNotification) {
            AnalyticsTracker.getInstance(this).logSelectContentWithSource("EVENT FASTING", "EVENT FASTING", "FROM_NOTIFICATION");
        }
        adView = findViewById(R.id.adView);
        Utility.loadBannerAd(adView, this);
        adManager = new InterstitialAdManager(this);
        Utility.setupToolbar(this, getString(R.string.fasting_days));

        // The starting year comes from CurrentYear.currentYear rather than from the calendar read
        // on the next line.
        selectedYear = String.valueOf(CurrentYear.currentYear);
        calendar = Calendar.getInstance();
        date = calendar.getTime();
        viewPager = findViewById(R.id.pager);
        setupPager(selectedYear);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The adapter is set inside setupPager first, so the tabs take their titles from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        nativeAds = new ArrayList<>();
        Utility.handlePageCount(this, 2, yearValue);
        Utility.loadNativeAds(this);
    }

    /**
     * Builds one NewFastingFragment per month name with the 1-based month number and the given
     * year, then opens on the device's current month. Calendar.MONTH is 0-based and page i holds
     * month i+1, so in March MONTH is 2, page 2 is selected, and that page shows month 3.
     */
    private void setupPager(String year) {
        ViewPager pager = findViewById(R.id.pager);
        pagerAdapter = new MantraPagerAdapter(getSupportFragmentManager());
        String[] months = getResources().getStringArray(R.array.month);
        for (int i = 0; i < months.length; i++) {
            Fragment fragment = NewFastingFragment.Factory.newInstance(i + 1, year);
            pagerAdapter.addFragment(fragment, months[i]);
        }

        pager.setAdapter(pagerAdapter);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        pager.setCurrentItem(currentMonth);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, whether from a swipe or a tab tap, lets the interstitial
                // manager decide whether to show an ad.
                adManager.maybeShowAd(MantraActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        adManager.release();
        // The field is cleared after destroy so later null checks treat the banner as gone.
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
        adManager.onPause();
        super.onStop();
    }

    @Override
    public void onYearChanged(String year) {
        // The comparison ignores case; an equal year returns without touching the pages, so a
        // repeated callback does not reset them.
        if (!year.equalsIgnoreCase(selectedYear)) {
            updateYear(year);
        }
    }

    @Override
    public String getYear() {
        return selectedYear;
    }

    /**
     * Stores the new year, then hands it to every page; the cast holds because setupPager only
     * adds NewFastingFragment pages.
     */
    private void updateYear(String selectedYear) {
        this.selectedYear = selectedYear;
        List<Fragment> fragments = pagerAdapter.getFragments();
        for (Fragment fragment : fragments) {
            NewFastingFragment dateFrag = (NewFastingFragment) fragment;
            dateFrag.setYear(selectedYear);
        }
    }

    /**
     * Reads the Language key from the private "pref" store with "hi" as the default, makes that
     * locale the JVM default, and returns a context carrying it. On API 24 and above a new
     * configuration context is built; below that the existing resources are updated in place and
     * the same context is returned.
     */
    private Context applyLanguage(Context context) {
        preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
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
}
