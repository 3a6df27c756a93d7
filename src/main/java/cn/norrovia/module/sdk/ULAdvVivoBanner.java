/*
 * Shows a vivo banner ad pinned to the bottom of the current activity and tracks its lifecycle
 * with flags shared with BannerListener and the two task classes. showAdv either makes an existing
 * banner visible again or starts a fresh load, whose result arrives in BannerListener.onAdReady or
 * onAdFailed. clicked limits click reports to one per show. showPending marks a load in flight so
 * that closeAdv and onAdReady agree on which of them reports the close. destroyAd releases the SDK
 * ad and removes the container from the view tree.
 */
package cn.norrovia.module.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.norrovia.base.ULLog;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.ULAdvObjectBase;
import cn.norrovia.base.adv.AdvManager;
import cn.norrovia.base.adv.AdvTracker;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;

public class ULAdvVivoBanner extends ULAdvObjectBase {
    private static final String TAG = "ULAdvVivoBanner";
    RelativeLayout container;
    UnifiedVivoBannerAd adView;

    boolean clicked = false;
    /**
     * True from showAdv until onAdReady, ShowFailedTask or onAdShown clears it.
     */
    boolean showPending = false;

    public ULAdvVivoBanner(String posId) {
        super(posId, AdvManager.AdvType.banner.name(), String.format("%s%s%s", ULAdvVivoBanner.class.getSimpleName(), "_", posId));
        setAdvType(ULAdvVivo.ADV_TYPE_VIVO);
    }

    @Override
    public String getParentName() {
        return ULAdvVivo.class.getSimpleName();
    }

    @Override
    public void initModule() {

    }

    @Override
    protected void initAdv() {
        AdvTracker.getInstance().record(AdvTracker.getInstance().format(TAG, "initAdv", getPlacementId()));
        setLoadState(1);
    }

    @Override
    public void showAdv(JsonObject jsonObject) {
        // sdkInitiated is set only through setInitialized; before that, every show fails with an
        // event and a failure callback.
        if (!sdkInitiated) {
            ULLog.warn(TAG, "sdk初始化失败或未初始化");
            sendEvent("eventShowVivoAdvCallBack", "sdk初始化失败或未初始化");
            callbackFailed(jsonObject, "adv not init");
            return;
        }

        setShowParams(jsonObject);

        clicked = false;
        showPending = true;

        setShowing(true);

        AdvTracker.getInstance().record(AdvTracker.getInstance().format(TAG, "showAdv", getPlacementId()));

        // closeAdv only hides the container, so a later show reuses it; an SDK close or failure
        // destroys both and forces a new load.
        if (adView != null && container != null) {
            onAdShown();
        } else {
            AdvManager.onLoadStart(getAdvKey());

            BannerListener listener = new BannerListener(this, jsonObject);

            AdParams.Builder builderSingle = new AdParams.Builder(getPlacementId());
            builderSingle.setWxAppid(ULAdvVivo.getWxAppId());
            // Refresh interval in seconds from config, 30 when the key is missing.
            builderSingle.setRefreshIntervalSeconds(ULTool.getInt(ULTool.getConfig(), "s_sdk_adv_vivo_banner_refresh_time", 30));

            // Any previous ad and container are torn down before the new ad replaces adView.
            destroyAd();

            adView = new UnifiedVivoBannerAd(NorroViaManager.getActivity(), builderSingle.build(), listener);
            adView.loadAd();
        }
    }

    @Override
    public void setInitialized(boolean initiated) {
        this.sdkInitiated = initiated;
        if (initiated) {
            initAdv();
        }
    }

    @Override
    public void release() {
        destroyAd();
    }

    @Override
    public void closeAdv(JsonValue jsonValue) {
        AdvTracker.getInstance().record(AdvTracker.getInstance().format(TAG, "closeAdv", getPlacementId()));

        // Hidden before showing is cleared, since hideContainer acts only while the banner counts
        // as showing.
        hideContainer();

        setShowing(false);
        // While a load is pending the close is not reported here; onAdReady then sees showing
        // false and reports the show as cancelled with a closed callback.
        if (!showPending) {
            AdvManager.onClose(getAdvKey(), getTrackInfo());
            AdvManager.sendCallback(jsonValue, AdvManager.CODE_CLOSED, "关闭广告");
        }
    }

    @Override
    public String getConfig(String key) {
        return null;
    }

    @Override
    protected void resume() {

    }

    @Override
    protected void pause() {

    }

    @Override
    public String getPosId(String key) {
        return null;
    }

    @Override
    protected void prepare() {

    }

    @Override
    public JsonObject handleEvent(JsonObject params) {
        return null;
    }

    private void hideContainer() {
        if (container != null && isShowing()) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * The SDK ad is destroyed on the calling thread, while the container is detached and dropped
     * on the UI thread, which runOnUiThread runs at once when already on it.
     */
    final void destroyAd() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        NorroViaManager.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    container.removeAllViews();
                    ViewGroup parent = (ViewGroup) container.getParent();
                    if (parent != null) {
                        parent.removeView(container);
                    }
                    container = null;
                }

            }
        });
    }

    private void onAdShown() {
        showPending = false;
        setShowing(true);

        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        AdvManager.onShowSuccess(getAdvKey(), "展示广告成功", getTrackInfo());
        AdvManager.notifyShowSuccess(getAdvKey(), "展示广告成功", null, getTrackInfo());
    }
}
