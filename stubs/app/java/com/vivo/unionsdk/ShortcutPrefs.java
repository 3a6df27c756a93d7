/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): its shortcut settings,
 * kept in SharedPreferences.
 */
package com.vivo.unionsdk;

import android.content.Context;
import android.content.SharedPreferences;

public class ShortcutPrefs {
    private static ShortcutPrefs instance;
    private final SharedPreferences prefs;

    private ShortcutPrefs(Context context) {
        prefs = context.getSharedPreferences("vivo_union_shortcuts", Context.MODE_PRIVATE);
    }

    public static synchronized ShortcutPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ShortcutPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public void setLastUpdateTime(long time) {
        prefs.edit().putLong("last_update_time", time).apply();
    }

    public long getLastUpdateTime() {
        return prefs.getLong("last_update_time", 0);
    }
}
