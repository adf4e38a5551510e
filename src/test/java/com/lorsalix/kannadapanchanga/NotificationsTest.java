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
import android.os.Looper;

import com.lanmevo.remindernote.Entity.Notes;
import com.lanmevo.remindernote.Repository.NotesRepository;
import com.lorsalix.kannadapanchanga.notification.AlarmReceiver;
import com.lorsalix.kannadapanchanga.notification.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Job 10: the alarm leads to the service, and the service posts today's reminders. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void alarmStartsTheServiceAndBootSetsTheDailyAlarmAgain() {
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void serviceNotifiesADailyReminderOnItsOwnChannel() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        new NotesRepository(app).insertNote(new Notes("Puja", "Evening puja", yesterday.getTimeInMillis(),
                yesterday.getTimeInMillis(), 1, yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.YEAR),
                yesterday.get(Calendar.DAY_OF_MONTH), 0));
        Robolectric.buildService(NotificationService.class, new Intent(app, NotificationService.class)).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean found = false;
        for (int i = 0; i < 100 && !found; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                found |= "Puja".contentEquals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            }
        }
        assertTrue(found);
        assertNotNull(manager.getNotificationChannel("com.lorsalix.kannadapanchanga"));
    }
}
