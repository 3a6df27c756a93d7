/*
 * Runs on the UI thread after a shortcuts data request fails: it logs the error, lets
 * ShortcutsManager record the failed load, then reports status -6 to the caller's callback.
 */
package com.vivo.unionsdk.shortcuts;

import com.vivo.unionsdk.data.DataLoadError;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.SafetyTask;

class LoadFailTask extends SafetyTask {

    final ShortcutsDataListener listener;
    final DataLoadError error;

    LoadFailTask(ShortcutsDataListener listener, DataLoadError error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void doTask() {
        LOG.e("UnionManager", "getDynamicShortcutsData requestDatas error :" + error.toString());
        ShortcutsManager.onShortcutsLoadFailed(listener.manager, listener.context);
        // The callback is optional, so the status report is skipped when none was supplied.
        if (listener.callback != null) {
            listener.callback.onDynamicShortcutsStatus(-6);
        }
    }
}
