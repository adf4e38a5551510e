package com.lorsalix.kannadapanchanga.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * After a reboot sets the daily alarm again; any other broadcast (an alarm firing) starts
 * NotificationService, which posts today's reminders and festivals.
 */
public class AlarmReceiver extends BroadcastReceiver {
    static String TAG="AlarmReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG,"onReceive: ");
        String action = intent.getAction();
        if (Intent.ACTION_BOOT_COMPLETED.equals(action) || "android.intent.action.LOCKED_BOOT_COMPLETED".equals(action)) {
            AlarmScheduler.scheduleDailyAlarm(context.getApplicationContext());
            return;
        }
        ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
    }
}
