/*
 * Wraps android.util.Log. isDebug reads the app's debuggable flag, so it needs
 * ULApplication.onCreate to have set the context first.
 */
package cn.norrovia.base;

import android.content.pm.ApplicationInfo;
import android.util.Log;

public class ULLog {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * 应用是否可调试
     */
    public static boolean isDebug() {
        return (ULApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
