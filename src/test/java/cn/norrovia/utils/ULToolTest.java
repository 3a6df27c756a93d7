/*
 * Checks that ULTool.getInt and getString read a key from a JsonObject, accept a number or its
 * string form, and fall back to the given default for any other kind of value, a missing key or a
 * null object.
 */
package cn.norrovia.utils;

import com.eclipsesource.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ULToolTest {
    @Test
    public void intIsReadFromNumberOrDigitStringElseDefault() {
        JsonObject object = JsonObject.readFrom("{\"n\":15,\"s\":\"45\",\"x\":\"soon\",\"o\":{}}");
        assertEquals(15, ULTool.getInt(object, "n", 30));
        assertEquals(45, ULTool.getInt(object, "s", 30));
        // A string that is not all digits, such as "soon", gives the default rather than an error.
        assertEquals(30, ULTool.getInt(object, "x", 30));
        assertEquals(30, ULTool.getInt(object, "o", 30));
        assertEquals(30, ULTool.getInt(object, "missing", 30));
        assertEquals(30, ULTool.getInt(null, "n", 30));
    }

    @Test
    public void stringIsReadAsTextElseDefault() {
        JsonObject object = JsonObject.readFrom("{\"s\":\"123\",\"n\":123,\"z\":null}");
        assertEquals("123", ULTool.getString(object, "s", ""));
        // A JSON number is read as its text, so 123 gives "123".
        assertEquals("123", ULTool.getString(object, "n", ""));
        // A JSON null counts as absent and gives the default.
        assertEquals("d", ULTool.getString(object, "z", "d"));
        assertEquals("d", ULTool.getString(null, "s", "d"));
    }
}
