/*
 * Thin wrapper over a private SharedPreferences file named "config"; missing booleans read as
 * false.
 */
package com.pririmex.sro.bdd.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the whole app; a missing string reads as "".
 */
public class RxSPTool {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return getSp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after already sees the new value.
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
