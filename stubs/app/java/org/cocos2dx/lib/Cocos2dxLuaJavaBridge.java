/*
 * Stand-in for the cocos2d-x engine's Lua bridge. There is no Lua VM: each call that would reach a
 * global Lua function is printed and logged under the tag "Cocos2dxLuaJavaBridge".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static final String TAG = "Cocos2dxLuaJavaBridge";

    public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        String call = luaFunctionName + "(" + value + ")";
        System.out.println("[lua] " + call);
        Log.i(TAG, call);
    }
}
