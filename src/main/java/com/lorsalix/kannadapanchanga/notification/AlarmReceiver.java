package com.lorsalix.kannadapanchanga.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Only logs each broadcast; the TITLE and CONTENT extras that scheduleReminder attaches are not
 * read here.
 */
public class AlarmReceiver extends BroadcastReceiver {
    static String TAG="AlarmReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG,"onReceive: ");


    }
}
