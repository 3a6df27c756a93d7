package cn.norrovia.utils;

import android.content.ContentResolver;
import android.provider.Settings;

import java.lang.reflect.Method;

public class ULDeviceTool {
    public static String getSettingsSecureString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }

    /**
     * What the identifiers that the app may not read (IMEI, SIM serial, MAC) answer.
     */
    public static String getEmptyString() {
        return "";
    }

    public static Object invoke(Method method, Object target, Object[] args) throws Exception {
        return method.invoke(target, args);
    }
}
