/*
 * Tests the horoscope activity over its database, the story viewer and the shop screen, starting
 * python3 server scripts on free ports only when a test needs live data. Before each test the
 * database singleton is cleared by reflection, the language is stored as en, and the horoscope
 * base url points at a free port with nothing listening, so only tests that call server get
 * answers; After kills any server and clears the url. waitFor polls a condition while draining the
 * main looper, shows searches the visible view tree for an exact text, and tab clicks a tab and
 * advances the looper clock.
 */
package com.lorsalix.kannadapanchanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanmevo.dailystatus.ui.EnlargeStatusActivity;
import com.lanmevo.horoscope.data.HoroscopeLocalReposity;
import com.lanmevo.horoscope.data.HorscopeDatabase;
import com.lanmevo.horoscope.data.model.NewHoroscope;
import com.lanmevo.horoscope.models.HoroscopeType;
import com.lanmevo.horoscope.ui.main.HoroscopeActivity;
import com.lanmevo.horoscope.ui.main.HoroscopePageFragment;
import com.lanmevo.shop.ui.main.ShopActivity;
import com.lorsalix.hindipanchanga.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.function.BooleanSupplier;

import viewmodel.StoryViewModel;

/** HoroscopeActivity over horoscope.db, the stories and the shop, with their local servers. */
@RunWith(RobolectricTestRunner.class)
public class LanmevoScreensTest {
    /**
     * Captions of the first two stories that stories_server.py is expected to serve.
     */
    private static final String FIRST = "Good morning! Have a blessed day.", SECOND = "Om Namah Shivaya";
    private final Context app = RuntimeEnvironment.getApplication();
    private Process server;

    @Before
    public void freshDatabaseInEnglish() throws Exception {
        // Setting the private static INSTANCE to null forces a new database instance for this
        // test's application instead of reusing an earlier test's.
        Field instance = HorscopeDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("Language", "en").commit();
        // A free port that nothing listens on makes any fetch the test did not plan for fail
        // rather than return data.
        HoroscopePageFragment.setBaseUrl("http://127.0.0.1:" + freePort() + "/");
    }

    @After
    public void stopServer() {
        // JUnit creates a new instance per test, so server is null unless this test started one.
        if (server != null) server.destroy();
        HoroscopePageFragment.setBaseUrl(null);
    }

    /** Starts stubs/server/<script> on a free port; returns its base url. */
    private String server(String script) throws Exception {
        int port = freePort();
        // The port is the script's only argument; inheritIO sends the script's output to the test
        // console.
        server = new ProcessBuilder("python3", "stubs/server/" + script, "" + port).inheritIO().start();
        // Same 100 by 100 ms connect poll as HoroscopeTest; the url returns as soon as the port
        // accepts.
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                return "http://127.0.0.1:" + port + "/";
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError(script + " did not start");
    }

