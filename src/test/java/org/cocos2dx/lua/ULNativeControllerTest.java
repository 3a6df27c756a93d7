/*
 * Tests the static bridge that the Lua game calls. It covers choosing the Lua function that
 * receives messages, whether sendMsgToSdk took a message, reflective calls through router, the two
 * echo methods, a stable UUID, and the device id getters under Robolectric. Each test starts
 * GameHarness first and compares the delivered messages as JSON text.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.provider.Settings;

import cn.norrovia.utils.ULUserId;

import com.eclipsesource.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ULNativeControllerTest {
    private static List<String> delivered() {
        return GameHarness.gameMessages().stream().map(JsonObject::toString).toList();
    }

    @Test
    public void gameFunctionIsSetReportedAndReceivesMessages() {
        GameHarness.start();
        ULNativeController.callFuncName = "";
        ULNativeController.sendMsgToGame("{\"early\":1}");
        assertEquals("{\"ret\":\"onGame\"}", ULNativeController.setCallFuncName("onGame"));
        assertEquals("{\"callFuncName\":\"onGame\",\"ret\":true}", ULNativeController.getCallFuncName(""));
        ULNativeController.sendMsgToGame("{\"late\":2}");
        assertEquals(List.of("{\"ret\":\"onGame\"}", "{\"late\":2}"), delivered());
    }

    @Test
    public void sendMsgToSdkAnswersWhetherTheMessageWasTaken() {
        GameHarness.start();
        // A well-formed command is taken even when no module handles it. Only unparsable text gets
        // false.
        assertEquals("{\"ret\":true}", ULNativeController.sendMsgToSdk("{\"cmd\":\"eventNobodyListens\",\"data\":{}}"));
        assertEquals("{\"ret\":false}", ULNativeController.sendMsgToSdk("not json"));
    }

    @Test
    public void routerCallsStaticMethodByNameWithParamsAsString() {
        GameHarness.start();
        String call = "{\"className\":\"org.cocos2dx.lua.ULNativeController\",\"methodName\":\"testString\",\"params\":{\"a\":1}}";
        // router calls testString with the params object as JSON text, and itself answers "OK".
        assertEquals("{\"ret\":\"OK\"}", ULNativeController.router(call));
        // The called method's own result, with "test" added, is what reaches the game.
        assertEquals(List.of("{\"ret\":\"{\\\"a\\\":1}\",\"test\":\"test true\"}"), delivered());

        String unknown = ULNativeController.router("{\"className\":\"no.such.Clazz\",\"methodName\":\"x\",\"params\":1}");
        // A failed lookup is answered with text that names the exception. The answer is passed as
        // the assertion message to aid diagnosis.
        assertTrue(unknown, unknown.contains("ClassNotFoundException"));
    }

    @Test
    public void testStringAndTestTableAnswerAndPassTheirJsonToTheGame() {
        GameHarness.start();
        // Both echo methods add "test":"test true" to their reply and send that same reply to the
        // game.
        assertEquals("{\"ret\":\"hi\",\"test\":\"test true\"}", ULNativeController.testString("hi"));
        assertEquals("{\"t\":[1],\"test\":\"test true\"}", ULNativeController.testTable("{\"t\":[1]}"));
        assertEquals(List.of("{\"ret\":\"hi\",\"test\":\"test true\"}", "{\"t\":[1],\"test\":\"test true\"}"), delivered());
    }

    @Test
    public void uuidIsTheSameOnEveryCall() {
        AppActivity activity = GameHarness.start();
        String uuid = ULNativeController.getUUID("");
        assertFalse(uuid.isEmpty());
        assertEquals(uuid, ULNativeController.getUUID(""));
        // The UUID matches what ULUserId stores for the activity, so repeated calls return the
        // same value.
        assertEquals(uuid, ULUserId.get(activity));
    }

    @Test
    public void deviceIdsAnswerAsTheirCodeSays() {
        AppActivity activity = GameHarness.start();
        // The Android id is read from Settings.Secure, so it returns whatever value is put there.
        Settings.Secure.putString(activity.getContentResolver(), "android_id", "a1b2c3");
        assertEquals("a1b2c3", ULNativeController.getAndroidID(activity));
        assertEquals("", ULNativeController.getIMEI(activity));
        assertEquals("", ULNativeController.getSimSerialNumber(activity));
        assertEquals("", ULNativeController.getWLANMACAddress(activity));
        // In this environment the IMEI, SIM serial and Wi-Fi MAC come back empty, and the unique
        // number comes back as a fixed string.
        assertEquals("00000000-0000-0000-0000-000000000000", ULNativeController.getUniqueNumber(activity));

        // With Bluetooth off, the getter answers with a message instead of an address and asks the
        // system to turn Bluetooth on.
        assertEquals("Bluetooth not open", ULNativeController.getBluetoothMACAddress(activity));
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.bluetooth.adapter.action.REQUEST_ENABLE", request.getAction());
    }
}
