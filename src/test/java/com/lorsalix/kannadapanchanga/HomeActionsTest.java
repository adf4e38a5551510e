/*
 * Taps every action of the home screen under Robolectric and reads the outcome from the pref
 * shared preferences, the alarm shadow, shown dialogs and the intents the activity started. Before
 * each test the language is stored as hi; home builds the activity and drains the main looper, and
 * tap clicks a view, drains again and takes the next started intent, which is null when the tap
 * started nothing. Each call to home builds a new activity over the same stored preferences, which
 * is how the rate-prompt and walkthrough tests model later launches.
 */
package com.lorsalix.kannadapanchanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.LocalizedPaths;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.Utills.ViewPeriod;
import com.lorsalix.kannadapanchanga.activities.HomeActivity;
import com.lorsalix.kannadapanchanga.activities.HoroscopeTabActivity;
import com.lorsalix.kannadapanchanga.activities.TempleViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.walkthrough.WalkthroughPrefs;

/** Every action of the home screen, tapped as a user would. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same preference file the app reads; Robolectric gives each test a fresh application, so
     * the Before method is the only seed.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("pref", Context.MODE_PRIVATE);

    @org.junit.Before
    public void hindiAsTheSplashSetsIt() {
        // commit writes synchronously, so the value is in place before any activity reads it.
        prefs.edit().putString("Language", "hi").commit();
    }

    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Draining the looper lets work posted during setup run before the caller checks dialogs,
        // alarms or views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private Intent tap(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes what it returns, so consecutive taps each see only their
        // own intent.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void menuSwitchesLanguageAndTogglesNotifications() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The settings item must switch the stored language from hi to en, after which
        // buildLocalizedPath puts the English folder between year and month, e.g. 2026 and 3 give
        // 2026/English/3.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertEquals("en", prefs.getString("Language", null));
        assertEquals("2026/English/3", LocalizedPaths.buildLocalizedPath(app, "2026", "3"));
        // recreate rebuilds the activity so the daily label is read again, now expected in
        // English.
        controller.recreate();
        assertEquals("Daily", ((android.widget.TextView) controller.get().findViewById(R.id.daily_text)).getText().toString());

        RoboMenuItem notification = new RoboMenuItem(R.id.action_notification);
        // The item starts checked to model notifications on; selecting it must uncheck it, give it
        // an icon, store false and leave no alarm scheduled.
        notification.setChecked(true);
        controller.get().onOptionsItemSelected(notification);
        assertFalse(notification.isChecked());
        assertNotNull(notification.getIcon());
        assertFalse(prefs.getBoolean("enable_notification", true)); // off stays off and the daily alarm goes
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void backAsksBeforeQuitting() {
        HomeActivity home = home();
        // The first back press only opens the quit dialog; No must keep the activity running, and
        // a second press followed by Yes finishes it.
        home.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        quit.findViewById(R.id.btn_no).performClick();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateDialogFromTheSecondLaunchOncePerDay() {
        home();
        // No rate prompt on the first launch, which the launch counter records as 1.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, prefs.getInt(Utility.PREF_LAUNCH_COUNT, 0));
        // A second build in the same test counts as the second launch and must show the prompt.
        home();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // reset forgets the recorded dialog, so null below means the third launch on the same day
        // showed none.
        ShadowAlertDialog.reset();
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void firstLaunchSchedulesTheDailyAlarm() {
        home();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // A first launch must both register an alarm and set PREF_ALARM_SCHEDULED.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertTrue(prefs.getBoolean(Utility.PREF_ALARM_SCHEDULED, false));
    }

    @Test
    public void shareRateAndTemplesSendTheirIntents() {
        HomeActivity home = home();
        // Ids are used as they stand: clicking holiday must start a chooser whose inner send text
        // contains share_message.
        Intent share = tap(home, R.id.holiday);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains(home.getString(R.string.share_message)));
        // like_layout also starts a chooser, and its inner text must end with the package name.
        Intent link = tap(home, R.id.like_layout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));
        // shubhahorai starts a market details link for this package directly, with no chooser
        // around it.
        assertEquals("market://details?id=" + app.getPackageName(), tap(home, R.id.shubhahorai).getDataString());
        Intent temples = tap(home, R.id.month_text);
        assertEquals(TempleViewActivity.class.getName(), temples.getComponent().getClassName());
        // The temple screen must receive a url extra; only its presence is checked.
        assertNotNull(temples.getStringExtra("url"));
    }

    @Test
    public void templesOfflineShowsAMessageInstead() {
        HomeActivity home = home();
        // With no active network, tapping month_text must start nothing, toast no_network and
        // leave the progress layout gone.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tap(home, R.id.month_text));
        assertEquals(home.getString(R.string.no_network), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.progress_layout).getVisibility());
    }

    @Test
    public void horoscopeTilesOpenAtOnceWithoutARewardedAd() {
        HomeActivity home = home();
        // Each horoscope tile must start HoroscopeTabActivity at once with its period as the
        // RasiTag extra: yearly_horoscope gives DAILY, share_layout MONTH and fasting_days YEAR.
        Intent daily = tap(home, R.id.yearly_horoscope);
        assertEquals(HoroscopeTabActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals(ViewPeriod.DAILY, daily.getSerializableExtra("RasiTag"));
        assertEquals(ViewPeriod.MONTH, tap(home, R.id.share_layout).getSerializableExtra("RasiTag"));
        assertEquals(ViewPeriod.YEAR, tap(home, R.id.fasting_days).getSerializableExtra("RasiTag"));
    }

    @Test
    public void walkthroughShowsOncePerKey() {
        HomeActivity home = home();
        View decor = home.getWindow().getDecorView();
        // The first build shows a tap target because the homescreen key is still unseen.
        assertTrue(hasTapTarget(decor));
        WalkthroughPrefs store = new WalkthroughPrefs(app);
        assertTrue(store.isUnseen("homescreen"));
        // Marking the key through one WalkthroughPrefs must be seen by a new instance, so the flag
        // outlives the object; a later home build then shows no tap target.
        store.markShown("homescreen");
        assertFalse(new WalkthroughPrefs(app).isUnseen("homescreen"));
        assertFalse(hasTapTarget(home().getWindow().getDecorView()));
    }

    /**
     * Depth-first search of the view tree that returns at the first tap target; views that are not
     * ViewGroups end the descent.
     */
    private static boolean hasTapTarget(View view) {
        if (view instanceof com.getkeepsafe.taptargetview.TapTargetView) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasTapTarget(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
