/*
 * Tests RahukalaActivity with Robolectric by moving the date through the picker dialog or the next
 * and previous arrows. The three morning kalam texts are then compared with the first entries for
 * that day in the bundled month file. A pick in a year without data, or an arrow step into one,
 * leaves the shown day unchanged.
 */
package com.lorsalix.kannadapanchanga;

import static com.lorsalix.kannadapanchanga.Screens.asset;
import static com.lorsalix.kannadapanchanga.Screens.settle;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.activities.RahukalaActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The rahu kalam screen shows a day's three kalams from the month file; next and the date picker move it. */
@RunWith(RobolectricTestRunner.class)
public class RahuKalamTest {
    private static String text(RahukalaActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void pick(RahukalaActivity screen, int year, int month, int day) {
        // Clicking the date text opens a DatePickerDialog. The test takes the newest dialog, sets
        // the date with a 0-based month as Calendar uses, and presses the positive button.
        screen.findViewById(R.id.date_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The three kalams shown equal the first entries of the day's "Rahu Kalam", "Gulikai Kalam" and "Yamaganda". */
    private static void assertShows(RahukalaActivity screen, String dayKey, String dateText) throws Exception {
        // Days in the month file are arrays keyed by a label holding the day, month name, year and
        // weekday.
        JSONObject day = asset("2026/3.kjs").getJSONArray(dayKey).getJSONObject(0);
        String rahu = day.getJSONArray("Rahu Kalam").getString(0);
        // Waits for both the first kalam and the date label, so a screen still showing the
        // previous day cannot pass.
        settle(() -> rahu.equals(text(screen, R.id.rahulkalam_mor_txt)) && text(screen, R.id.date_text).contains(dateText));
        assertEquals(rahu, text(screen, R.id.rahulkalam_mor_txt));
        assertEquals(day.getJSONArray("Gulikai Kalam").getString(0), text(screen, R.id.gulika_mor_txt));
        assertEquals(day.getJSONArray("Yamaganda").getString(0), text(screen, R.id.yamaganda_mor_txt));
        // The label is the Hindi month name followed by the day and year as dd,yyyy.
        assertEquals("मार्च " + dateText, text(screen, R.id.date_text));
    }

    @Test
    public void pickedDayShowsItsKalamsNextMovesADayAndYearsWithoutDataAreRefused() throws Exception {
        RahukalaActivity screen = Robolectric.buildActivity(RahukalaActivity.class).setup().get();
        pick(screen, 2026, Calendar.MARCH, 5);
        assertShows(screen, "05 March 2026 Thursday", "05,2026");
        screen.findViewById(R.id.next_arrow).performClick();
        assertShows(screen, "06 March 2026 Friday", "06,2026");
        // This year has no month file, so the last shown day remains.
        pick(screen, 2031, Calendar.MARCH, 9);
        assertShows(screen, "06 March 2026 Friday", "06,2026");
        pick(screen, 2026, Calendar.JANUARY, 1);
        settle(() -> text(screen, R.id.date_text).equals("जनवरी 01,2026"));
        screen.findViewById(R.id.prev_arrow).performClick(); // 2025 has no data: the day stays
        screen.findViewById(R.id.next_arrow).performClick();
        settle(() -> text(screen, R.id.date_text).equals("जनवरी 02,2026"));
        assertEquals("जनवरी 02,2026", text(screen, R.id.date_text));
    }
}
