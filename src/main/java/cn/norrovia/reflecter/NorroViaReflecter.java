package cn.norrovia.reflecter;

import app.event.bus.EventBus;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

/**
 * Takes the game's messages to the SDK and makes calls by name, so that the SDK does not link the
 * game.
 */
public class NorroViaReflecter {
    private static NorroViaReflecter instance;

    public static NorroViaReflecter getInstance() {
        if (instance == null) {
            instance = new NorroViaReflecter();
        }
        return instance;
    }

    /**
     * Posts {"cmd":"<event name>","data":...} on the EventBus: an object as a JsonObject, a string as
     * a String. Text that is not JSON throws.
     */
    public void request(String msg) {
        JsonObject message = JsonObject.readFrom(msg);
        String cmd = message.get("cmd").asString();
        JsonValue data = message.get("data");
        Object eventData = data;
        if (data == null || data.isNull()) {
            eventData = null;
        } else if (data.isObject()) {
            eventData = data.asObject();
        } else if (data.isString()) {
            eventData = data.asString();
        }
        EventBus.getInstance().post(cmd, eventData);
    }

    public static Object invokeMethod(String className, String methodName, Object target, Class[] types, Object[] args) throws Exception {
        return Class.forName(className).getMethod(methodName, types).invoke(target, args);
    }
}
