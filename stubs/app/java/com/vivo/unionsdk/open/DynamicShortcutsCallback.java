/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): status callback of a
 * dynamic-shortcuts request.
 */
package com.vivo.unionsdk.open;

public interface DynamicShortcutsCallback {
    void onDynamicShortcutsStatus(int status);
}
