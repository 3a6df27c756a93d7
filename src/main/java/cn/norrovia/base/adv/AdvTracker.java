/*
 * Lazily made singleton that joins event parts with "|" and writes each line to the info log. For
 * example, format("A", "b", "") gives "A|b|".
 */
package cn.norrovia.base.adv;

import cn.norrovia.base.ULLog;

/**
 * Records ad events as one line each.
 */
public class AdvTracker {
    private static final String TAG = "AdvTracker";
    private static AdvTracker instance;

    public static AdvTracker getInstance() {
        if (instance == null) {
            instance = new AdvTracker();
        }
        return instance;
    }

    public String format(String... parts) {
        return String.join("|", parts);
    }

    public void record(String line) {
        ULLog.info(TAG, line);
    }
}
