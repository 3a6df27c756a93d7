/*
 * Tests that the web activity loads the page named by its "url" extra and publishes that page's
 * decoded query parameters, and that ParamPanel lists them one per line. They also check that
 * closing the panel detaches its view, and that a later createView on another activity returns the
 * same view refilled with the newer list.
 */
package cn.norrovia.module.modulecheck.panel;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.norrovia.base.ULWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ParamPanelTest {
    /**
     * Passes the page through the "url" extra and runs the activity through setup, so its content
     * view and WebView exist before the caller looks.
     */
    private static ULWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ULWebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(ULWebActivity.class, intent).setup().get();
    }

    @Test
    public void webActivityShowsPageAndKeepsItsQueryParameters() {
        String url = "https://example.com/page?channel=vivo&name=a%20b";
        ULWebActivity activity = open(url);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is expected to be the WebView, loaded with the
        // exact URL given.
        assertEquals(url, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        // The percent escape is decoded, so "name=a%20b" is listed as "name=a b", in query order.
        assertEquals(List.of("channel=vivo", "name=a b"), ULWebActivity.getParamList());
    }

    @Test
    public void panelListsParamsHidesAndShowsTheCurrentListAgain() {
        ULWebActivity activity = open("https://example.com/?a=1&b=2");
        ParamPanel panel = new ParamPanel();
        ViewGroup view = (ViewGroup) panel.createView(activity);
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        // Child 1 of the panel holds the list text and child 0 holds the header, whose first child
        // acts as the close control.
        TextView text = (TextView) view.getChildAt(1);
        // Each parameter is followed by a newline, including the last one.
        assertEquals("a=1\nb=2\n", text.getText().toString());

        ((ViewGroup) view.getChildAt(0)).getChildAt(0).performClick();
        assertNull(view.getParent());

        ULWebActivity other = open("https://example.com/?c=3");
        View again = panel.createView(other);
        other.addContentView(again, new ViewGroup.LayoutParams(-1, -1));
        assertSame(view, again);
        // The TextView fetched earlier now shows the second activity's list, so it is refilled in
        // place rather than replaced.
        assertEquals("c=3\n", text.getText().toString());
    }
}
