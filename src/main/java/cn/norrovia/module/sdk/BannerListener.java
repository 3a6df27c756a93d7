/*
 * Receives callbacks from one vivo banner load and turns them into state changes on the owning
 * ULAdvVivoBanner and reports to AdvManager and AdvTracker. The banner's showing flag decides what
 * onAdReady does. If the banner is still meant to be showing, the ad view is wrapped in a fresh
 * bottom-centred container added over the activity content; if closeAdv ran meanwhile, the show is
 * reported as cancelled. Failure and close handling are handed to ShowFailedTask and
 * ShowClosedTask on the main thread. The object field holds the show request given to showAdv,
 * used for the failure callback.
 */
package cn.norrovia.module.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.norrovia.base.ULLog;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.AdvManager;
import cn.norrovia.base.adv.AdvTracker;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

class BannerListener implements UnifiedVivoBannerAdListener {
    final ULAdvVivoBanner banner;
    final JsonObject object;

    BannerListener(ULAdvVivoBanner banner, JsonObject object) {
        this.banner = banner;
        this.object = object;
    }

    @Override
    public void onAdReady(@NonNull View view) {
        ULLog.info("ULAdvVivoBanner", "onAdReady");
        AdvTracker.getInstance().record(AdvTracker.getInstance().format("ULAdvVivoBanner", "showAdv", "onAdReady", banner.getPlacementId()));
        AdvManager.onLoadSuccess(banner.getAdvKey());
        // Cleared before the showing check so that a later closeAdv, which skips its own close
        // report while a load is pending, reports the close itself.
        banner.showPending = false;
        if (banner.isShowing()) {
            RelativeLayout.LayoutParams lpsAd;
            // In landscape the width is the screen height in pixels, the width the banner has in
            // portrait. In portrait the ad wraps its content.
            if (ULTool.isLandscape(NorroViaManager.getActivity())) {
                int width = ULTool.getScreenHeight(NorroViaManager.getActivity());
                lpsAd = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            } else {
                lpsAd = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            lpsAd.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//确定广告的位置
            lpsAd.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // A new container is created on every ready callback and spans the parent's full
            // width, so the centring rule above places the ad in the middle of it.
            banner.container = new RelativeLayout(NorroViaManager.getActivity());
            RelativeLayout.LayoutParams lpsContainer = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            banner.container.addView(view, lpsAd);//设置广告的view
            NorroViaManager.getActivity().addContentView(banner.container, lpsContainer);//将广告添加到activity中

            AdvManager.onShowSuccess(banner.getAdvKey(), "展示广告成功", banner.getTrackInfo());
            AdvManager.notifyShowSuccess(banner.getAdvKey(), "展示广告成功", null, banner.getTrackInfo());
        } else {
            ULLog.info("ULAdvVivoBanner", "onAdReady:加载回来发现收到了关闭请求,则不显示");
            // The close callback uses the parameters saved with the last show request, not this
            // listener's object.
            JsonObject backupValue = AdvManager.getAdvRecord(banner.getAdvKey()).getShowRequest().getParams();
            AdvManager.onShowCancelled(banner.getAdvKey(), "广告被客户端自行关闭，不再展示", banner.getTrackInfo());
            AdvManager.sendCallback(backupValue, AdvManager.CODE_CLOSED, "关闭广告");
        }
    }

    @Override
    public void onAdShow() {
        ULLog.info("ULAdvVivoBanner", "onAdShow");
        AdvTracker.getInstance().record(AdvTracker.getInstance().format("ULAdvVivoBanner", "showAdv", "onAdShow", banner.getPlacementId()));
    }

    @Override
    public void onAdFailed(@NonNull final VivoAdError error) {
        new Handler(Looper.getMainLooper()).post(new ShowFailedTask(this, error));
    }

    @Override
    public void onAdClick() {
        ULLog.info("ULAdvVivoBanner", "onAdClick");
        AdvTracker.getInstance().record(AdvTracker.getInstance().format("ULAdvVivoBanner", "showAdv", "onAdClick", banner.getPlacementId()));

        // clicked is reset in showAdv, so only the first click of each show reaches AdvManager
        // even if the SDK reports several.
        if (!banner.clicked) {
            banner.clicked = true;
            AdvManager.onClick(banner.getAdvKey(), "点击广告", null, banner.getTrackInfo());
        }
    }

    @Override
    public void onAdClose() {
        ULLog.info("ULAdvVivoBanner", "onAdClosed");
        AdvTracker.getInstance().record(AdvTracker.getInstance().format("ULAdvVivoBanner", "showAdv", "onAdClose", banner.getPlacementId()));
        banner.setShowing(false);
        // showing is cleared first, so anything checking it during the 100 ms before the close
        // report and teardown sees the banner as closed.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowClosedTask(this), 100);
    }
}
