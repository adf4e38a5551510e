/*
 * Stores named on/off flags as booleans in the private "pref_app" preferences file; a key that was
 * never written reads as enabled.
 */
package com.lorsalix.kannadapanchanga.Utills;

import android.content.Context;

public class AppPrefs {

    public static boolean isEnabled(Context context, String key) {
        return context.getSharedPreferences("pref_app", Context.MODE_PRIVATE)
                .getBoolean(key, true);
    }

    /**
     * apply() writes in the background, but a read made right after it already sees the new value.
     */
    public static void setEnabled(Context context, String key, boolean value) {
        context.getSharedPreferences("pref_app", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, value)
                .apply();
    }

}
