/*
 * Stand-in for the vivo ad SDK (an ad service, not part of this project): SDK entry.
 * init fails for an empty media id and answers 402133 once the SDK is initialised.
 */
package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class VivoAdManager {
    private static VivoAdManager instance;
    private VAdConfig config;

    public static synchronized VivoAdManager getInstance() {
        if (instance == null) {
            instance = new VivoAdManager();
        }
        return instance;
    }

    /**
     * The config of the successful init, null before it.
     */
    public VAdConfig getConfig() {
        return config;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        if (config.getMediaId() == null || config.getMediaId().isEmpty()) {
            callback.failed(new VivoAdError(402100, "media id is empty"));
        } else if (this.config != null) {
            callback.failed(new VivoAdError(402133, "already initialised"));
        } else {
            this.config = config;
            VOpenLog.d("init " + config.getMediaId());
            callback.suceess();
        }
    }
}
