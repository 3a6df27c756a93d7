/*
 * Helpers around the SDK config, an asset JSON read once and cached, and lenient JSON getters.
 * Each getter answers with the given default instead of throwing on a missing, null or mistyped
 * value. A few small Activity and Toast helpers sit alongside.
 */
package cn.norrovia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

import cn.norrovia.base.ULApplication;
import cn.norrovia.base.ULLog;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class ULTool {
    private static final String TAG = "ULTool";
    /**
     * The SDK config, an asset of the app.
     */
    private static final String CONFIG_FILE = "ul_sdk_config.json";
    private static JsonObject config;

    public static JsonObject getConfig() {
        // A read or parse failure caches an empty object, so the file is not read again and every
        // lookup falls back to its default.
        if (config == null) {
            // Needs ULApplication.onCreate to have run, since the assets come from its context.
            try (Reader reader = new InputStreamReader(ULApplication.getContext().getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
                config = JsonObject.readFrom(reader);
            } catch (Exception e) {
                ULLog.warn(TAG, "read " + CONFIG_FILE + " failed: " + e);
                config = new JsonObject();
            }
        }
        return config;
    }

    public static JsonObject getConfigObject(String key, JsonObject def) {
        JsonValue value = getConfig().get(key);
        // A present value that isn't an object also gives def.
        return value != null && value.isObject() ? value.asObject() : def;
    }

    public static String getConfigString(String key, String def) {
        return getString(getConfig(), key, def);
    }

    public static String getString(JsonObject object, String key, String def) {
        JsonValue value = object == null ? null : object.get(key);
        if (value == null || value.isNull()) {
            return def;
        }
        // Non-string values come back as their JSON text; for example, the number 30 gives "30"
        // and an object gives its JSON.
        return value.isString() ? value.asString() : value.toString();
    }

    /**
     * A number, or a string of digits such as "30".
     */
    public static int getInt(JsonObject object, String key, int def) {
        JsonValue value = object == null ? null : object.get(key);
        try {
            if (value != null && value.isNumber()) {
                // Numbers are returned as they are; a string like " 30 " is trimmed and parsed to
                // 30.
                return value.asInt();
            }
            if (value != null && value.isString()) {
                return Integer.parseInt(value.asString().trim());
            }
        } catch (NumberFormatException e) {
            // A string such as "abc" logs a warning and gives def; booleans, objects and arrays
            // give def without a warning.
            ULLog.warn(TAG, key + " is not an int: " + value);
        }
        return def;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
