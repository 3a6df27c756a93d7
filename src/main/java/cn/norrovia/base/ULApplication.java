/*
 * Keeps the application context in a static field when the process starts; before onCreate runs,
 * getContext returns null.
 */
package cn.norrovia.base;

import android.app.Application;
import android.content.Context;

public class ULApplication extends Application {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }
}
