/*
 * Shows festivals and holidays for one year in four tabs, Hindu, Christian, Islamic and
 * government, each a DailyFragment built for one FestivalType. The year comes from the "YEAR"
 * extra and is given to each fragment when it is created. The "Tag" extra picks the opening tab.
 * Each page change counts, logs the category to analytics, asks for an interstitial, hands the
 * current native-ad list to every page and requests more ads. Year changes from a fragment go to
 * all four pages at once, and the saved-language locale is applied in attachBaseContext before
 * anything loads.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.InterstitialAdManager;
import com.lorsalix.kannadapanchanga.Utills.ReligionCategory;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker;
import com.lorsalix.kannadapanchanga.calendar.DailyFragment;
import com.lorsalix.kannadapanchanga.calendar.NewFastingFragment;
import com.lorsalix.kannadapanchanga.repository.FestivalType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FestivalTab extends BaseActivityCompact implements View.OnClickListener, Utility.NativeAdProvider, NewFastingFragment.FastingCallback {

    Date currentDate;
    FestivalPagerAdapter pagerAdapter;
    Calendar calendar;
    private ViewPager viewPager;
    /**
     * Set only from the "YEAR" extra and then from onYearChanged.
     */
    private String year;
    private TabLayout tabLayout;
    private SimpleDateFormat dateFormat;
    private SharedPreferences prefs;
    /**
     * The default "Tag" matches none of onCreate's names, so it opens the Hindu page.
     */
    private String initialTab = "Tag"; //default view
    /**
     * Passed to Utility.loadNativeAds together with count.
     */
    private final int tabCount = 3;
    /**
     * Starts at 0 and rises by one on each page change; it is passed to Utility.loadNativeAds.
     */
    int count = 0;
    /**
     * The minimum number of loaded ads before getNativeAds returns the list.
     */
    private final int adCount = 3;
    /**
     * Created in onCreate; refreshFragments hands this same list to every page.
     */
    private List<NativeAd> nativeAds;

    private InterstitialAdManager adManager;
    AdView adView;
    boolean fromNotification;
    /**
     * Page order is fixed: 0 Hindu, 1 Christian, 2 Muslim, 3 Govt. onCreate picks the opening tab
     * by these indices, and year must already be set, because each fragment gets it at creation.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new FestivalPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(DailyFragment.Companion.newInstance(FestivalType.HINDU, year), getResources().getString(R.string.hindus));
        pagerAdapter.addFragment(DailyFragment.Companion.newInstance(FestivalType.CHRISTIAN, year),getResources().getString(R.string.christian));
        pagerAdapter.addFragment(DailyFragment.Companion.newInstance(FestivalType.MUSLIM, year), getResources().getString(R.string.islamic));
        pagerAdapter.addFragment(DailyFragment.Companion.newInstance(FestivalType.GOVT, year), getResources().getString(R.string.govt));
        // Set the adapter on the view pager
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Counted before the ad request so loadNativeAds gets the new value.
                count++;
                // The label comes from the ReligionCategory constant at the same ordinal as the
                // page, so the enum order must follow the page order.
                AnalyticsTracker.getInstance(getBaseContext()).logSelectItem("EVENT FESTIVALS",ReligionCategory.values()[position].getValue());

                adManager.showInterstitialAd(FestivalTab.this);
                // Every page gets the list, including pages that are not visible, so they show ads
                // when swiped to.
                refreshFragments();
                Utility.loadNativeAds(FestivalTab.this, tabCount, count);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Reads the "pref" language, defaulting to "hi", and sets the process-wide default locale
     * before building the context.
     */
    private Context wrapContextWithLanguage(Context context) {
        // Get shared preferences and retrieve saved language
        prefs = context.getSharedPreferences("pref", MODE_PRIVATE);
        String savedLanguage = prefs.getString("Language", "hi");

        Locale locale = new Locale(savedLanguage);
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationContext(context, locale);
        } else {
            return updateResourcesLegacy(context, locale);
        }
    }

    /**
     * The cast requires every page to be a DailyFragment, which holds for the four added in
     * setupViewPager.
     */
    private void refreshFragments() {
        for (Fragment fragment : pagerAdapter.getFragments()) {
            DailyFragment dailyFragment = (DailyFragment) fragment;
            dailyFragment.addNativeAds(nativeAds);
        }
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
        // Runs before onCreate, so the layout and tab titles inflate in the saved language.
        super.attachBaseContext(wrapContextWithLanguage(base));
    }

    @Override
    public List<NativeAd> getNativeAds() {
        // The list is returned only with three or more ads; with two loaded, callers get null.
        if (nativeAds.size() >= adCount) {
            return nativeAds;
        } else {
            return null;
        }

    }

    @Override
    public void onBackPressed() {
        // A launch from a notification returns to HomeActivity and finishes, instead of normal
        // back.
        if(fromNotification){
            Intent intent = new Intent(FestivalTab.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }else
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the main menu view is handled, and it acts as back.
        if (v.getId() == R.id.main_menu) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_festival_tab2);

      // Read before anything else, so the notification launch is logged first.
      fromNotification = getIntent().getBooleanExtra("from notification",false);
        if(fromNotification){

            AnalyticsTracker.getInstance(this).logSelectContentWithSource( "EVENT FESTIVALS","EVENT FESTIVALS","FROM_NOTIFICATION");
        }
        InterstitialAdManager.initializeAds(this);
        calendar = Calendar.getInstance();
        currentDate = calendar.getTime();
        dateFormat = new SimpleDateFormat("MMMM");
        nativeAds = new ArrayList<>();
        Intent intent = getIntent();
        // Both extras are read before setupViewPager, because the fragments take the year when
        // they are built.
        if (intent.hasExtra("Tag")) {
            initialTab = intent.getExtras().getString("Tag");
        }
        if (intent.hasExtra("YEAR")) {
            year = intent.getExtras().getString("YEAR");
        }
        adView = findViewById(R.id.adView);
        Utility.loadBannerAd(adView,this);
        // Created before the pager, whose listener calls it on every page change.
        adManager = new InterstitialAdManager(this);

        viewPager = findViewById(R.id.pager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Matching ignores case: "islamic" opens 2, "christian" 1, "govt" 3, and "Hindu" or any
        // other value 0. Moving to page 1, 2 or 3 here changes the page after the listener exists,
        // so it runs once and counts, logs and asks for an ad.
        if (initialTab.equalsIgnoreCase("Islamic")) {
            viewPager.setCurrentItem(2, true);
        } else if (initialTab.equalsIgnoreCase("Christian")) {
            viewPager.setCurrentItem(1, true);
        } else if (initialTab.equalsIgnoreCase("Govt")) {
            viewPager.setCurrentItem(3, true);
        } else if (initialTab.equalsIgnoreCase("Hindu")) {
            viewPager.setCurrentItem(0, true);
        } else {
            viewPager.setCurrentItem(0, true);
        }

        Utility.setToolbarTitle(this, getString(R.string.festival_holiday));

        Utility.setupToolbar(this);

        // Runs after nativeAds is created, so getNativeAds always has a list to size.
        Utility.loadNativeAds(this, tabCount, count);

    }

    @Override
    public void onDestroy() {

        // The banner is destroyed and the manager released before the activity itself is torn
        // down.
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

        // Interstitial work is paused on stop; the banner follows onPause and onResume.
        adManager.onPause();
        super.onStop();
    }

    @Override
    public void onYearChanged(String year) {
        // The same year string in any letter case does nothing. this.year must be set here, which
        // needs the "YEAR" extra. Unlike a single-page refresh, all four pages are updated at
        // once.
        if (!this.year.equalsIgnoreCase(year)) {
            this.year = year;

            for (Fragment fragment : pagerAdapter.getFragments()) {
                DailyFragment dailyFragment = (DailyFragment) fragment;
                dailyFragment.setYear(year);
            }

        }
    }

    @Override
    public String getYear() {
        return year;
    }

    /**
     * Keeps pages and tab titles in parallel lists; the list index is the page index.
     */
    class FestivalPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FestivalPagerAdapter(FragmentManager fm) {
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

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        /**
         * Returns the adapter's own list, not a copy, so callers iterate the fragments added in
         * setupViewPager.
         */
        public List<Fragment> getFragments() {
            return fragments;
        }
    }
}
