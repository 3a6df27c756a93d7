package cn.norrovia.base.adv;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

/**
 * An ad that the game can show and close.
 */
public interface AdvInstance {
    void showAdv(JsonObject params);

    void closeAdv(JsonValue params);
}
