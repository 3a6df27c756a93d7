/*
 * Restarts the app from a clean slate and reads back the JSON that the native side passed to the
 * game's Lua function. start clears the static event bus, ad map and function name, launches
 * AppActivity, sets the game function to "onMsg", and clears the log. gameMessages then rebuilds
 * each delivered message from Cocos2dxLuaJavaBridge log lines, so only messages sent after start
 * are seen.
 */
package org.cocos2dx.lua;

import android.os.Looper;

import app.event.bus.EventBus;

import cn.norrovia.base.adv.AdvManager;

import com.eclipsesource.json.JsonObject;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, on fresh SDK state, and reads what reached the game.
 */
public class GameHarness {
    public static AppActivity start() {
        EventBus.instance = null;
        AdvManager.advMap.clear();
        ULNativeController.callFuncName = "";
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // The name is set after the activity is up. Setting it also sends a reply to the game (see
        // ULNativeControllerTest), which the log clear below removes.
        ULNativeController.setCallFuncName("onMsg");
        ShadowLog.clear();
        return activity;
    }

    /**
     * The messages that reached the Lua function, oldest first.
     */
    public static List<JsonObject> gameMessages() {
        List<JsonObject> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
            // Each log line holds a call in the form f(...). The text after the first '(' and
            // before the final character is parsed as the message.
            messages.add(JsonObject.readFrom(item.msg.substring(item.msg.indexOf('(') + 1, item.msg.length() - 1)));
        }
        return messages;
    }

    public static void idle() {
        // Runs tasks due within one second of looper time, including short delayed posts as well
        // as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
