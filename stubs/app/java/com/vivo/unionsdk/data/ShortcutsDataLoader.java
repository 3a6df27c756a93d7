/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): fetches the shortcut list on
 * a background thread. Its address is the manifest meta-data "vivo_shortcuts_url"; the answer is
 * a JSON array of {"id","name","rank","url"}.
 */
package com.vivo.unionsdk.data;

import android.content.Context;
import android.content.pm.PackageManager;

import com.vivo.unionsdk.model.ShortcutItem;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ShortcutsDataLoader {
    public static void load(final Context context, final DataLoadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    String url = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                            .metaData.getString("vivo_shortcuts_url");
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        listener.onDataLoadFailed(new DataLoadError(code, connection.getResponseMessage()));
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        in.transferTo(body);
                    }
                    JSONArray array = new JSONArray(body.toString(StandardCharsets.UTF_8.name()));
                    List<ShortcutItem> items = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        items.add(ShortcutItem.fromJson(array.getJSONObject(i)));
                    }
                    listener.onDataLoadSucceeded(new LoadResult(items));
                } catch (Exception e) {
                    listener.onDataLoadFailed(new DataLoadError(-1, e.toString()));
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
