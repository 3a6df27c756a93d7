/*
 * Callbacks for ad show, click and close, each with a JSON payload, numbered by the constants.
 */
package cn.norrovia.base.callback;

import com.eclipsesource.json.JsonValue;

public interface ValueCallback {
    int STATE_SHOW = 1;
    int STATE_CLICK = 2;
    int STATE_CLOSE = 3;

    void onShow(JsonValue value);

    void onClick(JsonValue value);

    void onClose(JsonValue value);
}
