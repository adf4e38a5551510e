/*
 * An IntentService whose handler only writes a log line for each intent; the constructor passes
 * null as the worker thread name.
 */
package com.lorsalix.kannadapanchanga.notification;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public class NotifcationGeneratorService extends IntentService {

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.e("NotifcationGeneratorSer","onHandleIntent: ");
    }

    public NotifcationGeneratorService() {
        super(null);
    }
}
