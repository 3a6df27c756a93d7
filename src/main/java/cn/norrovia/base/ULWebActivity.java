/*
 * Opens a WebView on the URL from the "url" extra and splits its query into the static paramList.
 * The list is shared and cleared on each onCreate, so it only holds the page opened last.
 */
package cn.norrovia.base;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the page of the "url" extra and keeps its query parameters as "name=value" strings.
 */
public class ULWebActivity extends Activity {
    private static final List<String> paramList = new ArrayList<>();

    public static List<String> getParamList() {
        return paramList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        paramList.clear();
        // A missing extra or a URL with no query leaves the list empty.
        String query = url == null ? null : Uri.parse(url).getEncodedQuery();
        if (query != null) {
            // Splitting on '&' before Uri.decode keeps an encoded '&' inside a value from
            // splitting it. For example, "a=1&b=x%20y" gives "a=1" and "b=x y".
            for (String param : query.split("&")) {
                paramList.add(Uri.decode(param));
            }
        }
        WebView webView = new WebView(this);
        setContentView(webView);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
