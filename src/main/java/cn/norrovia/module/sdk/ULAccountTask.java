/*
 * Sends feedback to the configured server as a JSON POST on a new thread, so the caller returns at
 * once. The caller gets no result; only the log shows success or failure.
 */
package cn.norrovia.module.sdk;

import cn.norrovia.base.ULLog;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Requests to the SDK's server, whose address is the config's "s_sdk_feedback_url".
 */
public class ULAccountTask {
    private static final String TAG = "ULAccountTask";

    /**
     * Posts {"type","title","content"} as JSON, off the main thread.
     */
    public static void submitFeedback(String type, String title, String content) {
        // The URL and body are read on the calling thread before the worker starts. An empty or
        // bad URL makes new URL throw inside run, where the error is only logged.
        final String url = ULTool.getConfigString("s_sdk_feedback_url", "");
        // The key order type, title, content is the order the server receives.
        final byte[] body = new JsonObject()
                .add("type", type)
                .add("title", title)
                .add("content", content)
                .toString().getBytes(StandardCharsets.UTF_8);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // try-with-resources closes the stream even when write fails, before the
                    // response is read.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                    // Reading the response code makes the request complete; an error status is
                    // logged like a success, not thrown.
                    ULLog.info(TAG, "submitFeedback: " + connection.getResponseCode());
                    connection.disconnect();
                } catch (Exception e) {
                    ULLog.warn(TAG, "submitFeedback failed: " + e);
                }
            }
        }).start();
    }
}
