/*
 * Reads a bundled asset as UTF-8 text and maps JSON text onto a class with Gson.
 */
package com.pririmex.sro.bdd.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads bundled JSON files from the assets.
 */
public class LocalJsonUtils {

    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without line breaks, which JSON tolerates because raw newlines
                // can only be whitespace there.
                builder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the text read so far is returned.
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
