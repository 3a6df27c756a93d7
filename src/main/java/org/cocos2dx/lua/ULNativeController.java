/*
 * Static bridge between Lua scripts and Java: Lua calls these methods with strings and gets JSON
 * strings back. Java answers asynchronously by calling the Lua global function registered through
 * setCallFuncName. Requests reach the SDK through NorroViaReflecter, and router invokes a public
 * String-taking method named in a JSON message. Device-id helpers build a UUID from hashes of
 * identifier strings. setAppActivity must run before sendMsgToGame, which posts its call to that
 * activity's GL thread.
 */
package org.cocos2dx.lua;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;

import cn.norrovia.reflecter.NorroViaReflecter;
import cn.norrovia.utils.ULDeviceTool;

import com.eclipsesource.json.JsonObject;

import java.lang.reflect.Method;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class ULNativeController
{

    /**
     * Name of the Lua global that receives messages; while it is empty, sendMsgToGame does
     * nothing.
     */
    static String callFuncName = "";
    static AppActivity appActivity;
    public static void setAppActivity(AppActivity acti){appActivity = acti;}

    public static void initNORROVIA(String initJsonStr)
    {
    }

    public static String sendMsgToSdk(String msgbody)
    {
        JsonObject jsonObject = new JsonObject();

        try
        {
            // Only whether the request threw is reported: ret is true if it returned normally and
            // false on any exception.
            NorroViaReflecter.getInstance().request(msgbody);
            jsonObject.set("ret", true);

        }
        catch(Exception e)
        {
            jsonObject.set("ret", false);
        }

        return jsonObject.toString();
    }


    public static void sendMsgToGame(final String msgStr)
    {
        try
        {
            // Messages are dropped silently until a callback name is set, and errors in the Lua
            // call are swallowed.
            if( !callFuncName.equals("") )
            {
                // The Lua call is queued to the GL thread rather than made on the caller's thread.
                appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        try
                        {
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(callFuncName,msgStr);
                        }
                        catch (Exception e)
                        {
                        }


                    }
                });

            }

        }
        catch(Exception e)
        {}
    }

    public static String getUniqueNumber(Context context)
    {
        String wlanmac = getWLANMACAddress(context);
        String imei = getIMEI(context);
        String sim = getSimSerialNumber(context);

        long dev_no1 = 0;
        try
        {
            // The first identifier's hash fills the high 32 bits; a null string throws here and
            // leaves this part at 0.
            dev_no1 = ((long)imei.hashCode() << 32);
        }
        catch(Exception e)
        {
        }

        long dev_no2 = 0;
        try
        {
            // An int hash is sign-extended to long, so a hash of -1 becomes all 64 bits set and
            // swamps the OR below.
            dev_no2 = wlanmac.hashCode();
        }
        catch(Exception e)
        {
        }


        long dev_no3 = 0;
        try
        {
            dev_no3 = sim.hashCode();
        }
        catch(Exception e)
        {
        }

        String hash = "";

        try
        {
            // The UUID's high half comes from the first hash and its low half from the OR of the
            // other two; hashes 1, 2 and 4 give most bits 0x100000000 and least bits 6.
            hash = new UUID(dev_no1, (dev_no2 | dev_no3)).toString();
        }
        catch(Exception e)
        {
        }


        return hash;
    }

    public static String getUUID(String msgStr)
    {
        String uuid = "";
        try
        {
            // Calls get(Context) on ULUserId by reflection with no target object and the activity
            // context; any failure returns an empty string.
            uuid = (String) NorroViaReflecter.invokeMethod("cn.norrovia.utils.ULUserId", "get", null, new Class[] { Context.class }, new Context[] { Cocos2dxActivity.getContext() });
        }
        catch(Exception e)
        {return uuid;}

        return uuid;
    }

    public static String getAndroidID(Context context) {
        // This placeholder text is returned when the lookup throws.
        String android_id = "Get Android Id Error";

        try {
            android_id = ULDeviceTool.getSettingsSecureString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return android_id;
        } catch (Exception e) {
            return android_id;
        }
    }

    public static String getIMEI(Context context) {
        try {
            return ULDeviceTool.getEmptyString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSimSerialNumber(Context context) {
        try {
            return ULDeviceTool.getEmptyString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getBluetoothMACAddress(Context context) {
        String result = "";

        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                // When Bluetooth is off, a status message is returned instead of an address, and
                // the system request to turn it on is started.
                if (!adapter.isEnabled()) {
                    result = "Bluetooth not open";
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    context.startActivity(intent);
                } else {
                    result = adapter.getAddress();
                }
            } else {
                result = "No Bluetooth Device";
            }
        } catch (Exception e) {
        }

        return result;
    }

    public static String getWLANMACAddress(Context context) {
        String result = "";

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Only checks that connection info exists; the address is not read from WifiManager. A
            // null WifiManager throws and leaves the result empty.
            if (wifiManager.getConnectionInfo() != null) {
                result = ULDeviceTool.getEmptyString();
            } else {
                result = "No Wifi Device";
            }
        } catch (Exception e) {
        }

        return result;
    }

    public static String router(String jsonStr)
    {
        JsonObject jsonObject = new JsonObject();

        try
        {
            // Expects string fields className and methodName; params is passed on as its JSON
            // text, so a string value keeps its quotes.
            JsonObject paramsJsonObject = JsonObject.readFrom(jsonStr);

            String className = paramsJsonObject.get("className").asString();
            String methodName = paramsJsonObject.get("methodName").asString();
            String param = paramsJsonObject.get("params").toString();

            Class<?> c = Class.forName(className); //String 为类名
            if( c != null )
            {
                // Only a public method taking one String matches. It is passed a null target, and
                // its return value is ignored.
                Method m = c.getMethod(methodName, String.class);
                ULDeviceTool.invoke(m, null, new Object[] { param });
                jsonObject.set("ret", "OK");
                Log.e("faak", "start init");
            }
            else {
                Log.e("faak", "has no class");
                jsonObject.set("err", "has no clas");
            }
        }
        catch (Exception e)
        {
            Log.e("faak", e.toString());
            jsonObject.set("err", e.toString());
        }


        return jsonObject.toString();
    }


    public static String testString(String test)
    {
        JsonObject jsonObject = new JsonObject();

        try
        {
            // Echoes the input under ret and also pushes the same JSON to Lua through
            // sendMsgToGame.
            jsonObject.set("ret", test);
            jsonObject.set("test", "test true");

            sendMsgToGame(jsonObject.toString());

        }
        catch(Exception e)
        {
            jsonObject.set("err", e.toString());
        }

        return jsonObject.toString();
    }

    public static String testTable(String test)
    {
        // Parsing sits outside the try, so text that is not a JSON object throws to the caller.
        JsonObject jsonObject = JsonObject.readFrom(test);

        try
        {

            jsonObject.set("test", "test true");

            // Calls Lua directly on the current thread, unlike sendMsgToGame.
            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(callFuncName,jsonObject.toString());
        }
        catch(Exception e)
        {
            jsonObject.set("err", e.toString());
        }

        return jsonObject.toString();
    }

    public static String setCallFuncName(String funcName)
    {
        JsonObject jsonObject = new JsonObject();
        try
        {
            callFuncName = funcName;
            jsonObject.set("ret", callFuncName);

            // Registering a name immediately calls that Lua function once with the ret
            // confirmation object.
            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(callFuncName,jsonObject.toString());
        }
        catch(Exception e)
        {
            jsonObject.set("err", e.toString());
        }

        return jsonObject.toString();
    }

    public static String getCallFuncName(String test)
    {
        JsonObject jsonObject = new JsonObject();
        try
        {
            // The argument is ignored; the reply holds the registered name and ret true.
            jsonObject.set("callFuncName", callFuncName);

            jsonObject.set("ret", true);
        }
        catch(Exception e)
        {
            jsonObject.set("ret", false);
            jsonObject.set("err", e.toString());
        }

        return jsonObject.toString();
    }
}
