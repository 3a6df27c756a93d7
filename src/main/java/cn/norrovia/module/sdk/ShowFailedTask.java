/*
 * Handles a failed banner load on the main thread. It clears the pending and showing flags and
 * tears down the ad and container. It then reports the failure to AdvManager, as an event and
 * through the failure callback with the original show request. A null error is reported with a
 * fixed placeholder message.
 */
package cn.norrovia.module.sdk;

import cn.norrovia.base.ULLog;
import cn.norrovia.base.adv.AdvManager;
import cn.norrovia.base.adv.AdvTracker;

import com.vivo.mobilead.unified.base.VivoAdError;

class ShowFailedTask implements Runnable {
    final BannerListener listener;
    final VivoAdError error;

    ShowFailedTask(BannerListener listener, VivoAdError error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        String errorMessage = error != null ? error.toString() : "未知错误";
        ULLog.warn("ULAdvVivoBanner", "onAdFailed:" + errorMessage);
        AdvTracker.getInstance().record(AdvTracker.getInstance().format("ULAdvVivoBanner", "showAdv", "onAdFailed", listener.banner.getPlacementId()));
        listener.banner.showPending = false;

        listener.banner.setShowing(false);

        listener.banner.destroyAd();

        AdvManager.onLoadFailed(listener.banner.getAdvKey(), errorMessage);
        listener.banner.sendEvent("eventShowVivoAdvCallBack", errorMessage);
        listener.banner.callbackFailed(listener.object, errorMessage);
    }
}
