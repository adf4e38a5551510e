/*
 * Checks the sign tiles of the horoscope tab screen, the TodayRasi text screen and RssFeedParser
 * against an RSS server script run as a python3 child process for the whole class. startServer
 * launches it and polls port 8089 until a connection succeeds, and stopServer kills it after the
 * last test, so every test can fetch feeds from 127.0.0.1. Screen tests build the tab screen with
 * a ViewPeriod in RasiTag, click a sign tile and follow the intent it starts; the offline test
 * clears the network and expects a dialog instead.
 */
package com.lorsalix.kannadapanchanga;

import static com.lorsalix.kannadapanchanga.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.ViewPeriod;
import com.lorsalix.kannadapanchanga.Utills.ZodiacSign;
import com.lorsalix.kannadapanchanga.activities.HoroscopeTabActivity;
import com.lorsalix.kannadapanchanga.activities.TodayRasi;
import com.lorsalix.kannadapanchanga.models.RssFeedModel;
import com.lorsalix.kannadapanchanga.parser.RssFeedParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.Socket;
import java.util.List;

/** A sign tile fetches the period's feed from the local RSS stand-in (port 8089, as url_* name it) and opens its text. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    /**
     * Static because JUnit runs BeforeClass and AfterClass as static methods; one process serves
     * every test in the class.
     */
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Output is merged and discarded so the child never stalls on a full pipe; the script path
        // is relative to the working directory of the test run.
        server = new ProcessBuilder("python3", "stubs/server/rss_server.py", "8089").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Up to 100 connect attempts 100 ms apart, about 10 seconds, returning at the first
        // success; the probe socket is closed at once.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", 8089)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("rss_server.py did not start");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.destroy();
        // waitFor blocks until the process has exited, so it is gone before the class finishes.
        server.waitFor();
    }

    private static HoroscopeTabActivity signs(ViewPeriod period) {
        // The period travels as a serializable enum under RasiTag, the key the home tiles send in
        // HomeActionsTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoroscopeTabActivity.class).putExtra("RasiTag", period);
        return Robolectric.buildActivity(HoroscopeTabActivity.class, intent).setup().get();
    }

    @Test
    public void signTileOpensThatSignsTextOfThePeriod() throws Exception {
        HoroscopeTabActivity screen = signs(ViewPeriod.MONTH);
        // singh_layout is the tile whose click must start TodayRasi with ZodiacSign.Simha.
        screen.findViewById(R.id.singh_layout).performClick();
        // The start can come after the click returns, so settle polls with peek, which leaves the
        // intent for getNextStartedActivity to take.
        settle(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TodayRasi.class.getName(), next.getComponent().getClassName());
        assertEquals(ZodiacSign.Simha, next.getSerializableExtra("Rasi"));

        // Replaying the started intent into TodayRasi checks the sign name, Simha's monthly text
        // from the feed and the monthly title.
        TodayRasi rasi = Robolectric.buildActivity(TodayRasi.class, next).setup().get();
        assertEquals("Simha", ((TextView) rasi.findViewById(R.id.rasi_name)).getText().toString());
        assertEquals("This month for Simha: Recognition at work; spend carefully.",
                ((TextView) rasi.findViewById(R.id.rasi_content)).getText().toString());
        assertEquals(rasi.getString(R.string.monthly_horoscope), rasi.getTitle().toString());
    }

    @Test
    public void offlineShowsTheMessageAndOpensNothing() throws Exception {
        HoroscopeTabActivity screen = signs(ViewPeriod.DAILY);
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat itself as offline; the click must then show
        // a dialog with no_network and start no activity.
        shadowOf(manager).setActiveNetworkInfo(null);
        screen.findViewById(R.id.mesh_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.no_network), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void parserReadsEveryItemsTitleLinkAndDescriptionInOrder() {
        // The parser reads the server path directly; /rss/year must give 12 items in feed order,
        // from Mesha to Meena, each with title, link and description.
        List<RssFeedModel> items = RssFeedParser.parseFeed("http://127.0.0.1:8089/rss/year");
        assertEquals(12, items.size());
        assertEquals("Mesha", items.get(0).title);
        assertEquals("http://127.0.0.1/rss/year#mesha", items.get(0).link);
        assertEquals("This year for Mesha: New work starts well; keep your temper in check.", items.get(0).description);
        assertEquals("Meena", items.get(11).title);
        assertEquals("http://127.0.0.1/rss/year#meena", items.get(11).link);
        assertEquals("This year for Meena: Spiritual peace; control expenses.", items.get(11).description);
        // A path that serves no feed must give an empty list.
        assertTrue(RssFeedParser.parseFeed("http://127.0.0.1:8089/rss/none").isEmpty());
    }
}
