/*
 * Stand-in for the Lua side of the game (there is no Lua VM here). Robolectric launches
 * AppActivity as Android would; then each line of the script named by -Dlua.script is one bridge
 * call: a ULNativeController static method and its string argument (a method that takes a Context
 * gets the running activity). It prints each return value; the engine stand-in prints each call
 * that reaches the game.
 * Run: mvn -q test -Dtest=LuaScriptRunner -Dlua.script=stubs/host/example.txt
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LuaScriptRunner {
    @Test
    public void run() throws Exception {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        System.out.println("[app] started " + activity.getClass().getName());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("lua.script")))) {
            if (line.isBlank()) {
                continue;
            }
            String[] call = line.trim().split(" ", 2);
            String arg = call.length > 1 ? call[1] : "";
            Object result = "no such bridge method";
            for (Method method : ULNativeController.class.getMethods()) {
                if (method.getName().equals(call[0]) && method.getParameterCount() == 1) {
                    boolean wantsContext = method.getParameterTypes()[0] == Context.class;
                    result = method.invoke(null, wantsContext ? activity : arg);
                }
            }
            System.out.println("[call] " + line.trim() + " -> " + result);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
