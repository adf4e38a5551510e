/*
 * Drives the Day and Month pages of DailyTabActivity under Robolectric, with Hindi chosen and a
 * fresh notes database, and checks what they show against the month files read through
 * Screens.asset. Screen tests open the activity and wait with settle until its progress view is
 * gone. They then reach each page's fragment by the ViewPager switcher tag and build expected
 * titles, panchanga rows and grid cells from the same JSON the app ships. Other tests call
 * Repository, CalendarViewModel and CalendarViewModel2 directly, running suspend functions through
 * runBlocking, to check grid shape, a year without files and how notes are shared out among days.
 */
package com.lorsalix.kannadapanchanga;

import static com.lorsalix.kannadapanchanga.Screens.asset;
import static com.lorsalix.kannadapanchanga.Screens.rows;
import static com.lorsalix.kannadapanchanga.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanmevo.remindernote.CalendarDataBase;
import com.lanmevo.remindernote.Entity.Notes;
import com.lanmevo.remindernote.Repository.NotesRepository;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.activities.DailyTabActivity;
import com.lorsalix.kannadapanchanga.details.CalendarViewModel;
import com.lorsalix.kannadapanchanga.details.CalendarViewModel2;
import com.lorsalix.kannadapanchanga.models.ActiveDateModel;
import com.lorsalix.kannadapanchanga.models.CalendarModel;
import com.lorsalix.kannadapanchanga.models.DayViewModel;
import com.lorsalix.kannadapanchanga.models.Resource;
import com.lorsalix.kannadapanchanga.repository.Repository;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The Day and Month pages, the reminder from the enlarged day, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DailyTest {
    /**
     * Each pair is the name of a label string shown on the Day page and the key in a day's JSON
     * entry whose first element is that label's value. panchanga walks them in this order, so the
     * expected and shown lists line up row for row.
     */
    private static final String[][] FIELDS = {{"lbl_tithi", "Tithi"}, {"lbl_paksha", "Paksha"}, {"lbl_nakshatra", "Nakshatra"},
            {"lbl_yoga", "Yoga"}, {"lbl_sunrise", "Sunrise"}, {"lbl_sunset", "Sunset"}, {"lbl_moonrise", "Moonrise"},
            {"lbl_moonset", "Moonset"}, {"lbl_sun_sign", "Sunsign"}, {"lbl_moon_sign", "Moonsign"}, {"rahukal_text", "Rahu Kalam"},
            {"lbl_gulika_kalam", "Gulikai Kalam"}, {"lbl_yamaganda", "Yamaganda"}, {"lbl_abhijit", "Abhijit"},
            {"lbl_amrit_kalam", "Amrit Kalam"}};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void hindiAndAFreshNotesDb() {
        // commit writes the "Language" key of the "pref" file before any activity or loader reads
        // it, so every test starts on the Hindi files.
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("Language", "hi").commit();
        // Clearing the static INSTANCE field means no test reuses the database object left by an
        // earlier one.
        ReflectionHelpers.setStaticField(CalendarDataBase.class, "INSTANCE", null);
    }

    /**
     * The "DailyView" extra names the tab to open ("Day" or "Month" here). The progress view
     * turning GONE is taken as the first load having finished.
     */
    private DailyTabActivity open(String view) throws Exception {
        Intent intent = new Intent(app, DailyTabActivity.class).putExtra("DailyView", view);
        DailyTabActivity activity = Robolectric.buildActivity(DailyTabActivity.class, intent).setup().get();
        settle(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        return activity;
    }

    private static View page(DailyTabActivity activity, int pos) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so 0 is the Day page and 1 the Month page. requireView throws if that fragment has no
        // view yet.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + pos).requireView();
    }

    /** The Day page's title for a date, as the page builds it. */
    private static String title(int y, int m, int d) {
        // Going through ActiveDateModel gives the expected title the same month name, locale year
        // and weekday the page uses, joined by single spaces.
        ActiveDateModel model = new ActiveDateModel();
        model.updateDateInfo(new GregorianCalendar(y, m, d));
        return model.mMonth + " " + model.mYearLocale + " " + model.mWeekName;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Collects, depth first in child order, the text of each visible non-empty TextView. A view
     * that is not VISIBLE cuts off its whole subtree, so text in hidden sections is never read.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The Day page's panchanga rows as "label=value", read off the screen, or as the day file has them. */
    private static List<String> panchanga(View page, JSONObject day) throws Exception {
        // With day null, each value is the text that follows the label on screen, or null when the
        // label is absent. With a day entry, the value is the first element of that field's array.
        // Labels come from the resources either way, so both lists carry the same localized
        // labels.
        List<String> shown = new ArrayList<>();
        texts(page, shown);
        List<String> rows = new ArrayList<>();
        for (String[] field : FIELDS) {
            // getIdentifier finds the string by its resource name at run time. An unknown name
            // gives 0, and getString then throws.
            String label = page.getResources().getString(page.getResources().getIdentifier(field[0], "string", page.getContext().getPackageName()));
            int at = shown.indexOf(label);
            rows.add(label + "=" + (day != null ? day.getJSONArray(field[1]).getString(0) : at < 0 ? null : shown.get(at + 1)));
        }
        return rows;
    }

    private static JSONObject dayEntry(int y, int m, int d) throws Exception {
        Calendar cal = new GregorianCalendar(y, m, d);
        // Month files are keyed by English dates such as "04 March 2026 Wednesday", each holding a
        // one-element array. The path uses the 1-based month, so March (Calendar 2) reads
        // 2026/3.kjs.
        String key = new SimpleDateFormat("dd MMMM yyyy EEEE", Locale.ENGLISH).format(cal.getTime());
        return asset(y + "/" + (m + 1) + ".kjs").getJSONArray(key).getJSONObject(0);
    }

    @Test
    public void dayPageShowsTodayThenThePickedDaysPanchangaFestivalAndFasting() throws Exception {
        DailyTabActivity activity = open("Day");
        View day = page(activity, 0);
        Calendar now = Calendar.getInstance();
        // The Day page opens on today's date.
        assertEquals(title(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE)), text(day, R.id.month_layout));

        // Tapping the title opens a date picker. Setting 4 March 2026 and pressing OK moves the
        // page to that day.
        day.findViewById(R.id.month_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, Calendar.MARCH, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JSONObject holi = dayEntry(2026, Calendar.MARCH, 4);
        // The expected rows come from the file before the screen changes. settle then waits until
        // the shown rows match, because the page fills in after the pick rather than at once.
        List<String> expected = panchanga(day, holi);
        settle(() -> {
            try {
                return expected.equals(panchanga(day, null));
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(title(2026, Calendar.MARCH, 4), text(day, R.id.month_layout));
        assertEquals(expected, panchanga(day, null));
        // The festival list shows a fixed name for this day, while the fasting list shows the
        // first element of the day's "festivals" array.
        assertEquals(List.of("festival_name=होली"), rows(day.findViewById(R.id.festival_view)));
        assertEquals(List.of("festival_name=" + holi.getJSONArray("festivals").getString(0)), rows(day.findViewById(R.id.fasting_view)));
        activity.onDateSelected(2026, Calendar.DECEMBER, 12); // a day with neither
        // A day with no entries shows a single row holding the no_festival or no_fasting string,
        // not an empty list.
        List<String> noFestival = List.of("festival_name=" + activity.getString(R.string.no_festival));
        settle(() -> noFestival.equals(rows(day.findViewById(R.id.festival_view))));
        assertEquals(noFestival, rows(day.findViewById(R.id.festival_view)));
        assertEquals(List.of("festival_name=" + activity.getString(R.string.no_fasting)), rows(day.findViewById(R.id.fasting_view)));
        // Each arrow tap refreshes the list as often as the first: a reload leaves no observers of earlier ones.
        int[] changes = new int[1];
        ((RecyclerView) day.findViewById(R.id.festival_view)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // The counter is reset before each tap, and settle waits for at least two onChanged calls.
        // The exact count is not fixed; only the first and third taps must give the same one.
        List<Integer> perTap = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            changes[0] = 0;
            day.findViewById(R.id.next_arrow).performClick();
            settle(() -> changes[0] >= 2);
            perTap.add(changes[0]);
        }
        assertEquals(perTap.get(0), perTap.get(2));

        // The refresh text goes back to today with no wait: the title is checked right after the
        // click.
        day.findViewById(R.id.refresh_text).performClick();
        assertEquals(title(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE)), text(day, R.id.month_layout));
    }

    @Test
    public void aDatePickedAfterARecreationShowsOnTheDayPage() throws Exception {
        Intent intent = new Intent(app, DailyTabActivity.class).putExtra("DailyView", "Month");
        // Recreating the activity rebuilds its fragments before the pick, so this checks that
        // onDateSelected still reaches the new Day page. It also moves the pager from the Month
        // tab to position 0.
        DailyTabActivity activity = Robolectric.buildActivity(DailyTabActivity.class, intent).setup().recreate().get();
        activity.onDateSelected(2026, Calendar.MARCH, 4);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(title(2026, Calendar.MARCH, 4), text(page(activity, 0), R.id.month_layout));
    }

    @Test
    public void arrowsMoveDaysAndMonthsButStayWithinTheShippedYears() throws Exception {
        DailyTabActivity activity = open("Month");
        View day = page(activity, 0);
        // Each row is {year, 0-based month, day to select, arrow, expected year, month, day}. Next
        // from 31 Dec 2026 gives 1 Jan 2027. 31 Dec 2027 with next and 1 Jan 2026 with prev stay
        // put, marking the ends of the data. 2 Jan 2026 with prev goes back to 1 Jan.
        int[][] steps = {{2026, 11, 31, R.id.next_arrow, 2027, 0, 1}, {2027, 11, 31, R.id.next_arrow, 2027, 11, 31},
                {2026, 0, 1, R.id.prev_arrow, 2026, 0, 1}, {2026, 0, 2, R.id.prev_arrow, 2026, 0, 1}};
        for (int[] s : steps) {
            activity.onDateSelected(s[0], s[1], s[2]);
            day.findViewById(s[3]).performClick();
            assertEquals(title(s[4], s[5], s[6]), text(day, R.id.month_layout));
        }
        activity.onDateSelected(2031, 0, 1); // a year without data is not shown
        // The title stays on the last day shown, 1 January 2026 from the final step.
        assertEquals(title(2026, 0, 1), text(day, R.id.month_layout));

        View month = page(activity, 1);
        Calendar now = Calendar.getInstance();
        // The loop taps next once for each month from now to December 2027 inclusive. That is one
        // tap more than is needed to reach December 2027, so the last tap checks that the header
        // does not pass that month.
        for (int i = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH); i <= 2027 * 12 + 11; i++) {
            month.findViewById(R.id.next_month).performClick();
            settle(() -> month.findViewById(R.id.progress).getVisibility() == View.GONE);
        }
        assertEquals(activity.getResources().getStringArray(R.array.month)[11] + " 2027", text(month, R.id.display_current_date));
    }

    @Test
    public void monthGridStartsOnTheFirstsWeekdayAndMarksFestivalsAndFasting() throws Exception {
        DailyTabActivity activity = open("Month");
        View month = page(activity, 1);
        Calendar now = Calendar.getInstance();
        // steps is the signed count of months from now to August 2026 (Calendar.AUGUST is 7); a
        // negative count taps previous_month. For example, from March 2026 it is 2026*12+7 -
        // (2026*12+2) = 5.
        int steps = 2026 * 12 + Calendar.AUGUST - (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH));
        for (int i = 0; i < Math.abs(steps); i++) {
            month.findViewById(steps < 0 ? R.id.previous_month : R.id.next_month).performClick();
            settle(() -> month.findViewById(R.id.progress).getVisibility() == View.GONE);
        }
        assertEquals(activity.getResources().getStringArray(R.array.month)[7] + " 2026", text(month, R.id.display_current_date));

        // 1 August 2026 is a Saturday: the grid's columns are weeks, its rows weekdays; 30 and 31 fold into the first week.
        List<String> cells = rows(month.findViewById(R.id.calendar_grid));
        JSONObject first = dayEntry(2026, Calendar.AUGUST, 1);
        // Positions run along each weekday row, five weeks to a row (position = weekday*5 + week).
        // So Sunday's row starts 30, 2 at positions 0 and 1, Monday's starts with 31 at 5, and
        // Saturday's starts with 1 at 30. Position 10, Tuesday of a first week with no August
        // Tuesday, holds only the fasting_days title.
        assertTrue(cells.get(30), cells.get(30).startsWith("calendar_date_id=1|tithi=" + first.getJSONArray("Tithi").getString(0)
                + "|nakshathra=" + first.getJSONArray("Nakshatra").getString(0)));
        assertTrue(cells.get(1).startsWith("calendar_date_id=2|"));
        assertTrue(cells.get(0).startsWith("calendar_date_id=30|") && cells.get(5).startsWith("calendar_date_id=31|"));
        assertEquals("title=" + activity.getString(R.string.fasting_days), cells.get(10));

        JSONObject festivals = asset("2026/festival.kjs");
        String[][] kinds = {{"Hindu", "hindu_fest"}, {"Government", "govt_fest"}, {"Islamic", "muslim_fest"}};
        for (String[] kind : kinds) {
            // festival.kjs holds, for each kind, lists indexed by 0-based month. Each entry's Date
            // has the day from its ninth character on, and parseInt turns "05" into 5 to match
            // calendar_date_id=5.
            JSONArray list = festivals.getJSONArray(kind[0]).getJSONArray(Calendar.AUGUST);
            assertTrue(list.length() > 0);
            for (int i = 0; i < list.length(); i++) {
                String date = String.valueOf(Integer.parseInt(list.getJSONObject(i).getString("Date").substring(8)));
                String cell = cells.stream().filter(c -> c.startsWith("calendar_date_id=" + date + "|")).findFirst().get();
                assertTrue(cell, cell.contains(kind[1] + "=" + list.getJSONObject(i).getString("Name")));
            }
        }
        JSONObject august = asset("2026/8.kjs");
        for (String key : Screens.days(august)) {
            String fast = august.getJSONArray(key).getJSONObject(0).getJSONArray("festivals").getString(0);
            // The key's first two characters are the zero-padded day. A day whose first
            // "festivals" element is "NA" must show no fasting_day_1 text; any other value must
            // appear in that day's cell.
            String cell = cells.stream().filter(c -> c.startsWith("calendar_date_id=" + Integer.parseInt(key.substring(0, 2)) + "|")).findFirst().get();
            assertEquals(cell, !fast.equals("NA"), cell.contains("fasting_day_1=" + fast));
        }

        // A weekday's kalams come from its first day in the month (Wednesday: 5 August, past the leading cell).
        ((ViewGroup) month.findViewById(R.id.layout_week)).getChildAt(3).performClick();
        // Child 3 of layout_week is Wednesday, counting Sunday as 0, so its kalams must match 5
        // August's entry.
        JSONObject wednesday = dayEntry(2026, Calendar.AUGUST, 5);
        assertEquals(wednesday.getJSONArray("Rahu Kalam").getString(0), text(month, R.id.rahukal_content));
        assertEquals(wednesday.getJSONArray("Yamaganda").getString(0), text(month, R.id.yamaganda_content));
    }

    @Test
    public void reminderSavedFromTheEnlargedDayIsScheduledAndShownOnThatDay() throws Exception {
        DailyTabActivity activity = open("Month");
        View month = page(activity, 1);
        month.findViewById(R.id.next_month).performClick();
        settle(() -> month.findViewById(R.id.progress).getVisibility() == View.GONE);
        RecyclerView grid = month.findViewById(R.id.calendar_grid);
        View tenth = null;
        // Binds positions one at a time into fresh view holders, outside any layout, until a
        // holder's tag is a CalendarModel dated the 10th. Cells of other types, or without a
        // model, are passed over.
        for (int p = 0; tenth == null; p++) {
            RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(p));
            grid.getAdapter().bindViewHolder(cell, p);
            Object tag = cell.itemView.getTag();
            tenth = tag instanceof CalendarModel && ((CalendarModel) tag).mDate.getDate() == 10 ? cell.itemView : null;
        }
        Calendar when = Calendar.getInstance();
        // when keeps the cell's full time of day; seconds are cleared later to match the alarm.
        when.setTime(((CalendarModel) tenth.getTag()).mDate);
        tenth.performClick();
        assertEquals(View.VISIBLE, month.findViewById(R.id.enlarge_view).getVisibility());

        // remider opens the reminder dialog as a child of the Month fragment, under the tag
        // "reminder".
        month.findViewById(R.id.remider).performClick();
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        settle(() -> host.getChildFragmentManager().findFragmentByTag("reminder") != null);
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("reminder");
        ((EditText) dialog.requireDialog().findViewById(R.id.title)).setText("पूजा");
        dialog.requireDialog().findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the dialog closes 130 ms after saving
        settle(() -> "पूजा".equals(text(month, R.id.my_note)));
        assertEquals("पूजा", text(month, R.id.my_note));
        assertFalse(dialog.isAdded());

        // The alarm must fire at the tenth's mDate time with seconds set to 0. Milliseconds stay
        // as mDate had them.
        when.set(Calendar.SECOND, 0);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        assertTrue(alarms.getScheduledAlarms().stream().anyMatch(a -> a.getTriggerAtMs() == when.getTimeInMillis()));

        // Tapping the enlarged date moves the pager to the Day page on that date, where the saved
        // title shows in the notes list.
        month.findViewById(R.id.date_layout_enlarge).performClick();
        View day = page(activity, 0);
        settle(() -> day.findViewById(R.id.notes_list).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(title(when.get(Calendar.YEAR), when.get(Calendar.MONTH), 10), text(day, R.id.month_layout));
        assertEquals(List.of("festival_name=पूजा"), rows(day.findViewById(R.id.notes_view)));
    }

    @Test
    public void everyShippedMonthsGridStartsOnItsFirstsWeekdayWithItsDaysInOrder() throws Exception {
        for (int y = 2026; y <= 2027; y++) {
            for (int m = 0; m < 12; m++) {
                Calendar month = new GregorianCalendar(y, m, 1);
                String year = String.valueOf(y), number = String.valueOf(m + 1);
                // runBlocking runs the suspend getCalendarDataModel to its end on this thread. The
                // lambda is the Java form of a suspend block and passes its continuation, done,
                // straight through.
                Resource<ArrayList<CalendarModel>> grid = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, done) -> Repository.getInstance().getCalendarDataModel(number, year, app, month, done));
                List<CalendarModel> cells = grid.getData();
                // lead counts the days before the 1st in a Sunday-first week, and the grid has
                // lead + days cells but never fewer than 35. August 2026 starts on Saturday: lead
                // 6, 6 + 31 = 37 cells. February 2026 starts on Sunday: lead 0, 28 days, padded to
                // 35.
                int lead = month.get(Calendar.DAY_OF_WEEK) - 1, days = month.getActualMaximum(Calendar.DATE);
                assertEquals(Math.max(35, lead + days), cells.size());
                JSONObject file = asset(y + "/" + (m + 1) + ".kjs");
                Calendar cell = (Calendar) month.clone();
                // cell starts lead days before the 1st and moves one day per index. In-month cells
                // carry the file's first Tithi; cells outside the month carry a null tithi and
                // null festivals.
                cell.add(Calendar.DATE, -lead);
                for (int i = 0; i < cells.size(); i++, cell.add(Calendar.DATE, 1)) {
                    assertEquals(cell.get(Calendar.DATE), cells.get(i).mDate.getDate());
                    boolean inMonth = i >= lead && i < lead + days;
                    String key = new SimpleDateFormat("dd MMMM yyyy EEEE", Locale.ENGLISH).format(cell.getTime());
                    assertEquals(year + "/" + number + " " + i, inMonth ? file.getJSONArray(key).getJSONObject(0).getJSONArray("Tithi").getString(0) : null,
                            cells.get(i).tithi);
                    assertTrue(year + "/" + number + " " + i, inMonth || cells.get(i).mFestivals == null);
                }
            }
        }
    }

    @Test
    public void aYearWithoutFilesGivesABareGridAndEachDayItsOwnData() throws Exception {
        Calendar march = new GregorianCalendar(2040, Calendar.MARCH, 1);
        Resource<ArrayList<CalendarModel>> grid = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> Repository.getInstance().getCalendarDataModel("3", "2040", app, march, done));
        // 2040 has no files, yet the grid keeps its shape. 1 March 2040 is a Thursday, so lead 4 +
        // 31 days gives exactly 35 cells.
        assertEquals(35, grid.getData().size());
        String month = "3", year = "2026";
        CalendarViewModel2 home = new CalendarViewModel2(app);
        for (int d : new int[]{4, 5}) {
            LiveData<DayViewModel> data = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> Repository.getInstance().loadDailyDetail(d, month, app, year, done));
            DayViewModel day = data.getValue();
            // Each day is loaded on its own, and its date is checked against the file, so each
            // call returns that day's entry.
            assertEquals(dayEntry(2026, Calendar.MARCH, d).getString("date"), day.getDate());
            home.getDailyData().setValue(day);
            var fasting = home.loadFastingData(year, "fasting");
            // idle runs the work posted to the main looper, so fasting has a value before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, fasting.getValue().get(0).size());
        }
        assertEquals(1, home.getFastingForDay(2).size());
    }

    private static <T> T value(LiveData<T> data) throws Exception {
        // The empty observer keeps the LiveData active, so one that loads only while observed
        // delivers its value; it is never removed.
        data.observeForever(v -> { });
        settle(() -> data.getValue() != null);
        return data.getValue();
    }

    private static List<String> names(List<Notes> notes) {
        // Names are sorted so the order in which the query returns notes does not matter.
        return notes.stream().map(Notes::getName).sorted().collect(Collectors.toList());
    }

    @Test
    public void notesOfADayAreItsOwnDailyOnesAndWeeklyOnesOnTheirWeekday() throws Exception {
        NotesRepository repository = new NotesRepository(app);
        // Each row is {name, repeat kind, year, 0-based month, day}. Kind 0 is once, 1 daily and 2
        // weekly, as the names and assertions show. Notes gets the 1-based month, at 7:00.
        Object[][] notes = {{"once 10", 0, 2026, 2, 10}, {"once 11", 0, 2026, 2, 11}, {"once april 10", 0, 2026, 3, 10},
                {"daily", 1, 2026, 0, 1}, {"weekly friday", 2, 2026, 2, 6}};
        for (Object[] n : notes) {
            long at = new GregorianCalendar((int) n[2], (int) n[3], (int) n[4], 7, 0).getTimeInMillis();
            repository.insertNote(new Notes((String) n[0], "", at, at, (int) n[1], (int) n[3] + 1, (int) n[2], (int) n[4], 0));
        }
        // Month page: the month's one-time notes and every repeating one, then each day's share.
        CalendarViewModel month = new CalendarViewModel(app);
        // loadNotes takes the 1-based month (3 for March) and leaves out "once april 10". settle
        // waits for exactly four notes.
        LiveData<List<Notes>> march = month.loadNotes(3, 2026, 0);
        march.observeForever(v -> { });
        settle(() -> march.getValue() != null && march.getValue().size() == 4);
        assertEquals(List.of("daily", "once 10", "once 11", "weekly friday"), names(march.getValue()));
        assertEquals(List.of("daily", "once 10"), names(month.getNotesOnDate(new GregorianCalendar(2026, 2, 10).getTime())));
        // 20 March 2026 is a Friday, like 6 March, so the weekly note joins the daily one, while
        // "once 10" drops out.
        assertEquals(List.of("daily", "weekly friday"), names(month.getNotesOnDate(new GregorianCalendar(2026, 2, 20).getTime())));

        // Day page: that date's notes, then those that fall on the shown day (10 March 2026 is a Tuesday, 13 a Friday).
        CalendarViewModel2 day = new CalendarViewModel2(app);
        // getNotes takes the 0-based month (2 for March). It returns the weekly note even for a
        // Tuesday, and filterNotesForActiveDate then removes it.
        List<Notes> tenth = value(day.getNotes(10, 2, 2026));
        assertEquals(List.of("daily", "once 10", "weekly friday"), names(tenth));
        day.setActiveDate(new GregorianCalendar(2026, 2, 10));
        assertEquals(List.of("daily", "once 10"), names(day.filterNotesForActiveDate(tenth)));
        day.setActiveDate(new GregorianCalendar(2026, 2, 13));
        assertEquals(List.of("daily", "weekly friday"), names(day.filterNotesForActiveDate(value(day.getNotes(13, 2, 2026)))));
    }
}
