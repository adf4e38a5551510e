/*
 * Shows auspicious-time listings in a tabbed ViewPager of ShubhMuhurthFragment pages, one per
 * MuhurthType, each opened for the current month of the year passed in the launching intent. The
 * "Tag" extra picks which type's page is shown first. On each page change the activity counts the
 * change, gives every page its native ad list, logs the type shown and lets the interstitial
 * manager decide whether to show an ad. As each page's FastingCallback it also pushes a changed
 * year to every page. The UI language is set from a stored preference in attachBaseContext.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.InterstitialAdManager;
import com.lorsalix.kannadapanchanga.Utills.MuhurthType;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker;
import com.lorsalix.kannadapanchanga.calendar.NewFastingFragment;
import com.lorsalix.kannadapanchanga.calendar.ShubhMuhurthFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShubhMuhurthActivity extends BaseActivityCompact implements View.OnClickListener,
        Utility.NativeAdProvider,
        NewFastingFragment.FastingCallback {

    private ViewPager viewPager;
    AdView adView;
    ShubhMuhurthPagerAdapter pagerAdapter;
    Date date;

    Calendar calendar;
    private SharedPreferences preferences;
    /**
     * Shared list handed to every page by refreshFragments; getNativeAds only returns it once it
     * holds at least two ads.
     */
    private List<NativeAd> nativeAds;
    private InterstitialAdManager adManager;
    private TabLayout tabLayout;
    /**
     * Taken from the "YEAR" extra when present and passed to every page at creation.
     */
    private String year;

    /**
     * Default type, replaced in onCreate by whatever the "Tag" extra holds, which may be null.
     */
    private MuhurthType selectedTag = MuhurthType.vehicle_purchase;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(applyLanguage(context));
    }

    @Override
    public List<NativeAd> getNativeAds() {
        // Null for zero or one ad, the same list object for two or more.
        if (nativeAds.size() >= 2) {
            return nativeAds;
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the main_menu view is handled; its click behaves like the back button.
        if (id == R.id.main_menu) onBackPressed();
    }

    class ShubhMuhurthPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ShubhMuhurthPagerAdapter(FragmentManager fm) {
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

        public List<Fragment> getFragments() {
            return fragments;
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_tab2);
        InterstitialAdManager.initializeAds(this);

        calendar = Calendar.getInstance();
        date = calendar.getTime();

        Intent intent = getIntent();
        // Without a "YEAR" extra the year stays null and pages are created with a null year.
        if (intent.hasExtra("YEAR")) {
            year = intent.getExtras().getString("YEAR");
        }

        nativeAds = new ArrayList<>();
        adView = findViewById(R.id.adView);
        Utility.loadBannerAd(adView, this);
        adManager = new InterstitialAdManager(this);
        viewPager = findViewById(R.id.pager);
        // setupPager runs before the tag is read because the start page can only be chosen once
        // the adapter holds its pages.
        setupPager(viewPager);
        selectedTag = (MuhurthType) intent.getSerializableExtra("Tag");
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Page indices follow the order in which setupPager added types. A null or unmatched tag
        // ends in the final branch and opens the first page, the same as vehicle_purchase.
        if (selectedTag == MuhurthType.grih_pravesh){
            viewPager.setCurrentItem(2, true);
        }else if (selectedTag == MuhurthType.property_ourchase){
            viewPager.setCurrentItem(1, true);
        }else if (selectedTag == MuhurthType.marriage_muhurth){
            viewPager.setCurrentItem(3, true);
        }else if(selectedTag == MuhurthType.vehicle_purchase){
            viewPager.setCurrentItem(0, true);
        }else {
            viewPager.setCurrentItem(0, true);
        }
        Utility.setupToolbar(this, getString(R.string.shubha_muhurat));
        // Both values are fields declared at the bottom of the class; their initialisers have
        // already run, so pageLimit is 2 and pageChangeCount is still 0 here.
        Utility.handlePageCount(this, pageLimit, pageChangeCount);
        Utility.loadNativeAds(this);
    }

    private void setupPager(ViewPager pager) {
        pagerAdapter = new ShubhMuhurthPagerAdapter(getSupportFragmentManager());
        // One page per type, in MuhurthType order (the tab order below), each showing this month.
        int[] titles = {R.string.vehicle, R.string.property, R.string.grihpravesh, R.string.marriage};
        for (MuhurthType type : MuhurthType.values()) {
            ShubhMuhurthFragment page = ShubhMuhurthFragment.Factory.newInstance(year, calendar.get(Calendar.MONTH) + 1);
            // The type is added to the arguments bundle the factory created; requireArguments
            // throws if that factory set no bundle.
            page.requireArguments().putSerializable("TYPE", type);
            // The title is picked by the type's ordinal, so the titles array must list its strings
            // in the same order as MuhurthType.values().
            pagerAdapter.addFragment(page, getString(titles[type.ordinal()]));
        }
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Counts every page selection, including the one caused by setCurrentItem in
                // onCreate when that moves off page 0.
                pageChangeCount++;
                refreshFragments();
                // Page position equals the type's ordinal because pages were added in values()
                // order, so position 2 logs the value of the third type.
                AnalyticsTracker.getInstance(getBaseContext()).logSelectItem("EVENT SHUBHNUHURTH", MuhurthType.values()[position].getValue());
                adManager.maybeShowAd(ShubhMuhurthActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // The field is cleared after destroy so the null checks above treat the banner as gone.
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
    public void onYearChanged(String year) {
        // The new year is compared with the stored one, ignoring case, and pages are only updated
        // when it differs.
        if (!this.year.equalsIgnoreCase(year)) {
            this.year = year;
            updateYear();
        }
    }

    @Override
    public String getYear() {
        return year;
    }

    /**
     * Pushes the stored year to every page; the cast holds because setupPager only adds
     * ShubhMuhurthFragment pages.
     */
    private void updateYear() {
        List<Fragment> fragments = pagerAdapter.getFragments();
        for (Fragment fragment : fragments) {
            ShubhMuhurthFragment dateFrag = (ShubhMuhurthFragment) fragment;
            dateFrag.setYear(year);
        }
    }

    /**
     * Reads Language from the private "pref" store, defaulting to "hi", makes it the JVM default,
     * and returns a context carrying it: a new configuration context on API 24 and above, or the
     * same context with its resources updated in place below.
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

    /**
     * Called on every page change; it hands the same native ad list to all pages, not only the one
     * just selected.
     */
    private void refreshFragments() {
        List<Fragment> fragments = pagerAdapter.getFragments();
        for (Fragment fragment : fragments) {
            ShubhMuhurthFragment shubhMuhurthFragment = (ShubhMuhurthFragment) fragment;
            shubhMuhurthFragment.addNativeAds(nativeAds);
        }
    }

    /**
     * Incremented in onPageSelected.
     */
    int pageChangeCount = 0;
    private  final int pageLimit = 2;
}
