package cn.norrovia.base;

import android.app.Activity;

import cn.norrovia.base.adv.AdvManager;

/**
 * Entry of the SDK: the game's main activity starts it once in onCreate.
 */
public class NorroViaManager {
    private static final String TAG = "NorroViaManager";
    private static Activity sActivity;

    public static Activity getActivity() {
        return sActivity;
    }

    public static void init(Activity activity) {
        ULLog.info(TAG, "init");
        sActivity = activity;
        AdvManager.init();
    }
}
