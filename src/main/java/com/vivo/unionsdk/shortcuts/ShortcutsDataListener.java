/*
 * Receives the result of a dynamic shortcuts data request and turns it into one task posted to the
 * UI thread. A failure posts LoadFailTask. A success stamps the last update time, tells
 * ShortcutsManager the load finished, stores the list, sorts it, trims it to limit and tags each
 * item before posting ShortcutsShowTask. A null or empty list posts NullResultTask instead. The
 * tasks read the manager, context and callback back from this listener's fields.
 */
package com.vivo.unionsdk.shortcuts;

import android.content.Context;

import com.vivo.unionsdk.ShortcutPrefs;
import com.vivo.unionsdk.data.DataLoadError;
import com.vivo.unionsdk.data.DataLoadListener;
import com.vivo.unionsdk.data.ItemParams;
import com.vivo.unionsdk.data.LoadResult;
import com.vivo.unionsdk.model.ShortcutItem;
import com.vivo.unionsdk.model.ShortcutStore;
import com.vivo.unionsdk.open.DynamicShortcutsCallback;
import com.vivo.unionsdk.utils.ThreadUtils;

import java.util.Collections;
import java.util.List;

class ShortcutsDataListener implements DataLoadListener {

    final ShortcutsManager manager;
    final Context context;
    final DynamicShortcutsCallback callback;
    final int limit;

    ShortcutsDataListener(ShortcutsManager manager, Context context, DynamicShortcutsCallback callback, int limit) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
        this.limit = limit;
    }

    @Override
    public void onDataLoadFailed(DataLoadError error) {
        ThreadUtils.runOnUiThread(new LoadFailTask(this, error));
    }

    @Override
    public void onDataLoadSucceeded(LoadResult result) {
        // The update time is written before the list is checked, so a null or empty result still
        // counts as a refresh.
        ShortcutPrefs.getInstance(manager.context).setLastUpdateTime(System.currentTimeMillis());
        ShortcutsManager.onShortcutsLoaded(manager, context);
        List<ShortcutItem> list = (List<ShortcutItem>) result.getList();
        if (list == null || list.isEmpty()) {
            ThreadUtils.runOnUiThread(new NullResultTask(this));
        } else {
            // Saving happens before sorting and trimming, so the store is handed every returned
            // item, not just the shown ones.
            ShortcutStore.save(context, list);
            Collections.sort(list);
            if (list.isEmpty()) {
                ThreadUtils.runOnUiThread(new EmptyResultTask(this));
            } else {
                // keep only the first "limit" items after sorting
                if (list.size() >= limit) {
                    // For example, 7 items with limit 4 keep items 0 to 3, and 7 items with limit
                    // 7 keep all 7; subList is a view backed by the sorted list.
                    list = list.subList(0, limit);
                }
                for (ShortcutItem item : list) {
                    // Each kept item gets fresh params whose shortcut id is the item's own id.
                    item.setParams(new ItemParams().setShortcutId(item.getId()));
                }
                if (!list.isEmpty()) {
                    ThreadUtils.runOnUiThread(new ShortcutsShowTask(this, list));
                }
            }
        }
    }
}
