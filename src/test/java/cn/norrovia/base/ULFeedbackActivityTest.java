/*
 * Runs ULFeedbackActivity under Robolectric against a local StandInServer on the port of the
 * configured feedback URL. It checks the header, the prompts for empty fields, the posted JSON
 * with its finish result, and both close controls.
 */
package cn.norrovia.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.norrovia.server.StandInServer;
import cn.norrovia.utils.ULTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ULFeedbackActivityTest {
    private StandInServer server;
    private ULFeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        // Listening on the config URL's port lets the activity's real request land in this server.
        server = new StandInServer(Uri.parse(ULTool.getConfigString("s_sdk_feedback_url", "")).getPort(), null);
        setUpActivity();
    }

    private void setUpActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ULFeedbackActivity.class)
                .putExtra("title", "意见反馈").putExtra("type", "bug");
        // setup() runs create, start and resume, so the layout exists before a test looks up
        // views.
        activity = Robolectric.buildActivity(ULFeedbackActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Views are found by resource name at runtime, the same way the SDK's ULResUtil does.
     */
    private <T extends View> T view(String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private void fill(String title, String content) {
        this.<EditText>view("ul_feedback_edit_title").setText(title);
        this.<EditText>view("ul_feedback_edit_content").setText(content);
    }

    @Test
    public void headerShowsTheTitle() {
        assertEquals("意见反馈", this.<TextView>view("ul_feedback_title").getText().toString());
    }

    @Test
    public void missingFieldsArePromptedAndTheScreenStays() {
        // Each row gives title, content and the toast expected for them; all three prompts must
        // keep the screen open and send nothing.
        String[][] cases = {{"", "", "请输入标题和内容"}, {"t", "", "请输入内容"}, {"", "c", "请输入标题"}};
        for (String[] c : cases) {
            fill(c[0], c[1]);
            view("ul_feedback_btn_commit").performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
        assertTrue(server.getFeedbacks().isEmpty());
    }

    @Test
    public void filledFeedbackReachesServerAndFinishesWithResult() throws Exception {
        fill("卡顿", "第二关很卡");
        view("ul_feedback_btn_commit").performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // On success the activity finishes with result code 1000 and a "commit" extra set to true.
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("commit", false));
        // The post can arrive after the click returns, so the test polls up to 250 times 20 ms,
        // about five seconds.
        for (int i = 0; i < 250 && server.getFeedbacks().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // The body must list type, title and content in that order, with type taken from the
        // intent extra.
        assertEquals(List.of("{\"type\":\"bug\",\"title\":\"卡顿\",\"content\":\"第二关很卡\"}"), server.getFeedbacks());
    }

    @Test
    public void closeIconAndCloseButtonFinishWithNoResult() {
        view("ul_feedback_btn_quit").performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // Building a fresh activity is needed because the first one is already finishing.
        setUpActivity();
        view("ul_feedback_btn_close").performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
