package cn.norrovia.utils;

import android.content.Context;

public class ULStringUtil {
    /**
     * The string resource of that name, or def where there is none.
     */
    public static String getString(Context context, String name, String def) {
        int id = ULResUtil.getIdentifier(context, name, "string");
        return id == 0 ? def : context.getString(id);
    }
}
