/*
 * Gives the same random UUID on every call for this installation; clearing app data or
 * reinstalling makes a new one.
 */
package cn.norrovia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id made once for this installation and kept in SharedPreferences.
 */
public class ULUserId {
    private static final String PREFS = "ul_user_id";
    private static final String KEY = "uuid";

    /**
     * synchronized keeps two first calls in one process from each making and saving a different
     * id.
     */
    public static synchronized String get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences change at
            // once, so the next get finds the id.
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
