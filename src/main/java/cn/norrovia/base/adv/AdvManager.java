/*
 * Reads the ad config, builds each ad by reflection and groups the ads in advMap by parent module,
 * then starts each module. On the EventBus it routes "eventCloseAdv" to the ad with the matching
 * key. The on* callbacks update a per-key AdvRecord and write a tracker line. notifyShowSuccess,
 * onClick and onClose answer the game through sendCallback, which reuses the params that
 * ULAdvObjectBase.setShowParams stored when the callback brings none.
 */
package cn.norrovia.base.adv;

import app.event.bus.Event;
import app.event.bus.EventBus;

import cn.norrovia.base.ULLog;
import cn.norrovia.reflecter.NorroViaReflecter;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the configured ads, keeps one record per ad key and sends the ads' answers to the game.
 */
public class AdvManager {
    private static final String TAG = "AdvManager";
    private static final String MODULE_PACKAGE = "cn.norrovia.module.sdk.";

    /**
     * These values go out as the "code" of each answer: callbackFailed sends 0, onClose 1,
     * notifyShowSuccess 2 and onClick 3.
     */
    public static final int CODE_FAILED = 0;
    public static final int CODE_CLOSED = 1;
    public static final int CODE_SHOWN = 2;
    public static final int CODE_CLICKED = 3;

    public enum AdvType {
        banner
    }

    /**
     * Module name (the ad object's parent) to its ad objects.
     */
    public static Map<String, ArrayList<ULAdvObjectBase>> advMap = new HashMap<>();
    /**
     * Keyed by ad key and filled on demand by getAdvRecord.
     */
    static Map<String, AdvRecord> records = new HashMap<>();

    public static class ShowRequest {
        private final JsonObject params;

        ShowRequest(JsonObject params) {
            this.params = params;
        }

        public JsonObject getParams() {
            return params;
        }
    }

    /**
     * Load and show state of one ad and its last show request.
     */
    public static class AdvRecord {
        /**
         * Until setShowParams replaces it, this request holds null params, so an answer sent
         * before any show carries "data":null.
         */
        ShowRequest showRequest = new ShowRequest(null);
        /**
         * onLoadStart, onLoadSuccess and onLoadFailed set this to "loading", "loaded" or "failed";
         * showState takes "shown", "cancelled" or "closed".
         */
        String loadState = "";
        String showState = "";

        public ShowRequest getShowRequest() {
            return showRequest;
        }
    }

    /**
     * Creates each ad of "o_sdk_adv_config" ({"ULAdvVivoBanner":["123"]}) and files it under its
     * module, then starts every module once all ads are filed.
     */
    public static void init() {
        // Priority -1 runs after listeners of priority 0 and above; the bus tests show that -2
        // would not be added at all.
        EventBus.getInstance().subscribe("eventCloseAdv", -1, new Event.Listener() {
            @Override
            public void onEvent(Event evt) {
                // The cast needs the message's data to be a JSON object; NorroViaReflecter posts
                // object data as a JsonObject.
                JsonObject data = (JsonObject) evt.data;
                AdvInstance adv = findAdv(ULTool.getString(data, "advKey", ""));
                if (adv == null) {
                    ULLog.warn(TAG, "eventCloseAdv: no adv for " + data);
                    return;
                }
                // The ad gets the whole event data, not only its key.
                adv.closeAdv(data);
            }
        });
        // With the example config, the code builds cn.norrovia.module.sdk.ULAdvVivoBanner with
        // "123" and files it under that ad's getParentName().
        JsonObject advConfig = ULTool.getConfigObject("o_sdk_adv_config", new JsonObject());
        // One try covers every step, so the first failure stops all remaining ads and modules.
        // Such failures include an unknown class, a value that isn't an array, an id that isn't a
        // string or no (String) constructor. Ads filed before the failure stay in advMap.
        try {
            for (JsonObject.Member member : advConfig) {
                for (JsonValue posId : member.getValue().asArray()) {
                    ULAdvObjectBase adv = (ULAdvObjectBase) Class.forName(MODULE_PACKAGE + member.getName())
                            .getConstructor(String.class).newInstance(posId.asString());
                    // Grouping by parent name makes each module a single key, however many ads it
                    // owns.
                    ArrayList<ULAdvObjectBase> list = advMap.get(adv.getParentName());
                    if (list == null) {
                        list = new ArrayList<>();
                        advMap.put(adv.getParentName(), list);
                    }
                    list.add(adv);
                }
            }
            // Modules start only after all ads are filed, each once. Each module class needs a
            // public no-argument constructor and must extend ULAdvBase.
            for (String module : advMap.keySet()) {
                ((ULAdvBase) Class.forName(MODULE_PACKAGE + module).newInstance()).initModule();
            }
        } catch (Exception e) {
            ULLog.warn(TAG, "init failed: " + e);
        }
    }

