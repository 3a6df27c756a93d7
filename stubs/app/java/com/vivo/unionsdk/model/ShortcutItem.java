/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): one shortcut of the list;
 * items sort by rank.
 */
package com.vivo.unionsdk.model;

import com.vivo.unionsdk.data.ItemParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortcutItem implements Comparable<ShortcutItem> {
    private final String id;
    private final String name;
    private final int rank;
    private final String url;
    private ItemParams params;

    public ShortcutItem(String id, String name, int rank, String url) {
        this.id = id;
        this.name = name;
        this.rank = rank;
        this.url = url;
    }

    public static ShortcutItem fromJson(JSONObject json) throws JSONException {
        return new ShortcutItem(json.getString("id"), json.getString("name"), json.optInt("rank"), json.optString("url"));
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("name", name).put("rank", rank).put("url", url);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public ItemParams getParams() {
        return params;
    }

    public void setParams(ItemParams params) {
        this.params = params;
    }

    @Override
    public int compareTo(ShortcutItem other) {
        return Integer.compare(rank, other.rank);
    }
}
