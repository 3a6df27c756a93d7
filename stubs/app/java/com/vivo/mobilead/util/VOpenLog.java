/*
 * Stand-in for the vivo ad SDK (an ad service, not part of this project): switch of the SDK's own log.
 */
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void d(String msg) {
        if (enableLog) {
            Log.d("VivoAd", msg);
        }
    }
}
