/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): keeps the last loaded
 * shortcut list in SharedPreferences.
 */
package com.vivo.unionsdk.model;

import android.content.Context;

import com.vivo.unionsdk.utils.LOG;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

public class ShortcutStore {
    public static void save(Context context, List<ShortcutItem> items) {
        try {
            JSONArray array = new JSONArray();
            for (ShortcutItem item : items) {
                array.put(item.toJson());
            }
            context.getSharedPreferences("vivo_union_shortcuts", Context.MODE_PRIVATE)
                    .edit().putString("shortcuts", array.toString()).apply();
        } catch (JSONException e) {
            LOG.e("ShortcutStore", "save failed: " + e);
        }
    }
}
