/*
 * Task that reports status -4 to the listener's callback, and does nothing when there is no
 * callback.
 */
package com.vivo.unionsdk.shortcuts;

import com.vivo.unionsdk.utils.SafetyTask;

/**
 * The server answered no shortcut list.
 */
class NullResultTask extends SafetyTask {

    final ShortcutsDataListener listener;

    NullResultTask(ShortcutsDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void doTask() {
        if (listener.callback != null) {
            listener.callback.onDynamicShortcutsStatus(-4);
        }
    }
}