    /**
     * The scan is linear over every module's list and returns the first key that matches. It
     * returns null when no ad has that key, including a null key, because equals(null) is false.
     */
    public static AdvInstance findAdv(String advKey) {
        for (ArrayList<ULAdvObjectBase> list : advMap.values()) {
            for (ULAdvObjectBase adv : list) {
                if (adv.getAdvKey().equals(advKey)) {
                    return adv;
                }
            }
        }
        return null;
    }

    /**
     * Creating and storing the record on first use means callers never get null, and later calls
     * with the same key share one record.
     */
    public static AdvRecord getAdvRecord(String advKey) {
        AdvRecord record = records.get(advKey);
        if (record == null) {
            record = new AdvRecord();
            records.put(advKey, record);
        }
        return record;
    }

    /**
     * Writes e.g. "AdvManager|onLoadStart|k1|" for key k1, since AdvTracker.format joins the parts
     * with "|".
     */
    private static void track(String advKey, String event, String detail) {
        AdvTracker.getInstance().record(AdvTracker.getInstance().format(TAG, event, advKey, detail));
    }

    public static void onLoadStart(String advKey) {
        getAdvRecord(advKey).loadState = "loading";
        track(advKey, "onLoadStart", "");
    }

    public static void onLoadSuccess(String advKey) {
        getAdvRecord(advKey).loadState = "loaded";
        track(advKey, "onLoadSuccess", "");
    }

    public static void onLoadFailed(String advKey, String msg) {
        getAdvRecord(advKey).loadState = "failed";
        track(advKey, "onLoadFailed", msg);
    }

    /**
     * Only updates state and tracks; the game is answered by notifyShowSuccess.
     */
    public static void onShowSuccess(String advKey, String msg, String trackInfo) {
        getAdvRecord(advKey).showState = "shown";
        track(advKey, "onShowSuccess", trackInfo);
    }

    public static void onShowCancelled(String advKey, String msg, String trackInfo) {
        getAdvRecord(advKey).showState = "cancelled";
        track(advKey, "onShowCancelled", trackInfo);
    }

    /**
     * Answers the ad's last show request "shown", or with params when they are given.
     */
    public static void notifyShowSuccess(String advKey, String msg, JsonValue params, String trackInfo) {
        answerShowRequest(advKey, params, CODE_SHOWN, msg);
    }

    public static void onClick(String advKey, String msg, JsonValue params, String trackInfo) {
        track(advKey, "onClick", trackInfo);
        answerShowRequest(advKey, params, CODE_CLICKED, msg);
    }

    public static void onClose(String advKey, String trackInfo) {
        getAdvRecord(advKey).showState = "closed";
        track(advKey, "onClose", trackInfo);
        // Passing null params makes the answer use the last show request's params.
        answerShowRequest(advKey, null, CODE_CLOSED, "关闭广告");
    }

    private static void answerShowRequest(String advKey, JsonValue params, int code, String msg) {
        // Explicit params win; otherwise the stored request's params are sent, which may be null.
        sendCallback(params != null ? params : getAdvRecord(advKey).getShowRequest().getParams(), code, msg);
    }

    /**
     * Sends {"code":code,"msg":msg,"data":params} to the game.
     */
    public static void sendCallback(JsonValue params, int code, String msg) {
        // A null params still writes the "data" key as JSON null. For example, onClose before any
        // show sends code 1 with "data":null.
        JsonObject answer = new JsonObject()
                .add("code", code)
                .add("msg", msg)
                .add("data", params != null ? params : Json.NULL);
        try {
            // A null target works because sendMsgToGame is called as a static method. Failures,
            // such as a missing class, are logged and not thrown to the ad.
            NorroViaReflecter.invokeMethod("org.cocos2dx.lua.ULNativeController", "sendMsgToGame", null,
                    new Class[]{String.class}, new Object[]{answer.toString()});
        } catch (Exception e) {
            ULLog.warn(TAG, "sendCallback failed: " + e);
        }
    }
}
