/*
 * Wraps the app's default SharedPreferences for string and boolean values, fetching the shared
 * instance on every call; Helper parses the JSON strings stored here.
 */
package com.midevo.smartseyir.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class MyPreferences {

    public static void saveStringPreference(Context context, String tag, String str) {
        // commit() writes synchronously before returning, and its success flag is dropped.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(tag, str).commit();
    }

    public static String getStringPrefernce(Context context, String tag) {
        // A missing key gives null.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(tag, null);
    }

    public static void saveBooleanPreference(Context context, String tag, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(tag, value).commit();
    }

    public static boolean getBooleanPreference(Context context, String tag) {
        // A missing key gives false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(tag, false);
    }

    public static void clearPreference(Context context) {
        // Removes every key, including the ones Helper parses.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
    }
}
