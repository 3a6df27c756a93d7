/*
 * Contract for an ad module: setup, key lookups, release and JSON event handling.
 */
package cn.norrovia.base.callback;

import com.eclipsesource.json.JsonObject;

public interface AdvHandler {
    void initModule();

    String getConfig(String key);

    String getPosId(String key);

    void release();

    JsonObject handleEvent(JsonObject params);
}
