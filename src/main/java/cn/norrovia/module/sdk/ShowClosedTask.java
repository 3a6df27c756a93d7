/*
 * Finishes a banner close on the main thread: reports the close only while an ad view still
 * exists, then destroys the ad and its container.
 */
package cn.norrovia.module.sdk;

import cn.norrovia.base.adv.AdvManager;

class ShowClosedTask implements Runnable {
    final BannerListener listener;

    ShowClosedTask(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.banner.adView != null) {
            AdvManager.onClose(listener.banner.getAdvKey(), listener.banner.getTrackInfo());
        }

        listener.banner.destroyAd();
    }
}
