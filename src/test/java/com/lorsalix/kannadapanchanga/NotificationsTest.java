/*
 * Checks the daily notification chain. AlarmReceiver either starts NotificationService or, on
 * boot, schedules the daily alarm again. The service reads today's notes from the Room database
 * and today's festival and fasting data from the JSON cache, posts a reminder notification and a
 * festival notification, then stops itself. AlarmScheduler's daily alarm and per-note alarms are
 * checked for trigger time, repeat interval and request code. @Before clears the notes database
 * singleton so each test starts empty.
 */
package com.lorsalix.kannadapanchanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevo.remindernote.CalendarDataBase;
import com.lanmevo.remindernote.Entity.Notes;
import com.lanmevo.remindernote.Repository.NotesRepository;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.LocalizedPaths;
import com.lorsalix.kannadapanchanga.activities.HomeActivity;
import com.lorsalix.kannadapanchanga.memorycache.JsonDataManager;
import com.lorsalix.kannadapanchanga.models.FastingModel;
import com.lorsalix.kannadapanchanga.models.Festival;
import com.lorsalix.kannadapanchanga.notification.AlarmReceiver;
import com.lorsalix.kannadapanchanga.notification.AlarmScheduler;
import com.lorsalix.kannadapanchanga.notification.NotificationRepository;
import com.lorsalix.kannadapanchanga.notification.NotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The alarm leads to the service, which posts today's reminders and festivals; alarms get their times. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void alarmStartsTheServiceAndBootSetsTheDailyAlarmAgain() {
        // An intent aimed at AlarmReceiver itself acts as the daily alarm firing and starts the
        // service.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        // A boot intent schedules the daily alarm instead and starts nothing.
        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Before
    public void freshNotesDb() {
        // CalendarDataBase keeps its Room instance in a static field. Nulling it makes each test
        // open a new database.
        ReflectionHelpers.setStaticField(CalendarDataBase.class, "INSTANCE", null);
    }

    private static Notes note(String name, int occurrence, Calendar at) {
        // The month is stored 1-based (Calendar.MONTH + 1), so a March date stores 3, and the same
        // millis fill both time arguments. The occurrence codes follow the test's own comments: 0
        // once, 1 daily, 2 weekly.
        return new Notes(name, "", at.getTimeInMillis(), at.getTimeInMillis(), occurrence, at.get(Calendar.MONTH) + 1,
                at.get(Calendar.YEAR), at.get(Calendar.DAY_OF_MONTH), 0);
    }

    private static Calendar daysFromNow(int days) {
        // Keeps the current time of day, so notes built from it share now's hour and minute.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, days);
        return cal;
    }

    private Object cache(String path, Object value) throws InterruptedException {
        JsonDataManager<Object> data = JsonDataManager.Companion.getInstance(app);
        // getCache and putCache are suspend functions called from Java. runBlocking supplies the
        // continuation as done and blocks until each finishes. The previous value is returned so
        // the caller can restore it.
        Object old = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> data.getCache(path, done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> data.putCache(path, value, done));
        return old;
    }

    private Notification posted(NotificationManager manager, String title) {
        // Matches on the title extra and returns null when no posted notification has that title.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.contentEquals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return n;
            }
        }
        return null;
    }

    @Test
    public void serviceNotifiesTodaysRemindersAndFestivalsThenStops() throws Exception {
        NotesRepository notes = new NotesRepository(app);
        // The date query must return four of these five notes, while the reminder lists three. The
        // service therefore filters further and drops the weekly note from three days ago, whose
        // weekday is not today's.
        notes.insertNote(note("Puja", 1, daysFromNow(-1)));            // daily
        notes.insertNote(note("Vrat", 0, daysFromNow(0)));             // once, today
        notes.insertNote(note("Satsang", 2, daysFromNow(-7)));         // weekly, today's weekday
        notes.insertNote(note("Other weekday", 2, daysFromNow(-3)));
        notes.insertNote(note("Yesterday", 0, daysFromNow(-1)));
        Calendar now = Calendar.getInstance();
        LiveData<List<Notes>> saved = notes.getNotesByDate(now.get(Calendar.DATE), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), 0);
        // The observer keeps the LiveData active so Room runs the query.
        saved.observeForever(list -> { });
        Screens.settle(() -> saved.getValue() != null && saved.getValue().size() == 4); // so the service reads them once
        // Today's festival and fast, put where the year's files are kept once read.
        Calendar today = Calendar.getInstance();
        // Dates use the yyyy-MM-dd form with English digits, the form the festival and fasting
        // entries carry.
        String year = String.valueOf(today.get(Calendar.YEAR)), date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(today.getTime());
        List<List<Object>> hindu = new ArrayList<>(), fasting = new ArrayList<>(), none = new ArrayList<>();
        // Builds twelve month lists, indexed 0 to 11 like Calendar.MONTH. Only the current month
        // holds an entry, dated today.
        for (int m = 0; m < 12; m++) {
            boolean thisMonth = m == today.get(Calendar.MONTH);
            hindu.add(thisMonth ? List.of(Map.of("Name", "Diwali", "Date", date)) : List.of());
            fasting.add(thisMonth ? List.of(Map.of("Name", "Ekadashi", "DatesString", List.of(date))) : List.of());
            none.add(List.of());
        }
        Gson gson = new Gson();
        // Round-tripping a map through Gson builds a Festival with all four category keys, where
        // only Hindu holds an entry.
        Festival festival = gson.fromJson(gson.toJson(Map.of("Hindu", hindu, "Christian", none, "Government", none, "Islamic", none)), Festival.class);
        // Entries go under the keys LocalizedPaths gives for the current year. The assertions
        // below pass only if the service reads those same keys.
        String festivalPath = LocalizedPaths.buildLocalizedPath(app, year, "festival"), fastingPath = LocalizedPaths.buildLocalizedPath(app, year, "fasting");
        // The old cache values are restored in finally so that later tests see what was there
        // before.
        Object oldFestival = cache(festivalPath, festival);
        Object oldFasting = cache(fastingPath, gson.fromJson(gson.toJson(fasting), new TypeToken<ArrayList<ArrayList<FastingModel>>>() { }.getType()));
        try {
            // Robolectric runs onCreate and onStartCommand here. Whatever runs after that is
            // waited for by the next check.
            NotificationService service = Robolectric.buildService(NotificationService.class, new Intent(app, NotificationService.class))
                    .create().startCommand(0, 1).get();
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Screens.settle(() -> shadowOf(service).isStoppedBySelf() && posted(manager, app.getString(R.string.reminder)) != null);

            Notification reminder = posted(manager, app.getString(R.string.reminder));
            // The big text holds one note title per line in no fixed order, so it is compared as a
            // set.
            List<String> lines = List.of(String.valueOf(reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)).split("\n"));
            assertEquals(Set.of("Puja", "Vrat", "Satsang"), new HashSet<>(lines));
            // The short text is the first line plus the count of the rest, so three lines give the
            // first title followed by " +2".
            assertEquals(lines.get(0) + " +2", String.valueOf(reminder.extras.getCharSequence(Notification.EXTRA_TEXT)));
            Notification festivals = posted(manager, app.getString(R.string.fastin_fest));
            // The festival comes before the fast in the big text.
            assertEquals("Diwali\nEkadashi", String.valueOf(festivals.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
            assertEquals("panchang_master", festivals.getChannelId());
            assertNotNull(manager.getNotificationChannel("panchang_master"));
            // The last of the saved intents is the one that must open HomeActivity.
            Intent[] opens = shadowOf(festivals.contentIntent).getSavedIntents();
            assertEquals(HomeActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
            assertTrue(shadowOf(service).isStoppedBySelf());
        } finally {
            cache(festivalPath, oldFestival);
            cache(fastingPath, oldFasting);
        }
        // A year without festival and fasting files gives no notifications.
        assertTrue(((List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> NotificationRepository.Companion.getInstance().getAllNotification(app, 1, 0, "2030", done))).isEmpty());
    }

    /**
     * Alarms are told apart by their PendingIntent request codes. Returns null when none matches.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarm(ShadowAlarmManager alarms, int requestCode) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
                return alarm;
            }
        }
        return null;
    }

    private static Calendar at(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal;
    }

    @Test
    public void dailyAlarmAndRemindersGetTheirTimesAndOwnRequestCodes() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The daily alarm is found below under request code 1000. It must fire at 06:00:00 within
        // the next 24 hours, repeat daily, and carry an immutable PendingIntent to AlarmReceiver.
        AlarmScheduler.scheduleDailyAlarm(app);
        Calendar tomorrow = daysFromNow(1), inThreeDays = daysFromNow(3), yesterday = daysFromNow(-1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 7);
        tomorrow.set(Calendar.MINUTE, 30);
        // Seconds and millis are cleared so the one-time alarm's trigger can be compared exactly.
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        // The weekly alarm is compared only by weekday, hour and minute, so its seconds are left
        // as they are.
        inThreeDays.set(Calendar.HOUR_OF_DAY, 18);
        inThreeDays.set(Calendar.MINUTE, 15);
        Notes once = note("once", 0, tomorrow), weekly = note("weekly", 2, inThreeDays), daily = note("daily", 1, yesterday);
        // The past one-time note is scheduled as well, to show it produces no alarm.
        for (Notes n : List.of(once, weekly, daily, note("past", 0, daysFromNow(-2)))) {
            AlarmScheduler.scheduleReminder(n, app);
        }

        ShadowAlarmManager.ScheduledAlarm six = alarm(alarms, 1000);
        Calendar sixAt = at(six.getTriggerAtMs());
        assertEquals(List.of(6, 0, 0), List.of(sixAt.get(Calendar.HOUR_OF_DAY), sixAt.get(Calendar.MINUTE), sixAt.get(Calendar.SECOND)));
        assertTrue(six.getTriggerAtMs() > System.currentTimeMillis() && six.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, six.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(six.operation).getSavedIntent().getComponent().getClassName());
        assertTrue((shadowOf(six.operation).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);

        // A note's request code is its time in whole minutes since the epoch, cast to int. For
        // example, 1800000000000 ms gives 30000000.
        ShadowAlarmManager.ScheduledAlarm first = alarm(alarms, (int) (tomorrow.getTimeInMillis() / 60000));
        assertEquals(tomorrow.getTimeInMillis(), first.getTriggerAtMs());
        assertEquals("once", shadowOf(first.operation).getSavedIntent().getStringExtra("CONTENT"));
        ShadowAlarmManager.ScheduledAlarm week = alarm(alarms, (int) (inThreeDays.getTimeInMillis() / 60000));
        Calendar weekAt = at(week.getTriggerAtMs());
        assertEquals(List.of(inThreeDays.get(Calendar.DAY_OF_WEEK), 18, 15), List.of(weekAt.get(Calendar.DAY_OF_WEEK), weekAt.get(Calendar.HOUR_OF_DAY), weekAt.get(Calendar.MINUTE)));
        assertEquals(7 * AlarmManager.INTERVAL_DAY, week.getIntervalMs());
        ShadowAlarmManager.ScheduledAlarm day = alarm(alarms, (int) (yesterday.getTimeInMillis() / 60000));
        assertEquals(AlarmManager.INTERVAL_DAY, day.getIntervalMs());
        assertTrue(day.getTriggerAtMs() > System.currentTimeMillis()); // today's time has passed: from tomorrow
        assertEquals(4, alarms.getScheduledAlarms().size()); // nothing for the past one-time note
    }
}
