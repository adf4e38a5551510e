/*
 * Builds asset paths that depend on the saved language, and passes file loading on to
 * Utility.loadJson.
 */
package com.lorsalix.kannadapanchanga.Utills;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalizedPaths {

    public static String buildLocalizedPath(Context context, String mainFolder, String file) {
        String prefName = "pref";
        SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        String langKey = "Language";
        String defaultLang = "hi";
        String language = prefs.getString(langKey, defaultLang);

        String path;
        // Any stored value other than "hi" picks the English subfolder. With mainFolder "data" and
        // file "x.json", "en" gives "data/English/x.json", while "hi" or no stored value gives
        // "data/x.json".
        if (!language.equals("hi")) {
            path = mainFolder + "/English/" + file;
        } else {
            path = mainFolder + "/" + file;
        }
        return path;
    }

    public static String loadUtilityFile(Context context, String fileName) {
        return Utility.loadJson(fileName, context);
    }
}
