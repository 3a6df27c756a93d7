/*
 * Resolves resource ids by name in the app's own package. Android's getIdentifier returns 0 when
 * no resource of that name and type exists.
 */
package cn.norrovia.utils;

import android.content.Context;

/**
 * Looks resources up by name, 0 where there is none.
 */
public class ULResUtil {
    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayout(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    /**
     * Package-visible so that ULStringUtil can look up "string" resources the same way.
     */
    static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
