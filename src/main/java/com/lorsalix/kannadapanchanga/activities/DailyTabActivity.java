/*
 * Shows a two-page swipe pager, a day page and a month page, in the language saved in the "pref"
 * shared preferences. attachBaseContext wraps the base context with that locale before any
 * resource loads, and onCreate applies it again to the activity's own resources. Intent extras
 * choose the opening page. A date arriving through DateListener is handed to the day fragment and
 * the pager moves to page 0, while onDismissed moves back to the month page. Back is offered first
 * to the month fragment, and only when it is not consumed does the activity bump a shared counter
 * and close normally.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.InterstitialAdManager;
import com.lorsalix.kannadapanchanga.Utills.InstanceHolder;
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker;
import com.lorsalix.kannadapanchanga.calendar.DailyFragment2;
import com.lorsalix.kannadapanchanga.calendar.DateListener;
import com.lorsalix.kannadapanchanga.calendar.MonthFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DailyTabActivity extends BaseActivityCompact implements View.OnClickListener, DateListener {

    /**
     * Built by setupPager; onDateSelected and onBackPressed get their live pages through it.
     */
    DailyTabPagerAdapter pagerAdapter;
    private String language;
    private SharedPreferences prefs;
    private Locale locale;
    /**
     * Replaced by the "DailyView" extra when present; initViews opens page 0 only for "Day", so
     * this default opens the month page.
     */
    private String initialView = "Tag"; //default view
    /**
     * Replaced by the "Day" extra when the intent carries it.
     */
    private String initialDay = "DayTag"; //default day tag
    private ViewPager viewPager;

    private ImageView mainMenuButton;


    /**
     * Must run after setContentView, since it looks up views in that layout.
     */
    private void initViews() {

        mainMenuButton = findViewById(R.id.main_menu);
        mainMenuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The menu button takes the same path as the system back key, so the month page
                // can consume it first.
                onBackPressed();
            }
        });
        viewPager = findViewById(R.id.pager);
        setupPager(viewPager);

        // Matching ignores case, so "day" also opens page 0; "Month", the default "Tag" and any
        // other value open page 1.
        if (initialView.equalsIgnoreCase("Month")) {
            viewPager.setCurrentItem(1, true);
        } else if (initialView.equalsIgnoreCase("Day")) {
            viewPager.setCurrentItem(0, true);
        } else {
            viewPager.setCurrentItem(1, true);
        }
    }


    /**
     * Changes the configuration of this activity's Resources in place and keeps the locale in the
     * field; the language code comes from the caller.
     */
    private void setLocale(String lang) {


        locale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }

    private void setupPager(ViewPager viewPager) {
        // Page order is fixed: index 0 must be DailyFragment2 and index 1 MonthFragment, because
        // onDateSelected and onBackPressed cast by index. They ask instantiateItem for the page, which
        // after a recreation is the fragment the pager restored, not the adapter's new one.
        pagerAdapter = new DailyTabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new DailyFragment2(), getResources().getString(R.string.day));
        // Add second fragment to the adapter
        pagerAdapter.addFragment(new MonthFragment(), getResources().getString(R.string.month));

        // Set the adapter on the view pager
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Reads the saved language before the activity exists, so resources load in that language. The
     * default "hi" is the same as onCreate's.
     */
    private Context wrapContextWithLanguage(Context context) {
        // Get shared preferences and retrieve saved language
        prefs = context.getSharedPreferences("pref", MODE_PRIVATE);
        // "hi" is used when no language has been saved yet.
        String savedLanguage = prefs.getString("Language", "hi");

        Locale locale = new Locale(savedLanguage);
        // Locale.setDefault changes the process-wide default, so formatting anywhere in the app
        // follows the saved language from here on.
        Locale.setDefault(locale);

        // API 24 and up get a new context built from the changed configuration; older versions
        // change the existing resources and return the same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationContext(context, locale);
        } else {
            return updateResourcesLegacy(context, locale);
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
        // Runs before onCreate, so layouts and strings inflated later already resolve in the saved
        // language.
        super.attachBaseContext(wrapContextWithLanguage(base));
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // The date is delivered before the swipe, so the day page already holds it when it becomes
        // current.
        DailyFragment2 fragment = (DailyFragment2) pagerAdapter.instantiateItem(viewPager, 0);
        fragment.onDateSelected(year, month, day);
        viewPager.setCurrentItem(0, true);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDismissed() {
        // Returns to the month page, index 1.
        viewPager.setCurrentItem(1, true);
    }


    @Override
    public void onBackPressed() {
        boolean handledByMonthPage = false;
        // Only the month page is asked; on the day page back always leaves the activity.
        if (viewPager.getCurrentItem() == 1) {
            MonthFragment monthFragment = (MonthFragment) pagerAdapter.instantiateItem(viewPager, 1);
            if (monthFragment.handleBackPressed())
                handledByMonthPage = true;


        }
        Log.e("DailyTabActivity", "istile active " + handledByMonthPage);
        if (!handledByMonthPage) {
            // Counts only the back presses that actually leave the activity, not those the month
            // page consumed.
            InstanceHolder.getInstance().counter++;
            super.onBackPressed();

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start time for the onCreate duration logged at the end of this method.
        long startTime=System.currentTimeMillis();
        setContentView(R.layout.activity_daily_tab);

        InterstitialAdManager.initializeAds(this);
        prefs = getSharedPreferences("pref", MODE_PRIVATE);

        language = prefs.getString("Language", "hi");
        // Reads the same key with the same "hi" default as wrapContextWithLanguage, so both locale
        // steps agree.
        setLocale(language);
        Intent intent = getIntent();
        // Extras are read before initViews, which picks the opening page from initialView.
        if (intent.hasExtra("DailyView")) {
            initialView = intent.getExtras().getString("DailyView");
        }
        if (intent.hasExtra("Day")) {
            initialDay = intent.getExtras().getString("Day");
        }
        // A launch from a notification is logged to analytics.
        boolean fromNotification = intent.getBooleanExtra("from notification", false);
        if (fromNotification) {
            AnalyticsTracker.getInstance(this).logSelectItem("NOTIFICATION_SWITCH", "FROM_NOTIFICATION");
        }
        initViews();
        Log.e("DailyTabActivity", "onCreate: "+(System.currentTimeMillis()-startTime));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Keeps fragments and titles in two parallel lists, filled in the same order by addFragment.
     */
    class DailyTabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        /**
         * Only the visible page is resumed; off-screen pages stay started.
         */
        public DailyTabPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Capitalises only the first character, for example "day" becomes "Day"; a title must
            // not be empty, because charAt(0) is read.
            StringBuilder title = new StringBuilder(titles.get(position));
            title.setCharAt(0, Character.toUpperCase(title.charAt(0)));
            return title.toString();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for
            // that position yet.
            return fragments.get(position);
        }

        /**
         * Call order sets the page index; all pages must be added before setAdapter.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }
}
