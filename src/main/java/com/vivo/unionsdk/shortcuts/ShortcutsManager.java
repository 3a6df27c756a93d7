/*
 * Loads the game's shortcut list through ShortcutsDataLoader and publishes it with Android's
 * ShortcutManager. requestDynamicShortcuts hands the loader a ShortcutsDataListener with the
 * callback and limit. The other outcomes use the static methods here or the -4 and -5 tasks.
 * ShortcutInfo and ShortcutManager need API level 25.
 */
package com.vivo.unionsdk.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;

import com.vivo.unionsdk.data.ShortcutsDataLoader;
import com.vivo.unionsdk.model.ShortcutItem;
import com.vivo.unionsdk.open.DynamicShortcutsCallback;
import com.vivo.unionsdk.utils.LOG;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the game's shortcut list and publishes it as the app's dynamic shortcuts. Statuses heard
 * by the callback: 0 published, -4 no list, -5 empty list, -6 load failed.
 */
public class ShortcutsManager {
    private static final String TAG = "ShortcutsManager";

    /**
     * The application context is kept, so the manager doesn't hold on to an Activity.
     */
    Context context;

    /**
     * Publishes at most limit shortcuts of the loaded list.
     */
    public void requestDynamicShortcuts(Context context, int limit, DynamicShortcutsCallback callback) {
        this.context = context.getApplicationContext();
        // The listener still gets the context as passed in, along with the callback and limit.
        ShortcutsDataLoader.load(this.context, new ShortcutsDataListener(this, context, callback, limit));
    }

    static void onShortcutsLoaded(ShortcutsManager manager, Context context) {
        LOG.d(TAG, "shortcuts loaded for " + context.getPackageName());
    }

    static void onShortcutsLoadFailed(ShortcutsManager manager, Context context) {
        LOG.d(TAG, "shortcuts load failed for " + context.getPackageName());
    }

    /**
     * Each item becomes one shortcut whose rank is its list index, so item 0 ranks first. Its
     * intent opens the item's URL in this app only and carries the item's shortcutId as an extra.
     */
    static void showDynamicShortcuts(ShortcutsManager manager, Context context, List<ShortcutItem> items, DynamicShortcutsCallback callback) {
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ShortcutItem item = items.get(i);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()))
                    .setPackage(context.getPackageName())
                    .putExtra("shortcutId", item.getParams().getShortcutId());
            shortcuts.add(new ShortcutInfo.Builder(context, item.getId())
                    .setShortLabel(item.getName())
                    .setRank(i)
                    .setIntent(intent)
                    .build());
        }
        // setDynamicShortcuts replaces the app's whole previous dynamic set, so shortcuts missing
        // from the new list disappear.
        context.getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcuts);
        if (callback != null) {
            // A null callback just skips the status report.
            callback.onDynamicShortcutsStatus(0);
        }
    }
}
