/*
 * Sets up the vivo ad SDK for the vivo ad objects and routes show requests to them. initModule
 * subscribes to the show and module-ready events. It then either starts the SDK at once or, when
 * ULAdvVToutiao or ULAdvVGdt are configured, waits until each has reported ready; the static
 * sModuleReady map keeps that state across calls. initSdk builds the SDK configuration from app
 * config, including which device data the SDK may read. Its callback passes the outcome to
 * notifyAdvs, which tells each ad object under this parent name whether the SDK is usable.
 */
package cn.norrovia.module.sdk;

import androidx.annotation.NonNull;

import cn.norrovia.base.ULApplication;
import cn.norrovia.base.ULLog;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.ULAdvBase;
import cn.norrovia.base.adv.ULAdvObjectBase;
import cn.norrovia.base.adv.AdvInstance;
import cn.norrovia.base.adv.AdvManager;
import cn.norrovia.base.adv.AdvSdkProxy;
import cn.norrovia.base.adv.AdvTracker;
import cn.norrovia.utils.ULOAID;
import cn.norrovia.utils.ULTool;

import app.event.bus.Event;
import app.event.bus.EventBus;

import com.eclipsesource.json.JsonObject;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ULAdvVivo extends ULAdvBase {
    private static final String TAG = "ULAdvVivo";
    public final static String ADV_TYPE_VIVO = "ULVivoAdv";
    public final static String ADV_TYPE_VIVO_NATIVE = "ULVivoNativeAdv";

    private static String sWxAppId;
    /**
     * Readiness per companion module name: filled in initModule from the post result and set true
     * on eventInitULAdvVivo; empty when neither companion module is configured.
     */
    private static Map<String, Boolean> sModuleReady = new HashMap<>();

    private void initBridge() {
        sBridge = new AdvSdkProxy();
    }

    /**
     * Returns true for an empty map, and false as soon as any module is still marked not ready.
     */
    private boolean allModulesReady() {
        for (String k : sModuleReady.keySet()) {
            if (!sModuleReady.get(k)) {
                return false;
            }
        }
        return true;
    }

    private static AdvSdkProxy sBridge;

    public static String errorToString(VivoAdError error) {
        return error != null ? error.toString() : "unknown error";
    }

    public static AdvSdkProxy getBridge() {
        return sBridge;
    }

    public static String getWxAppId() {
        return sWxAppId;
    }

    private void initSdk() {
        ULLog.info(TAG, "initSdk");

        VAdConfig config;

        String appId = ULTool.getString(ULTool.getConfig(), "s_sdk_adv_vivo_appid", "");
        VCustomController controller = null;
        JsonObject forbidInfo = ULTool.getConfigObject("o_sdk_adv_vivo_forbid_user_info", null);
        sWxAppId = ULTool.getConfigString("s_sdk_adv_vivo_wx_appid", "");

        // Without the forbid-info object the builder receives a null controller. With it, each
        // permission is allowed only when its key is exactly 1, so a missing key (read as 0) or a
        // value such as 2 denies it.
        if (forbidInfo != null) {
            int useLocation = ULTool.getInt(forbidInfo, "useLocation", 0);
            int usePhoneState = ULTool.getInt(forbidInfo, "usePhoneState", 0);
            int useWifiState = ULTool.getInt(forbidInfo, "useWifiState", 0);
            int useExternalStorage = ULTool.getInt(forbidInfo, "useExternalStorage", 0);
            int personalRecommend = ULTool.getInt(forbidInfo, "personalRecommend", 0);
            int useImsi = ULTool.getInt(forbidInfo, "useImsi", 0);
            int useAppList = ULTool.getInt(forbidInfo, "useAppList", 0);
            int useAndroidId = ULTool.getInt(forbidInfo, "useAndroidId", 0);
            int useMac = ULTool.getInt(forbidInfo, "useMac", 0);
            int useIp = ULTool.getInt(forbidInfo, "useIp", 0);

            controller = new VCustomController() {
                @Override
                public String getOaid() {
                    return ULOAID.getOAID();
                }

                @Override
                public boolean isCanUseLocation() {
                    return useLocation == 1;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return usePhoneState == 1;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return useWifiState == 1;
                }

                @Override
                public boolean isCanUseWriteExternal() {
                    return useExternalStorage == 1;
                }

                @Override
                public boolean isCanPersonalRecommend() {
                    return personalRecommend == 1;
                }

                @Override
                public boolean isCanUseImsi() {
                    return useImsi == 1;
                }

                @Override
                public boolean isCanUseApplist() {
                    return useAppList == 1;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return useAndroidId == 1;
                }

                @Override
                public boolean isCanUseMac() {
                    return useMac == 1;
                }

                @Override
                public boolean isCanUseIp() {
                    return useIp == 1;
                }
            };
        }

        config = new VAdConfig.Builder()
                .setMediaId(appId)
                .setDebug(ULLog.isDebug())
                .setCustomController(controller)
                .build();

        VivoAdManager.getInstance().init(ULApplication.getContext(), config, new VInitCallback() {
            @Override
            public void suceess() {
                ULLog.info(TAG, "initSdk:success");
                notifyAdvs(true);
                AdvTracker.getInstance().record(AdvTracker.getInstance().format(TAG, "initSdk:success"));
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                ULLog.warn(TAG, "initSdk:failed:" + errorToString(vivoAdError));
                AdvTracker.getInstance().record(AdvTracker.getInstance().format(TAG, "initSdk:failed:" + errorToString(vivoAdError)));

                // An init failure carrying code 402133 is still reported to the ad objects as
                // initialised; every other failure, and a null error, reports false.
                if (vivoAdError != null && vivoAdError.getCode() == 402133) {
                    notifyAdvs(true);
                } else {
                    notifyAdvs(false);
                }
            }
        });

        VOpenLog.setEnableLog(true);
    }

    @Override
    public void initModule() {
        ULLog.info(TAG, "onInitModule!");
        AdvTracker.getInstance().record(AdvTracker.getInstance().format(TAG, "onInitModule"));
        // Listeners are registered before the readiness checks so an eventInitULAdvVivo posted
        // afterwards is caught; the bridge is created here, so getBridge returns null until
        // initModule runs.
        registerListeners();
        initBridge();

        Set<String> configTypes = AdvManager.advMap.keySet();

        // Each configured companion module's entry records the boolean returned by posting its
        // initiated event. The SDK starts now only if every recorded entry is true; otherwise
        // eventInitULAdvVivo starts it later.
        if (configTypes.contains("ULAdvVToutiao") || configTypes.contains("ULAdvVGdt")) {
            if (configTypes.contains("ULAdvVToutiao")) {
                sModuleReady.put("ULAdvVToutiao", EventBus.getInstance().post("eventULAdvVToutiaoInitiated", null));
            }
            if (configTypes.contains("ULAdvVGdt")) {
                sModuleReady.put("ULAdvVGdt", EventBus.getInstance().post("eventULAdvVGdtInitiated", null));
            }
            if (allModulesReady()) {
                initSdk();
            }
        } else {
            initSdk();
        }
    }

    @Override
    public void registerListeners() {
        // One show event is subscribed per type, named eventShowVivo<type>Adv, for example
        // eventShowVivoBannerAdv.
        final String[] advTypes = {"Inter", "InterVideo", "Video", "Banner", "Icon", "Express", "ExpressBanner", "NativeInter", "NativeBanner", "NativeEmbed"};

        // 展示广告
        for (int i = 0; i < advTypes.length; ++i) {
            final String adName = advTypes[i];
            EventBus.getInstance().subscribe("eventShowVivo" + adName + "Adv", -1, new Event.Listener() {
                @Override
                public void onEvent(Event data) {
                    data.consume();
                    JsonObject object = (JsonObject) data.data;
                    String posId = ULTool.getString(object, "param", "");
                    // The lookup key joins this class's simple name, the type and the param value.
                    // For type Banner and param 123 it is ULAdvVivoBanner_123, the same string
                    // ULAdvVivoBanner's constructor builds from its position id.
                    AdvInstance advInstance = AdvManager.findAdv(ULAdvVivo.class.getSimpleName() + adName + "_" + posId);
                    // An unknown param only shows a toast; no callback is sent for the request.
                    if (advInstance == null) {//未找到对应广告类
                        ULTool.showToast(NorroViaManager.getActivity(), "该参数无对应的广告对象，请检查是否与cop配置的参数一致或相应模板是否有正常使用");
                    } else {
                        advInstance.showAdv(object);
                    }
                }
            });
        }
        EventBus.getInstance().subscribe("eventInitULAdvVivo", -1, new Event.Listener() {
            @Override
            public void onEvent(Event data) {
                // The event data is the module name; marking it ready and re-checking lets the SDK
                // start once the last pending module reports.
                String moduleName = (String) data.data;
                ULLog.warn(TAG, "eventInitULAdvVivo:moduleName=" + moduleName);
                sModuleReady.put(moduleName, true);
                if (allModulesReady()) {
                    initSdk();
                }
            }
        });
    }

    @Override
    public void notifyAdvs(boolean initiated) {
        // Ad objects are grouped in advMap under their parent name, which
        // ULAdvVivoBanner.getParentName gives as ULAdvVivo; if none are registered nothing
        // happens.
        ArrayList<ULAdvObjectBase> advList = AdvManager.advMap.get(ULAdvVivo.class.getSimpleName());
        if (advList == null)
            return;
        for (ULAdvObjectBase adv : advList) {
            adv.onSdkInit(initiated);
        }
    }

    @Override
    public String getConfig(String key) {
        return null;
    }

    @Override
    public String getPosId(String key) {
        return null;
    }

    @Override
    public void release() {

    }

    @Override
    public JsonObject handleEvent(JsonObject params) {
        return null;
    }
}
