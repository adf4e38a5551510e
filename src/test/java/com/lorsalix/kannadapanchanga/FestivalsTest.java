/*
 * Drives the festival screens under Robolectric and checks that the list on screen matches rows
 * rebuilt from the year's festival asset. expected reads one religion's twelve month arrays and
 * formats each entry into the same row strings the screen is compared by. shownList finds the page
 * the ViewPager currently shows, waits with settle until its adapter has items, and reads those
 * rows. One test opens the tab directly for the Hindu list; the other clicks each religion tile
 * and opens the tab from the intent it started, so the tile's extras decide the current page and
 * the list.
 */
package com.lorsalix.kannadapanchanga;

import static com.lorsalix.kannadapanchanga.Screens.asset;
import static com.lorsalix.kannadapanchanga.Screens.page;
import static com.lorsalix.kannadapanchanga.Screens.rows;
import static com.lorsalix.kannadapanchanga.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.activities.FestivalTab;
import com.lorsalix.kannadapanchanga.activities.FestivalTabActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The religion tiles open their tab; each tab lists the year's festivals under month headers. */
@RunWith(RobolectricTestRunner.class)
public class FestivalsTest {

    /** Rows the list should show for one religion of a festival file: each month's header, then its festivals. */
    private static List<String> expected(FestivalTab tab, String year, String religion) throws Exception {
        // The asset is a JSON object keyed by religion, each value an array indexed by month; the
        // loop below needs at least 12 of them, and getJSONArray throws if the key or an index is
        // absent.
        JSONArray months = asset(year + "/festival.kjs").getJSONArray(religion);
        // Header texts come from the month string array read through the activity's own resources,
        // so they match what the screen uses; the array needs at least 12 entries.
        String[] names = tab.getResources().getStringArray(R.array.month);
        // The pattern starts with a space and uses the Hindi locale for the weekday, so a Date of
        // 2026-01-14 formats as " 14 बुधवार", the row the Hindu test pins.
        SimpleDateFormat day = new SimpleDateFormat(" dd EEEE", new Locale("hi"));
        List<String> rows = new ArrayList<>();
        // Every month adds its header row even when it holds no festivals, so an empty month still
        // yields one text_section entry.
        for (int m = 0; m < 12; m++) {
            rows.add("text_section=" + names[m]);
            for (int i = 0; i < months.getJSONArray(m).length(); i++) {
                JSONObject festival = months.getJSONArray(m).getJSONObject(i);
                // The stored Date is parsed by a default-locale yyyy-MM-dd parser and reformatted;
                // view id names and texts are joined with = and | in the shape Screens.rows must
                // return for the lists to be equal.
                rows.add("festival_date=" + day.format(new SimpleDateFormat("yyyy-MM-dd").parse(festival.getString("Date")))
                        + "|festival_name=" + festival.getString("Name"));
            }
        }
        return rows;
    }

    /**
     * Reads whichever page is current, so the result depends on the Tag extra having selected the
     * right page; settle polls until the adapter reports at least one item before the rows are
     * read.
     */
    private static List<String> shownList(FestivalTab tab) throws Exception {
        int current = ((ViewPager) tab.findViewById(R.id.pager)).getCurrentItem();
        RecyclerView list = page(tab, current);
        settle(() -> list.getAdapter().getItemCount() > 0);
        return rows(list);
    }

    @Test
    public void hinduListShowsMonthHeadersWithTheirFestivalsAndDates() throws Exception {
        // Tag chooses the religion page and YEAR the asset folder; both are passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FestivalTab.class).putExtra("Tag", "Hindu").putExtra("YEAR", "2026");
        FestivalTab tab = Robolectric.buildActivity(FestivalTab.class, intent).setup().get();
        List<String> rows = shownList(tab);
        // The first two rows are pinned literally, so a mistake shared by expected and the screen,
        // such as the date format, still fails.
        assertEquals("text_section=जनवरी", rows.get(0));
        assertEquals("festival_date= 14 बुधवार|festival_name=मकर संक्रान्ति", rows.get(1));
        assertEquals(expected(tab, "2026", "Hindu"), rows);
    }

    @Test
    public void eachTileOpensItsReligionsTab() throws Exception {
        // Each entry is the tile's view id name, the Tag the tile must send, and the asset key;
        // the row index is also the page the tab must open on, so Govt at index 3 must land on
        // page 3 and read the Government key.
        String[][] tiles = {{"hindu_layout", "Hindu", "Hindu"}, {"christian_layout", "Christian", "Christian"},
                {"islamic_layout", "Islamic", "Islamic"}, {"govt_layout", "Govt", "Government"}};
        for (int i = 0; i < tiles.length; i++) {
            // A fresh activity per tile keeps each click's started intent apart from the previous
            // one's.
            FestivalTabActivity tiles4 = Robolectric.buildActivity(FestivalTabActivity.class).setup().get();
            // The year is changed before the click to check that the tile forwards the chosen year
            // as YEAR.
            tiles4.onYearChanged("2027");
            // Ids are resolved by name at run time because the table holds names, not resource
            // constants.
            tiles4.findViewById(tiles4.getResources().getIdentifier(tiles[i][0], "id", tiles4.getPackageName())).performClick();
            Intent next = shadowOf(tiles4).getNextStartedActivity();
            assertEquals(FestivalTab.class.getName(), next.getComponent().getClassName());
            assertEquals(tiles[i][1], next.getStringExtra("Tag"));
            assertEquals("2027", next.getStringExtra("YEAR"));

            FestivalTab tab = Robolectric.buildActivity(FestivalTab.class, next).setup().get();
            assertEquals(i, ((ViewPager) tab.findViewById(R.id.pager)).getCurrentItem());
            // The asset key is the assertion message, so a failure names the religion whose list
            // differed.
            assertEquals(tiles[i][2], expected(tab, "2027", tiles[i][2]), shownList(tab));
        }
    }
}
