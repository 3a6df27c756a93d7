/*
 * Task that reports status -5 to the listener's callback, and does nothing when there is no
 * callback.
 */
package com.vivo.unionsdk.shortcuts;

import com.vivo.unionsdk.utils.SafetyTask;

/**
 * No shortcut was left to publish.
 */
class EmptyResultTask extends SafetyTask {

    final ShortcutsDataListener listener;

    EmptyResultTask(ShortcutsDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void doTask() {
        if (listener.callback != null) {
            listener.callback.onDynamicShortcutsStatus(-5);
        }
    }
}
