/*
 * Runs ShortcutsManager.requestDynamicShortcuts against a local StandInServer and checks the
 * status that its callback reports and the dynamic shortcuts that ShortcutManager then holds. The
 * server listens on the port of the app's "vivo_shortcuts_url" meta-data and serves a JSON list
 * written to a temporary file. tearDown stops the server so the next test can bind the same port.
 */
package com.vivo.unionsdk.shortcuts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import cn.norrovia.server.StandInServer;

import com.vivo.unionsdk.ShortcutPrefs;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShortcutsManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private void serve(String list) throws Exception {
        Path file = null;
        // A null list starts the server with no file, which stands for a server that answers but
        // fails.
        if (list != null) {
            file = folder.newFile().toPath();
            Files.writeString(file, list);
        }
        String url = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("vivo_shortcuts_url");
        // Only the port is taken from the meta-data URL, so requests to that URL reach this
        // server.
        server = new StandInServer(java.net.URI.create(url).getPort(), file);
    }

    /**
     * Requests with the given limit and returns the status that the callback hears.
     */
    private int request(int limit) throws Exception {
        List<Integer> statuses = new ArrayList<>();
        // The request finishes on another thread and posts its result, so the loop polls up to 500
        // × 10 ms, about five seconds, idling the main looper each round.
        new ShortcutsManager().requestDynamicShortcuts(context, limit, statuses::add);
        for (int i = 0; i < 500 && statuses.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The callback is expected to be called exactly once per request.
        assertEquals(1, statuses.size());
        return statuses.get(0);
    }

    private List<String> published() {
        List<String> ids = new ArrayList<>();
        for (ShortcutInfo info : context.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            ids.add(info.getId());
        }
        return ids;
    }

    @Test
    public void servedListIsSortedCutToLimitAndPublished() throws Exception {
        serve("[{\"id\":\"shop\",\"name\":\"Shop\",\"rank\":3,\"url\":\"game://shop\"},"
                + "{\"id\":\"daily\",\"name\":\"Daily\",\"rank\":1,\"url\":\"game://daily\"},"
                + "{\"id\":\"board\",\"name\":\"Board\",\"rank\":2,\"url\":\"game://board\"}]");
        // Ranks 3, 1 and 2 sort ascending to daily, board, shop, and the limit of 2 drops shop.
        assertEquals(0, request(2));
        assertEquals(List.of("daily", "board"), published());
        // Each published shortcut's intent carries its id as the "shortcutId" extra.
        assertEquals("daily", context.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getIntent().getStringExtra("shortcutId"));
        // A successful publish records its time in ShortcutPrefs.
        assertTrue(ShortcutPrefs.getInstance(context).getLastUpdateTime() > 0);
    }

    @Test
    public void unreachableOrFailingServerIsReportedAndNothingPublished() throws Exception {
        // With no server listening and with a server that has no file, the status is -6 in both
        // cases.
        assertEquals(-6, request(3));
        serve(null);
        assertEquals(-6, request(3));
        assertEquals(List.of(), published());
    }

    @Test
    public void emptyListIsReportedByNullResultTask() throws Exception {
        serve("[]");
        // An empty list is not published and is reported as -4.
        assertEquals(-4, request(3));
        assertEquals(List.of(), published());
    }
}
