/*
 * Checks, under Robolectric, the steps that turn a year and month into day models. These are the
 * asset path chosen by the "Language" preference, loading a month file through DataLoader,
 * matching days by English date keys, parsing data dates into seconds, and the English weekday and
 * month names in ActiveDateModel.
 */
package com.lorsalix.kannadapanchanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.lorsalix.kannadapanchanga.Utills.CalendarDataLoader;
import com.lorsalix.kannadapanchanga.Utills.LocalizedPaths;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.loader.DataLoader;
import com.lorsalix.kannadapanchanga.models.ActiveDateModel;
import com.lorsalix.kannadapanchanga.models.DayViewModel;
import com.lorsalix.kannadapanchanga.repository.CalendarSection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

/** The rules the start path rests on: paths, date keys and the month file to day models. */
@RunWith(RobolectricTestRunner.class)
public class DataPathTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void language(String lang) {
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("Language", lang).commit();
    }

    @SuppressWarnings("unchecked")
    private HashMap<Integer, DayViewModel> month(String year, String month) {
        // Loads a month the way the app does: the path from LocalizedPaths, then DataLoader in
        // MONTH mode. Its Object result is a map from day of month to model, or null when there is
        // no file.
        String path = LocalizedPaths.buildLocalizedPath(context, year, month);
        return (HashMap<Integer, DayViewModel>) new DataLoader<Object>(path, context, CalendarSection.MONTH).load();
    }

    @Test
    public void hindiAndEnglishMonthFilesLoadEveryDay() {
        language("hi");
        assertEquals("2026/3", LocalizedPaths.buildLocalizedPath(context, "2026", "3"));
        HashMap<Integer, DayViewModel> hindi = month("2026", "3");
        assertEquals(31, hindi.size());
        assertEquals("मार्च 05, 2026", hindi.get(5).getDate());

        language("en");
        // English files sit in an "English" folder under the year, and Hindi ones directly under
        // it. The sunrise for a day is the same in both.
        assertEquals("2026/English/3", LocalizedPaths.buildLocalizedPath(context, "2026", "3"));
        HashMap<Integer, DayViewModel> english = month("2026", "3");
        assertEquals(31, english.size());
        assertEquals("March 05, 2026", english.get(5).getDate());
        assertEquals(hindi.get(5).getSunrise(), english.get(5).getSunrise());
        // Hindi is set back so the preference does not carry into later tests.
        language("hi");
    }

    @Test
    public void missingMonthFileGivesNull() {
        language("hi");
        assertNull(month("2031", "3"));
    }

    @Test
    public void dayKeysAreEnglishDatesAndMissingDaysAreLeftOut() throws Exception {
        // The second key's weekday "Fri" is not the full English form, so that day is dropped
        // while the rest of the month still loads.
        JSONObject json = new JSONObject("{\"05 March 2026 Thursday\":[{\"Tithi\":[\"x\"]}],\"06 March 2026 Fri\":[{}]}");
        HashMap<Integer, DayViewModel> days = CalendarDataLoader.getMonthDayInfo(json, "3", "2026");
        assertEquals(1, days.size());
        assertEquals("x", days.get(5).getTithi().get(0));
    }

    @Test
    public void dataDatesBecomeLocalMidnightSeconds() {
        Calendar midnight = new GregorianCalendar(2026, Calendar.MARCH, 5);
        // Milliseconds divided by 1000 give seconds at local midnight. A string it cannot parse,
        // such as "05 March", gives -1.
        assertEquals(midnight.getTimeInMillis() / 1000, Utility.getTimestampFromDate("2026-03-05"));
        assertEquals(-1, Utility.getTimestampFromDate("05 March"));
    }

    @Test
    public void weekdayNamesFollowTheCalendarDay() {
        ActiveDateModel model = new ActiveDateModel();
        model.updateDateInfo(new GregorianCalendar(2026, Calendar.MARCH, 1));
        assertEquals("Sunday", model.mGeneralWeekName);
        assertEquals("March", model.mMonthInGeneral);
        model.updateDateInfo(new GregorianCalendar(2026, Calendar.MARCH, 2));
        assertEquals("Monday", model.mGeneralWeekName);
    }
}