    private static int freePort() throws Exception {
        // Port 0 asks the system for any free port; the socket closes on return so the caller can
        // hand the port on.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** Runs the main looper (clock held) while background work finishes in real time. */
    private static void waitFor(BooleanSupplier ok) throws Exception {
        // Up to 150 rounds of idle plus a 100 ms sleep, about 15 seconds, stopping early once ok
        // holds; the final assert fails the test if it never did.
        for (int i = 0; i < 150 && !ok.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(ok.getAsBoolean());
    }

    private static boolean shows(View v, String text) {
        // A view that is not VISIBLE ends the search for its whole branch, so text under a hidden
        // parent does not count.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    private static void tab(Activity a, int index) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void horoscopeTabShowsStoredPredictions() throws Exception {
        // The month key comes from the fragment's own periodKey, so the stored row matches the key
        // the page looks up.
        String month = HoroscopePageFragment.Companion.periodKey(HoroscopeType.MONTHLY, new Date());
        // A minimal row: one sign's prediction and the Date key, parsed by Gson into the stored
        // model.
        NewHoroscope row = new Gson().fromJson("{\"ARIES\":{\"Prediction\":\"Stored for Aries\"},\"Date\":\"" + month + "\"}", NewHoroscope.class);
        // Inserted before the activity starts; no server runs, so the text can only come from the
        // database.
        new HoroscopeLocalReposity((Application) app).insertHoroscopeSuspend(Collections.singletonList(row));
        HoroscopeActivity a = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
        // Tab positions follow the HoroscopeType ordinals.
        assertEquals("Monthly", ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(HoroscopeType.MONTHLY.ordinal()).getText());
        tab(a, HoroscopeType.MONTHLY.ordinal());
        waitFor(() -> shows(a, "Stored for Aries"));
    }

    @Test
    public void missingPeriodIsFetchedFromTheServerAndStoredElseAMessage() throws Exception {
        // The base url is switched to the live server before the activity is built.
        HoroscopePageFragment.setBaseUrl(server("horoscope_server.py"));
        String day = HoroscopePageFragment.Companion.periodKey(HoroscopeType.DAILY, new Date());
        String expected;
        // The expected ARIES prediction for today's daily key is fetched straight from the server,
        // so the test follows whatever the script returns; the body is a JSON array whose first
        // object holds ARIES.Prediction.
        try (InputStream in = new URL(HoroscopePageFragment.getBaseUrl() + "horoscope?language=en&date=" + day).openStream()) {
            expected = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject(0).getJSONObject("ARIES").getString("Prediction");
        }
        // No tab is clicked, so the page shown first must fetch today's daily text from the server
        // into the freshly reset database.
        HoroscopeActivity a = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
        waitFor(() -> shows(a, expected));

        // With the server stopped, the Yearly page has nothing to fetch from and must show the
        // unavailable message.
        server.destroy();
        server.waitFor();
        tab(a, HoroscopeType.YEARLY.ordinal());
        waitFor(() -> shows(a, a.getString(R.string.lanmevo_horoscope_unavailable)));
    }

    @Test
    public void periodKeysKeepDayWeekMonthYearApart() {
        // GregorianCalendar months count from 0, so 11 is December and 2 is March.
        Date newYearsEve = new GregorianCalendar(2026, 11, 31).getTime();
        Date march5 = new GregorianCalendar(2026, 2, 5).getTime();
        HoroscopePageFragment.Companion keys = HoroscopePageFragment.Companion;
        assertEquals("2026-12-31", keys.periodKey(HoroscopeType.DAILY, newYearsEve));
        // The week key uses the week-based year: the week holding Thursday 31 Dec 2026 counts as
        // 2027-W01, while the same date's month and year keys stay 2026-12 and 2026.
        assertEquals("2027-W01", keys.periodKey(HoroscopeType.WEEKELY, newYearsEve));
        assertEquals("2026-W10", keys.periodKey(HoroscopeType.WEEKELY, march5));
        assertEquals("2026-12", keys.periodKey(HoroscopeType.MONTHLY, newYearsEve));
        assertEquals("2026", keys.periodKey(HoroscopeType.YEARLY, newYearsEve));
    }

    private EnlargeStatusActivity stories(String baseUrl) {
        // The story base url is static on StoryViewModel and must be set before the activity is
        // built.
        StoryViewModel.setBaseUrl(baseUrl);
        Intent intent = new Intent(app, EnlargeStatusActivity.class).putExtra("language", "en").putExtra("guid", "test-device");
        return Robolectric.buildActivity(EnlargeStatusActivity.class, intent).setup().get();
    }

    private static String caption(Activity a) {
        return ((TextView) a.findViewById(R.id.caption_text)).getText().toString();
    }

    private static void touch(View v, int action) {
        // Down and up events at point (10, 10) stamped with the current uptime; a hold is a DOWN,
        // time passing, then an UP.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    @Test
    public void storiesShowTheServersFirstStoryAndTapsMoveHoldPausesLastFinishes() throws Exception {
        EnlargeStatusActivity a = stories(server("stories_server.py"));
        ImageView image = a.findViewById(R.id.image_view);
        // Waits for both the first caption and a loaded image before any tap.
        waitFor(() -> FIRST.equals(caption(a)) && image.getDrawable() != null);
        View next = a.findViewById(R.id.next_button);
        // Next and prev are asserted without waiting, so each click must change the caption at
        // once.
        next.performClick();
        assertEquals(SECOND, caption(a));
        a.findViewById(R.id.prev_button).performClick();
        assertEquals(FIRST, caption(a));
        // Back on the second story before the hold.
        next.performClick();

        // Holding next for 6 looper seconds plus 600 ms of real time must pause playback, and the
        // release must not count as a tap.
        touch(next, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Thread.sleep(600);
        touch(next, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a hold pauses and does not skip", SECOND, caption(a));
        // After the release, 5 more looper seconds must advance to the third story on their own;
        // 15 more must pass the last story and finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Jai Shri Ram", caption(a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(a.isFinishing());
    }

    @Test
    public void shareSendsTheCachedImageThroughTheFileProvider() throws Exception {
        EnlargeStatusActivity a = stories(server("stories_server.py"));
        waitFor(() -> FIRST.equals(caption(a)));
        a.findViewById(R.id.share_button).performClick();
        // The chooser can be started after the click returns, so the test waits for it with peek.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content uri under the packageName.fileprovider authority with path
        // shared/shared_image.jpeg, and the matching cache file must be non-empty.
        assertEquals("content://" + app.getPackageName() + ".fileprovider/shared/shared_image.jpeg", uri.toString());
        assertTrue(new File(a.getCacheDir(), "shared_image.jpeg").length() > 0);
        // The text must begin with the caption, a blank line and share_app_name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(FIRST + "\n\n" + a.getString(R.string.share_app_name)));
        // The read grant lets the receiving app open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void storiesServerDownLeavesShareOffAndCloseFinishes() throws Exception {
        // A port nobody listens on makes every story request fail.
        EnlargeStatusActivity a = stories("http://127.0.0.1:" + freePort() + "/");
        // A fixed 15 rounds, about 1.5 seconds, instead of waitFor, because the expected end state
        // already holds before any failure arrives.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertFalse(a.findViewById(R.id.share_button).isEnabled());
        assertEquals("", caption(a));
        a.findViewById(R.id.close_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void shopShowsItsTwoTabsWithTheirPages() {
        ShopActivity a = Robolectric.buildActivity(ShopActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = a.findViewById(R.id.tabs);
        // Exactly two tabs, Shop and Latest; switching to tab 1 must show the calendar and hide
        // the thali set, which shows only visible views are matched.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Shop", tabs.getTabAt(0).getText());
        assertEquals("Latest", tabs.getTabAt(1).getText());
        assertTrue(shows(a, "Brass puja thali set"));
        tab(a, 1);
        assertTrue(shows(a, "Hindi Panchang wall calendar"));
        assertFalse(shows(a, "Brass puja thali set"));
    }
}
