/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): posts work to the main
 * thread.
 */
package com.vivo.unionsdk.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
