/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): what a published shortcut
 * carries back to the app.
 */
package com.vivo.unionsdk.data;

public class ItemParams {
    private String shortcutId;

    public ItemParams setShortcutId(String shortcutId) {
        this.shortcutId = shortcutId;
        return this;
    }

    public String getShortcutId() {
        return shortcutId;
    }
}
