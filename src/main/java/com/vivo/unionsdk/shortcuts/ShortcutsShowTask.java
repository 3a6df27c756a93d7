/*
 * UI-thread task that passes the sorted, trimmed shortcut list to
 * ShortcutsManager.showDynamicShortcuts, along with the manager, context and callback held by the
 * listener that created it.
 */
package com.vivo.unionsdk.shortcuts;

import com.vivo.unionsdk.model.ShortcutItem;
import com.vivo.unionsdk.utils.SafetyTask;

import java.util.List;

class ShortcutsShowTask extends SafetyTask {

    final ShortcutsDataListener listener;
    final List<ShortcutItem> items;

    ShortcutsShowTask(ShortcutsDataListener listener, List<ShortcutItem> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void doTask() {
        ShortcutsManager.showDynamicShortcuts(listener.manager, listener.context, items, listener.callback);
    }
}
