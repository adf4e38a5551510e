/*
 * Loads font resources through ResourcesCompat and keeps one lazily created shared instance, which
 * holds a string cache filled by cacheValue.
 */
package com.lorsalix.kannadapanchanga.Utills;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;

public class FontManager {

    public static Typeface loadTypeface(Context context, int resourceId) {
        return ResourcesCompat.getFont(context,resourceId);
    }

    static FontManager instance;

    public static FontManager getInstance() {

        if (instance == null) {
            instance = new FontManager();

        }
        return instance;
    }

    HashMap<String, String> stringCache = new HashMap<String, String>();

    /**
     * put replaces any earlier value stored under the same key, and HashMap also accepts a null
     * key or value.
     */
    public void cacheValue(String key, String value) {

        stringCache.put(key, value);
    }

    HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();
}
