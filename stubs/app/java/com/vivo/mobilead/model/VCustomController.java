/*
 * Stand-in for the vivo ad SDK (an ad service, not part of this project): what the app lets the SDK read.
 */
package com.vivo.mobilead.model;

public interface VCustomController {
    String getOaid();

    boolean isCanUseLocation();

    boolean isCanUsePhoneState();

    // The SDK reads the Wi-Fi state unless the app's controller says otherwise.
    default boolean isCanUseWifiState() {
        return true;
    }

    boolean isCanUseWriteExternal();

    boolean isCanPersonalRecommend();

    boolean isCanUseImsi();

    boolean isCanUseApplist();

    boolean isCanUseAndroidId();

    boolean isCanUseMac();

    boolean isCanUseIp();
}
