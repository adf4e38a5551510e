/*
 * Opens the fasting and muhurat screens on this month under Robolectric and compares their rows
 * with rows built from the same month files. It then feeds FastingViewModel and MuhurthViewModel a
 * made-up 2031 through the data cache. CurrentYear.currentYear is a static the screens read, so
 * tests that set it rely on restoreYear to put back the value taken when the test instance was
 * built. Expected muhurat rows follow GROUPS order, each group a header followed by one row per
 * time slot, and fasting rows keep each day whose first festival is not "NA", trimmed.
 */
package com.lorsalix.kannadapanchanga;

import static com.lorsalix.kannadapanchanga.Screens.asset;
import static com.lorsalix.kannadapanchanga.Screens.days;
import static com.lorsalix.kannadapanchanga.Screens.page;
import static com.lorsalix.kannadapanchanga.Screens.rows;
import static com.lorsalix.kannadapanchanga.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.CurrentYear;
import com.lorsalix.kannadapanchanga.Utills.LocalizedPaths;
import com.lorsalix.kannadapanchanga.Utills.MuhurthType;
import com.lorsalix.kannadapanchanga.activities.FastingDaysActivity;
import com.lorsalix.kannadapanchanga.activities.ShubhMuhurthActivity;
import com.lorsalix.kannadapanchanga.activities.SubhmurutTabActivity;
import com.lorsalix.kannadapanchanga.adapter.PanchangaAdapter;
import com.lorsalix.kannadapanchanga.details.FastingViewModel;
import com.lorsalix.kannadapanchanga.details.MuhurthViewModel;
import com.lorsalix.kannadapanchanga.memorycache.JsonDataManager;
import com.lorsalix.kannadapanchanga.models.DayViewModel;
import com.lorsalix.kannadapanchanga.models.NewFastingModel;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A month's fasting days, a month's muhurats by group, a muhurat type's tab, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class FastingMuhuratTest {
    /**
     * Each pair is a group's key in a day entry and the MuhurthType constant whose value heads
     * that group. The screens list groups in this order, and index 2 is the tab the grih_pravesh
     * tile opens.
     */
    private static final String[][] GROUPS = {{"Vivah", "marriage_muhurth"}, {"Property", "property_ourchase"},
            {"GrihaPravesh", "grih_pravesh"}, {"Vehicle", "vehicle_purchase"}};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * month is 0-based. It picks both the pager page and the file, whose name is month + 1.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH);
    /**
     * JUnit builds a new instance per test, so each test restores the year it found.
     */
    private final int savedYear = CurrentYear.currentYear;

    @After
    public void restoreYear() {
        CurrentYear.currentYear = savedYear;
    }

    /** One group's rows from a month file: its header, then each muhurat (time, nakshatra, tithi, date). */
    private static List<String> group(JSONObject days, String[] group) throws Exception {
        // After the header, each day in days order adds one row per index i of each entry's
        // Muhurat, Nakshatra and Tithi arrays, read side by side. A day without the group's key
        // adds nothing.
        List<String> rows = new ArrayList<>(List.of("text_section=" + MuhurthType.valueOf(group[1]).getValue()));
        for (String key : days(days)) {
            JSONObject day = days.getJSONArray(key).getJSONObject(0);
            JSONArray entries = day.optJSONArray(group[0]);
            for (int e = 0; entries != null && e < entries.length(); e++) {
                JSONObject m = entries.getJSONObject(e);
                for (int i = 0; i < m.getJSONArray("Muhurat").length(); i++) {
                    rows.add("festival_time=" + m.getJSONArray("Muhurat").getString(i) + "|festival_name=" + m.getJSONArray("Nakshatra").getString(i)
                            + "|festival_tithi=" + m.getJSONArray("Tithi").getString(i) + "|festival_date=" + day.getString("date"));
                }
            }
        }
        return rows;
    }

    private static RecyclerView filled(RecyclerView list) throws Exception {
        settle(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void fastingOpensOnThisMonthWithItsFastingDays() throws Exception {
        CurrentYear.currentYear = 2026;
        Intent intent = new Intent(app, FastingDaysActivity.class).putExtra("type", "FASTING");
        ActivityController<FastingDaysActivity> controller = Robolectric.buildActivity(FastingDaysActivity.class, intent).setup();
        FastingDaysActivity screen = controller.get();
        // The pager opens on this month's page.
        assertEquals(month, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
        List<String> expected = fastingDays("2026");
        assertFalse(expected.isEmpty());
        assertEquals(expected, rows(filled(page(screen, month))));

        FastingDaysActivity recreated = controller.recreate().get(); // e.g. a rotation, then another year
        // The recreated activity must reload the shown page for the new year; settle waits until
        // the 2027 rows appear.
        recreated.onYearChanged("2027");
        List<String> next = fastingDays("2027");
        settle(() -> next.equals(rows(page(recreated, month))));
        assertEquals(next, rows(page(recreated, month)));
    }

    private List<String> fastingDays(String year) throws Exception {
        JSONObject days = asset(year + "/" + (month + 1) + ".kjs");
        List<String> expected = new ArrayList<>();
        for (String key : days(days)) {
            JSONObject day = days.getJSONArray(key).getJSONObject(0);
            String name = day.getJSONArray("festivals").getString(0);
            if (!name.equals("NA")) {
                // name is trimmed, so a value such as "Ekadashi " shows without its trailing
                // space.
                expected.add("fasting_name=" + name.trim() + "|fasting_date_tv=" + day.getString("date"));
            }
        }
        return expected;
    }

    @Test
    public void muhuratMonthShowsTheFourGroupsWithEachValueInItsView() throws Exception {
        CurrentYear.currentYear = 2026;
        Intent intent = new Intent(app, FastingDaysActivity.class).putExtra("type", "SHUBHMUHURTH");
        FastingDaysActivity screen = Robolectric.buildActivity(FastingDaysActivity.class, intent).setup().get();
        JSONObject days = asset("2026/" + (month + 1) + ".kjs");
        List<String> expected = new ArrayList<>();
        for (String[] group : GROUPS) {
            expected.addAll(group(days, group));
        }
        assertEquals(expected, rows(filled(page(screen, month))));
    }

    @Test
    public void typeTileOpensItsTabListingThatTypeOnly() throws Exception {
        SubhmurutTabActivity tiles = Robolectric.buildActivity(SubhmurutTabActivity.class).setup().get();
        tiles.onYearChanged("2026");
        // islamic_layout is the tile that starts ShubhMuhurthActivity with grih_pravesh in the
        // "Tag" extra. That activity opens on tab 2, which lists only that group.
        tiles.findViewById(R.id.islamic_layout).performClick();
        Intent next = shadowOf(tiles).getNextStartedActivity();
        assertEquals(MuhurthType.grih_pravesh, next.getSerializableExtra("Tag"));
        ShubhMuhurthActivity screen = Robolectric.buildActivity(ShubhMuhurthActivity.class, next).setup().get();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(group(asset("2026/" + (month + 1) + ".kjs"), GROUPS[2]), rows(filled(page(screen, 2))));
    }

    /** Puts a made-up month in the data cache, as if read from "2031/<month>": days 1, 2, ... in the file's day format. */
    private void month(String month, String... days) throws Exception {
        // Gson turns each string into the model for day d + 1. The map is cached under the path
        // buildLocalizedPath gives for 2031, a year with no shipped file, so loaders find only
        // this cache. runBlocking returns once putCache has stored it.
        HashMap<Integer, DayViewModel> map = new HashMap<>();
        for (int d = 0; d < days.length; d++) {
            map.put(d + 1, new Gson().fromJson(days[d], DayViewModel.class));
        }
        String path = LocalizedPaths.buildLocalizedPath(app, "2031", month);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> JsonDataManager.Companion.getInstance(app).putCache(path, map, done));
    }

    private List<NewFastingModel> fasting(String month) throws Exception {
        FastingViewModel model = new FastingViewModel(app);
        model.loadFastingInfo("2031", month, Calendar.getInstance()); // as NewFastingFragment calls it
        settle(() -> model.getFastingResource().getValue() != null);
        return model.getFastingResource().getValue().getData();
    }

    private List<String> muhurats(String month) throws Exception {
        // Loads the year's muhurats, then lays out the month's list with the screen's own adapter,
        // so rows reads what the screen would show.
        MuhurthViewModel model = new MuhurthViewModel(app);
        model.getShubhMuhurthDetailsForYear("2031", month);
        settle(() -> model.getMuhurthData().getValue() != null);
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new PanchangaAdapter(new ArrayList<>(model.getAllMuhurths(month, "2031"))));
        return rows(list);
    }

    @Test
    public void naDaysGiveNoRowAndMonthsKeepTheirOwnEntries() throws Exception {
        // Day 2's festival and every muhurat field are "NA", so it adds no fasting day and no
        // Vivah row.
        month("3", "{\"date\":\"d1\",\"festivals\":[\"Ekadashi \"],\"Vivah\":[{\"Muhurat\":[\"10:00-11:00\"],\"Nakshatra\":[\"n1\"],\"Tithi\":[\"t1\"]}]}",
                "{\"date\":\"d2\",\"festivals\":[\"NA\"],\"Vivah\":[{\"Muhurat\":[\"NA\"],\"Nakshatra\":[\"NA\"],\"Tithi\":[\"NA\"]}]}");
        // April has only a Property entry, so there Vivah is a bare header and Property has one
        // row.
        month("4", "{\"date\":\"a1\",\"festivals\":[\"Purnima\"],\"Property\":[{\"Muhurat\":[\"12:00-13:00\"],\"Nakshatra\":[\"n7\"],\"Tithi\":[\"t7\"]}]}");
        String vivah = "text_section=" + MuhurthType.marriage_muhurth.getValue();
        String property = "text_section=" + MuhurthType.property_ourchase.getValue();
        // Groups with no entries still show their header, so each month's string lists all four
        // headers.
        String rest = "text_section=" + MuhurthType.grih_pravesh.getValue() + ",text_section=" + MuhurthType.vehicle_purchase.getValue();
        String march = vivah + ",festival_time=10:00-11:00|festival_name=n1|festival_tithi=t1|festival_date=d1," + property + "," + rest;

        assertEquals(List.of(new NewFastingModel("Ekadashi", "d1")), fasting("3"));
        assertEquals(march, String.join(",", muhurats("3")));
        assertEquals(List.of(new NewFastingModel("Purnima", "a1")), fasting("4"));
        assertEquals(vivah + "," + property + ",festival_time=12:00-13:00|festival_name=n7|festival_tithi=t7|festival_date=a1," + rest,
                String.join(",", muhurats("4")));
        // Asking for March again after April must give March's rows unchanged, so loading one
        // month neither replaces nor adds to another's.
        assertEquals(List.of(new NewFastingModel("Ekadashi", "d1")), fasting("3"));
        assertEquals(march, String.join(",", muhurats("3")));
    }
}
