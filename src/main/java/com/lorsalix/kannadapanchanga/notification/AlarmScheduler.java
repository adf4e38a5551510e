/*
 * Schedules AlarmManager broadcasts to AlarmReceiver: one daily alarm near 6:00 under request code
 * 1000, and note reminders under a request code taken from the reminder minute. A reminder repeats
 * daily, repeats weekly or fires once. Each scheduling call enables the AlarmReceiver component
 * and cancels any alarm with the same PendingIntent, so calling again replaces the alarm rather
 * than adding a second one. cancelAlarm also disables that component. AlarmReceiver calls
 * scheduleDailyAlarm again after a reboot.
 */
package com.lorsalix.kannadapanchanga.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;

import com.lanmevo.remindernote.Entity.Notes;

import java.util.Calendar;

public class AlarmScheduler {

    /**
     * The PendingIntent must match the one scheduled, same class and same request code, or nothing
     * is cancelled; casting to int keeps only the low 32 bits of alarmId.
     */
    public static void cancelAlarm(Context context, Class<?> cls, long alarmId) {
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        // Disabling the component stops AlarmReceiver from getting any broadcast, the daily alarm
        // included, until a scheduling method enables it again.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Intent alarmIntent = new Intent(context, cls);
        // Extras take no part in PendingIntent matching, so only the receiver class and the
        // request code decide which alarm is found; an explicit mutability flag is required from
        // API 31.
        PendingIntent pIntent = PendingIntent.getBroadcast(
                context,(int) alarmId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pIntent);
        pIntent.cancel();

    }

    private static void registerBootReceiver(Context context){
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BOOT_COMPLETED);
        filter.addAction("android.intent.action.LOCKED_BOOT_COMPLETED");
        filter.addAction("");
        AlarmReceiver boot = new AlarmReceiver();
        // The registerReceiver overload that takes export flags exists from API 33; below that the
        // two-argument form is used.
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(boot, filter, Context.RECEIVER_NOT_EXPORTED);
        else context.registerReceiver(boot,filter);
    }


    public static void scheduleDailyAlarm(Context context){
        Log.e("NotificationManager","scheduleAlamEveryday: ");

        registerBootReceiver(context);

        long currentTimestamp =  System.currentTimeMillis();

        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The first trigger is 6:00 today, or 6:00 tomorrow when that time has already passed.
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (calendar.getTimeInMillis() <= currentTimestamp) calendar.add(Calendar.DATE, 1);

        ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        PendingIntent pIntent = PendingIntent.getBroadcast(
                context, 1000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pIntent);
        // Inexact repeating alarms may be batched and delivered late, so 6:00 is approximate;
        // INTERVAL_DAY is 24 hours.
        alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pIntent);

    }

    /**
     * Occurrence 1 repeats daily at the note's hour and minute, 2 repeats weekly on its weekday,
     * and any other value fires once at the exact timestamp.
     */
    public static void scheduleReminder(Notes notes, Context context){
        Calendar calendar=Calendar.getInstance();
        long interval =0;
        Calendar remindAt=Calendar.getInstance();
        remindAt.setTimeInMillis(notes.getTimestampWhenToRemind());

        Log.e("NotificationManager","time stamp when to reminde"+notes.getTimestampWhenToRemind());
        if(notes.getMOccurance()==1){
            calendar.set(Calendar.HOUR_OF_DAY, remindAt.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, remindAt.get(Calendar.MINUTE));
            interval = DateUtils.DAY_IN_MILLIS;
        }else if(notes.getMOccurance() ==2){
            Log.e("NotificationManager", "scheduleAlarmEventForTime: "+remindAt.get(Calendar.DAY_OF_WEEK) );
            // DAY_OF_WEEK moves within the current calendar week, which may land on a past day.
            // For a Monday 08:30 reminder set on a Wednesday, that Monday has passed, so the later
            // check adds a week.
            calendar.set(Calendar.DAY_OF_WEEK, remindAt.get(Calendar.DAY_OF_WEEK));
            calendar.set(Calendar.HOUR_OF_DAY, remindAt.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, remindAt.get(Calendar.MINUTE));
            interval = DateUtils.WEEK_IN_MILLIS;
        }else{
            // Uses the same minute-based code as the PendingIntent below, so an earlier one-shot
            // alarm for this note is dropped. It also disables AlarmReceiver, which the enable
            // step below must follow to undo.
            cancelAlarm(context, AlarmReceiver.class, notes.getTimestampWhenToRemind() / DateUtils.MINUTE_IN_MILLIS);
            calendar.setTimeInMillis(notes.getTimestampWhenToRemind());
        }
        // Take a daily 08:30 reminder scheduled at 09:00: today's 08:30 has passed, so
        // DAY_IN_MILLIS moves it to tomorrow at 08:30. A one-shot keeps interval 0 and stays in
        // the past.
        calendar.set(Calendar.SECOND, 0);
        // A repeating reminder whose time has passed this day or week starts one interval later.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) calendar.setTimeInMillis(calendar.getTimeInMillis() + interval);

        ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        // FLAG_UPDATE_CURRENT replaces these extras on an existing PendingIntent with the same
        // code, so a renamed note carries its new name.
        alarmIntent.putExtra("TITLE","Remider");
        alarmIntent.putExtra("CONTENT",notes.getName());
        // Each reminder has its own request code (its minute), apart from the daily alarm's 1000.
        PendingIntent pIntent = PendingIntent.getBroadcast(
                context, (int) (notes.getTimestampWhenToRemind() / DateUtils.MINUTE_IN_MILLIS), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pIntent);
       // AlarmManager exceptions are caught and dropped after the cancel above, so a failed call
       // leaves the reminder with no alarm and the caller with no sign of it.
       if(notes.getMOccurance()==2 || notes.getMOccurance()==1) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),interval,pIntent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),interval,pIntent);
                } else {
                    alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),interval,pIntent);
                }

            } catch (Exception e) {
                // scheduling failures are ignored
            }
        }else{
            // A one-shot whose time has passed gets no alarm, since interval 0 did not move it
            // forward.
            if (calendar.getTimeInMillis()-System.currentTimeMillis() > 0) {
                try {
                    Log.e("NotificationManager", "setting alarm for the timestamp "+calendar.getTimeInMillis());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // setAndAllowWhileIdle can fire during Doze but may be deferred; setExact
                        // covers API 19 to 22, and plain set is already exact below API 19.
                        alarm.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        alarm.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
                    } else {
                        alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
                    }

                } catch (Exception e) {
                    // scheduling failures are ignored
                }

            }
        }


    }
}
