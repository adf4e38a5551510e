/*
 * Hosts HomeFragment as the main screen and shows a quit confirmation on back. Its options menu
 * switches between "hi" and "en" and turns the daily notification alarm on or off. On each
 * creation it reads the "pref" preferences to decide whether to show the rate prompt and whether
 * to schedule the daily alarm, then raises the stored launch count. The language is applied in
 * attachBaseContext, which also initializes the shared Repository and notifies the shared
 * ActiveDateModel, so a language change takes effect through recreate().
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.InterstitialAdManager;
import com.lorsalix.kannadapanchanga.Utills.AppPrefs;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker;
import com.lorsalix.kannadapanchanga.state.MenuStateManager;
import com.lorsalix.kannadapanchanga.calendar.HomeFragment;
import com.lorsalix.kannadapanchanga.notification.AlarmReceiver;
import com.lorsalix.kannadapanchanga.notification.AlarmScheduler;
import com.lorsalix.kannadapanchanga.models.ActiveDateModel;
import com.lorsalix.kannadapanchanga.repository.Repository;

import java.util.Calendar;
import java.util.Locale;

public class HomeActivity extends BaseActivityCompact {
    SharedPreferences prefs;
    HomeFragment homeFragment;
    /**
     * Mirrors the "enable_notification" preference; onPrepareOptionsMenu uses it to set the
     * notification item's checked state and icon.
     */
    boolean notificationsEnabled;
    int launchCount;
    private String lastOpenedDate;
    private boolean notificationScheduled;
    private ActiveDateModel activeDate;

    /**
     * Called from attachBaseContext on every creation and directly from the language menu. It sets
     * the process default Locale and tells the shared ActiveDateModel about the change before
     * building the context. A missing "Language" value means "hi".
     */
    private Context applyLanguage(Context base) {
        prefs = base.getSharedPreferences("pref", MODE_PRIVATE);

        String language = prefs.getString("Language", "hi");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        ActiveDateModel.getmInstace().onLocaleChange();
        onLocaleApplied();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(base, locale);
        }

        // Below API 24 the existing Resources are changed in place and the same context comes
        // back.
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
        // Runs before super.attachBaseContext, so the repository is set up before onCreate runs.
        Repository.getInstance().initialize(this);
        super.attachBaseContext(applyLanguage(base));
    }

    public void showQuitDialog() {
        // Cancelable, so a back press closes it without quitting; only the Yes button finishes the
        // activity.
        final Dialog quitDialog = new Dialog(HomeActivity.this,
                R.style.Theme_Dialog);
        quitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quitDialog.setContentView(R.layout.dialog_app_quit);
        quitDialog.setCancelable(true);
        Button btnYes = quitDialog.findViewById(R.id.btn_yes);
        Button btnNo = quitDialog.findViewById(R.id.btn_no);

        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                quitDialog.dismiss();

                HomeActivity.this.finish();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                quitDialog.dismiss();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly; it always goes through the quit dialog.
        showQuitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null discards any saved state, so after recreation (for example a language
        // switch) no fragment is restored and a fresh HomeFragment replaces the content below.
        super.onCreate(null);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        InterstitialAdManager.initializeAds(this);
        activeDate = ActiveDateModel.getmInstace();

        prefs = getSharedPreferences("pref", MODE_PRIVATE);

        notificationsEnabled = prefs.getBoolean("enable_notification", true);
        launchCount = prefs.getInt(Utility.PREF_LAUNCH_COUNT, 0);

        notificationScheduled = prefs.getBoolean(Utility.PREF_ALARM_SCHEDULED, false);
        lastOpenedDate = prefs.getString(Utility.PREF_LAST_OPENED_DATE, null);
        // Calendar months are zero-based and the year is left out, so the fifth of March gives "2
        // 5".
        String currentDate = Calendar.getInstance().get(Calendar.MONTH) + " " + Calendar.getInstance().get(Calendar.DATE);

        // Skipped on the very first launch (count 0), so the rate prompt can appear from the
        // second launch on.
        if (launchCount >= 1) {
            if (lastOpenedDate == null || !lastOpenedDate.equals(currentDate)) { // rate prompt at most once per day
                if (AppPrefs.isEnabled(getBaseContext(), "rate_popup")) {
                    Utility.showRateDialog(HomeActivity.this);
                }
                // Stored even when the "rate_popup" flag is off, so the date check passes again
                // only on a different day.
                prefs.edit().putString(Utility.PREF_LAST_OPENED_DATE, currentDate).commit();
            }
        }

        // Schedules on the first launch or while the stored flag is false. Once the flag is
        // committed true, later launches skip this even if notifications were turned off from the
        // menu.
        if (launchCount == 0 || !notificationScheduled) {
            Log.e("HomeActivity", "onCreate: " + launchCount);
            AlarmScheduler.scheduleDailyAlarm(getApplicationContext());
            prefs.edit().putBoolean(Utility.PREF_ALARM_SCHEDULED, true).commit();
        }

        // commit() writes synchronously, so the raised count is on disk before the fragment is
        // attached.
        prefs.edit().putInt(Utility.PREF_LAUNCH_COUNT, launchCount + 1).commit();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        setTitle(getString(R.string.app_name));
        homeFragment = HomeFragment.Companion.createInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_main, homeFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each menu inflation marks the shared menu state as local language, whatever the stored
        // preference; the language handler sets it again after a switch.
        MenuStateManager.getInstance().setLocalLanguage(true);
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.e("HomeActivity", "onNewIntent: ");
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // respond to menu item selection
        if (id == R.id.action_settings) {
            // The default "hi" is the one used when reading the locale.
            if (prefs.getString("Language", "hi").equalsIgnoreCase("hi")) {
                AnalyticsTracker.getInstance(this).logSelectContent("LANGUAGE_SWITCH", "ENGLISH");
                prefs.edit().putString("Language", "en").apply();
                // Reapplies the locale on this activity and notifies ActiveDateModel at once;
                // recreate() then rebuilds the screen through attachBaseContext with the saved
                // value.
                applyLanguage(this);
                recreate();
                MenuStateManager.getInstance().setLocalLanguage(false);
            } else {
                AnalyticsTracker.getInstance(this).logSelectContent("LANGUAGE_SWITCH", "LOCAL");
                prefs.edit().putString("Language", "hi").apply();
                applyLanguage(this);
                recreate();
                MenuStateManager.getInstance().setLocalLanguage(true);
            }
        }
        if (id == R.id.action_notification) {
            // The choice is saved to "enable_notification", and the daily alarm follows it.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                AnalyticsTracker.getInstance(this).logSelectContent("NOTIFICATION_SWITCH", "ON");
                notificationsEnabled = true;
                AlarmScheduler.scheduleDailyAlarm(getApplicationContext());
            } else {
                AnalyticsTracker.getInstance(this).logSelectContent("NOTIFICATION_SWITCH", "OFF");
                notificationsEnabled = false;
                AlarmScheduler.cancelAlarm(getApplicationContext(), AlarmReceiver.class, 1000);
            }
            prefs.edit().putBoolean("enable_notification", notificationsEnabled).apply();
            // The selector's state is set to checked or empty and its current drawable becomes the
            // item icon, so the icon follows the new toggle state.
            StateListDrawable icon = (StateListDrawable) getResources().getDrawable(R.drawable.selector_notification);
            icon.setState(new int[]{item.isChecked() ? android.R.attr.state_checked : android.R.attr.state_empty});
            item.setIcon(icon.getCurrent());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("HomeActivity", "onPause: ");
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_notification);
        // Uses the field rather than the preference, so a toggle made in this session shows at
        // once.
        item.setChecked(notificationsEnabled);
        StateListDrawable icon = (StateListDrawable) getResources().getDrawable(R.drawable.selector_notification);
        icon.setState(new int[]{item.isChecked() ? android.R.attr.state_checked : android.R.attr.state_empty});
        item.setIcon(icon.getCurrent());

        MenuItem languageItem = menu.findItem(R.id.action_settings);
        // Checked when the stored language is "en", with "en" as the fallback here.
        languageItem.setChecked(prefs.getString("Language", "en").equalsIgnoreCase("en"));
        StateListDrawable language = (StateListDrawable) getResources().getDrawable(R.drawable.selector_language);
        language.setState(new int[]{!languageItem.isChecked() ? android.R.attr.state_empty : android.R.attr.state_checked});
        languageItem.setIcon(language.getCurrent());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("HomeActivity", "onRestart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("HomeActivity", "onResume: ");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("HomeActivity", "onStart: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("HomeActivity", "onStop: ");
    }

    private void onLocaleApplied() {

    }
}
