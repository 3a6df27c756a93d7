/*
 * Defines the event object passed through the in-package bus, together with a large table of
 * string constants used as event names. EventBus keys its subscriber map by Event.name, so a
 * poster and a subscriber meet only when they use the same string value. An Event carries a name,
 * a sticky flag, an untyped payload and a consumed flag. A listener that calls consume() during
 * dispatch makes EventBus skip the remaining lower-priority listeners. Events can only be built
 * inside this package, for example by EventBus.post, because the constructor is package-private.
 */
package app.event.bus;

/**
 * Only name, sticky, data and consumed vary per instance. Every constant is a static final String,
 * so Java inlines its value into other classes at compile time, and a changed value reaches those
 * classes only after they are recompiled.
 */
public class Event {
    /**
     * 退出游戏
     */
    public static final String EVENT_EXIT_GAME = "eventExitGame";

    /**
     * 打开广告
     */
    public static final String EVENT_SHOW_ADV = "eventShowAdv";

    /**
     * 打开开屏广告
     */
    public static final String EVENT_SHOW_SPLASH_ADV = "eventShowSplashAdv";

    /**
     * 打开视频广告
     */
    public static final String EVENT_SHOW_VIDEO_ADV = "eventShowVideoAdv";

    /**
     * 准备展示视频广告
     */
    public static final String EVENT_PREPARE_SHOW_VIDEO_ADV = "eventPrepareShowVideoAdv";

    /**
     * Creating and tearing down request tasks use two separate keys. Posting the create name
     * reaches only its own subscribers, so a module that reacts to both must subscribe to each
     * one.
     */
    public static final String EVENT_CREATE_REQUEST_TASK = "eventCreateRequestTask";

    public static final String EVENT_DESTROY_REQUEST_TASK = "eventDestroyRequestTask";

    /**
     * URL ads follow the same show and prepare split as the other ad kinds in this table. The bus
     * matches names exactly, so a listener on the show name receives nothing posted under the
     * prepare name.
     */
    public static final String EVENT_SHOW_URL_ADV = "eventShowUrlAdv";

    public static final String EVENT_PREPARE_SHOW_URL_ADV = "eventPrepareShowUrlAdv";

    /**
     * 展示banner广告
     */
    public static final String EVENT_SHOW_BANNER_ADV = "eventShowBannerAdv";

    /**
     * 准备展示banner广告
     */
    public static final String EVENT_PREPARE_SHOW_BANNER_ADV = "eventPrepareShowBannerAdv";

    /**
     * 展示插屏广告
     */
    public static final String EVENT_SHOW_INTERSITITIAL_ADV = "eventShowIntersititialAdv";

    /**
     * 准备展示插屏广告
     */
    public static final String EVENT_PREPARE_SHOW_INTERSITITIAL_ADV = "eventPrepareShowIntersititialAdv";

    /**
     * Feed ads use a show key here and a prepare key next. The bus treats each as an independent
     * map key with no link between them.
     */
    public static final String EVENT_SHOW_FEED_ADV = "eventShowFeedAdv";

    public static final String EVENT_PREPARE_SHOW_FEED_ADV = "eventPrepareShowFeedAdv";

    /**
     * Whatever request object the poster passes for this key arrives in Event.data typed as
     * Object, so each listener must cast it to the type the poster used.
     */
    public static final String EVENT_ON_JSON_RPC_CALL = "eventOnJsonRpcCall";

    /**
     * 模块JSON处理器
     */
    public static final String EVENT_ON_JSON_API = "eventOnJsonAPI";

    /**
     * 处理启动页面返回的数据，如一些状态的变更
     */
    public static final String EVENT_ON_SPLASH_ACTIVITY_RESULT = "eventOnSplashActivityResult";

    /**
     * Activity lifecycle names run from here to the network-change key. The bus orders only the
     * listeners of a single name, by priority. The order in which different lifecycle names are
     * delivered is simply the order in which callers post them.
     */
    public static final String EVENT_ON_CREATE = "eventOnCreate";

    public static final String EVENT_ON_START = "eventOnStart";

    public static final String EVENT_ON_RESTART = "eventOnRestart";

    public static final String EVENT_ON_PAUSE = "eventOnPause";

    public static final String EVENT_ON_RESUME = "eventOnResume";

    public static final String EVENT_ON_STOP = "eventOnStop";

    /**
     * Event has a single payload field, so any result values a poster forwards under this name
     * must be packed together into data.
     */
    public static final String EVENT_ON_ACTIVITY_RESULT = "eventOnActivityResult";

    public static final String EVENT_ON_DESTROY = "eventOnDestroy";

    public static final String EVENT_ON_CONFIGURATION_CHANGED = "eventOnConfigurationChanged";

    /**
     * A listener that settles this check can call consume() so that lower-priority listeners of
     * the same name do not also act on it.
     */
    public static final String EVENT_MODULE_CHECK_REMOVE_VIEW = "eventModuleCheckRemoveView";

    /**
     * The value of this key is onWindowFocusChanged, without the event prefix its neighbours
     * carry. Subscribers are matched on the value, so refer to it through the constant instead of
     * retyping the text.
     */
    public static final String EVENT_ON_WINDOW_FOCUS_CHANGED = "onWindowFocusChanged";

    public static final String EVENT_ON_ATTACHED_TO_WINDOW = "eventOnAttachedToWindow";

    public static final String EVENT_ON_NEW_INTENT = "eventOnNewIntent";

    public static final String EVENT_ON_NETWORK_CHANGED = "eventOnNetworkChanged";

    /**
     * 处理模块申请动态权限获得的数据
     */
    public static final String EVENT_ON_PERMISSION_ACTIVITY_LAUNCH = "eventOnPermissionActivityLaunch";

    /**
     * 处理模块申请动态权限获得的数据
     */
    public static final String EVENT_ON_PERMISSION_ACTIVITY_JUMP = "eventOnPermissionActivityJump";

    /**
     * 处理模块跳转权限设置界面
     */
    public static final String EVENT_OPEN_PERMISSION_SETTING = "eventOpenPermissionSetting";

    /**
     * 处理模块跳转高级设置界面
     */
    public static final String EVENT_OPEN_ADVANCED_SETTING = "eventOpenAdvancedSetting";

    /**
     * 异形屏幕高度
     */
    public static final String EVENT_GET_CUTOUT_SIZE = "eventGetCutoutSize";

    /**
     * Per-channel ad-show callback names begin here and recur through the rest of the table. Each
     * channel has its own key, so a callback posted for one channel never reaches a listener
     * subscribed to another.
     */
    public static final String EVENT_SHOW_JINLI_ADV_CALL_BACK = "eventShowJinliAdvCallBack";

    /**
     * 退出游戏(没有第三方接入的前提下)
     */
    public static final String EVENT_EXIT_GAME_WITHOUT_THIRD = "eventExitGameWithoutThird";

    /**
     * 打开更多游戏
     */
    public static final String EVENT_OPEN_MORE_GAME = "eventOpenMoreGame";

    public static final String EVENT_SHOW_JINKE_ADV_CALL_BACK = "eventShowJinkeAdvCallBack";

    /**
     * A with-purchase variant of this key appears further down. The two values differ, so the bus
     * delivers them to different listener lists.
     */
    public static final String EVENT_REPORT_PAYMENT_TO_THIRD = "eventReportPaymentToThird";

    public static final String EVENT_SHOW_OPPO_GO_ADV_CALL_BACK = "eventShowOppoGoAdvCallBack";

    public static final String EVENT_SHOW_ANGOUGOU_ADV_CALL_BACK = "eventShowAngougouAdvCallBack";

    public static final String EVENT_OPEN_JINKE_PAY_CALL_BACK = "eventOpenJinkePayCallBack";

    /**
     * Pay names mostly come as an open key plus a callback key. The suffix is spelled CALL_BACK
     * for some channels and CALLBACK for others, with values to match, so take the exact constant
     * from this table.
     */
    public static final String EVENT_OPEN_JINKE_PAY = "eventOpenJinkePay";

    public static final String EVENT_OPEN_HXSDK_PAY = "eventOpenHxsdkPay";

    public static final String EVENT_OPEN_HXSDK_PAY_CALL_BACK = "eventOpenHxsdkPayCallBack";

    public static final String EVENT_SHOW_QYSDK_ADV_CALL_BACK = "eventShowQysdkAdvCallBack";

    public static final String EVENT_SHOW_HXSDK_ADV_CALL_BACK = "eventShowHxsdkAdvCallBack";

    /**
     * Showing and closing this feed ad use separate keys. A listener that shows the ad does not
     * hear the close unless it subscribes to both names.
     */
    public static final String EVENT_SHOW_HXSDK_FEED_ADV = "eventShowHxsdkFeedAdv";

    public static final String EVENT_CLOSE_HXSDK_FEED_ADV = "eventCloseHxsdkFeedAdv";

    public static final String EVENT_SHOW_TOAST_WHEN_ADV_FAILED = "eventShowToastWhenAdvFailed";

    /**
     * 初始化广告任务
     */
    public static final String EVENT_CALL_INIT_ADV_TASK = "eventCallInitAdvTask";

    public static final String EVENT_JUMP_LEISURE_SUBJECT = "eventJumpLeisureSubject";

    /**
     * Dispatch returns whether any listener ran. A poster of this query can therefore read false
     * as no listener being present for this name.
     */
    public static final String EVENT_HAS_THIRD_EXIT = "eventHasThirdExit";

    /**
     * Identity-check keys are spread across the table: this init key, the check just below, and
     * the judge, status, load, result and dialog keys later on. Each one is an independent name to
     * the bus.
     */
    public static final String EVENT_INIT_IDENTITY_CHECK_BY_THIRD = "eventInitIdentityCheckByThird";

    /**
     * 检测是否有第三方完成身份验证初始化
     */
    public static final String EVENT_CHECK_IS_INIT_IDENTITY_CHECK_BY_THIRD = "eventCheckIsInitIdentityCheckByThird";

    /**
     * 退出游戏验证
     */
    public static final String EVENT_PREPARE_EXIT_GAME = "eventPrepareExitGame";

    /**
     * 登出游戏
     */
    public static final String EVENT_WIPE_ACCOUNT = "eventWipeAccount";

    /**
     * A long block of open-pay names for many channels starts here. The open and callback entries
     * of a pair are not always adjacent, so search by the channel part of the name to find both.
     */
    public static final String EVENT_OPEN_ULMARRS_ONLINE_PAY = "eventOpenUlmarrsOnlinePay";

    public static final String EVENT_OPEN_QUICK_SDK_PAY = "eventOpenQuickSdkPay";

    public static final String EVENT_OPEN_ULMARRS_ONLINE_PAY_CALL_BACK = "eventOpenUlmarrsOnlinePayCallBack";

    public static final String EVENT_OPEN_CKSDK_PAY = "eventOpenCksdkPay";

    public static final String EVENT_OPEN_CKSDK_PAY_CALLBACK = "eventOpenCksdkPayCallback";

    public static final String EVENT_OPEN_TENGXUN_PAY_CALL_BACK = "eventOpenTengxunPayCallBack";

    public static final String EVENT_OPEN_BAIDU_PAY = "eventOpenBaiduPay";

    public static final String EVENT_OPEN_CTCC_PAY = "eventOpenCtccPay";

    public static final String EVENT_OPEN_CTCC_PAY_CALLBACK = "eventOpenCtccPayCallback";

    public static final String EVENT_OPEN_VIVO_PAY = "eventOpenVivoPay";

    public static final String EVENT_OPEN_VIVO_PAY_CALL_BACK = "eventOpenVivoPayCallBack";

    public static final String EVENT_OPEN_TENGXUN_PAY = "eventOpenTengxunPay";

    public static final String EVENT_OPEN_BAIDU_PAY_CALLBACK = "eventOpenBaiduPayCallback";

    public static final String EVENT_OPEN_QIHOO_PAY = "eventOpenQihooPay";

    public static final String EVENT_OPEN_UC_PAY = "eventOpenUcPay";

    public static final String EVENT_OPEN_ANZHI_PAY_CALLBACK = "eventOpenAnzhiPayCallback";

    public static final String EVENT_OPEN_QIHOO_PAY_CALL_BACK = "eventOpenQihooPayCallBack";

    public static final String EVENT_OPEN_UC_PAY_CALL_BACK = "eventOpenUcPayCallBack";

    public static final String EVENT_OPEN_ANZHI_PAY = "eventOpenAnzhiPay";

    public static final String EVENT_OPEN_NET3CMGC_PAY = "eventOpenNet3cmgcPay";

    public static final String EVENT_OPEN_NET3CMGC_PAY_CALL_BACK = "eventOpenNet3cmgcPayCallBack";

    /**
     * The callback for this key sits a few entries below, after the unipay pair.
     */
    public static final String EVENT_OPEN_NET2CMGC_NO_UNIPAY_PAY = "eventOpenNet2cmgcNoUnipayPay";

    public static final String EVENT_OPEN_UNIPAY_PAY = "eventOpenUnipayPay";

    public static final String EVENT_OPEN_UNIPAY_PAY_CALL_BACK = "eventOpenUnipayPayCallBack";

    public static final String EVENT_OPEN_NET2CMGC_NO_UNIPAY_PAY_CALL_BACK = "eventOpenNet2cmgcNoUnipayPayCallBack";

    public static final String EVENT_OPEN_NET2CTCC_NOCMGC_PAY = "eventOpenNet2ctccNocmgcPay";

    public static final String EVENT_OPEN_NET2CTCC_NOCMGC_PAY_CALL_BACK = "eventOpenNet2ctccNocmgcPayCallBack";

    public static final String EVENT_OPEN_HUAWEI_PAY = "eventOpenHuaweiPay";

    public static final String EVENT_OPEN_HUAWEI_PAY_CALL_BACK = "eventOpenHuaweiPayCallBack";

    /**
     * This group of four uses exent rather than event as the prefix, in both identifier and value.
     * A search for the event prefix therefore misses them.
     */
    public static final String EXENT_OPEN_GOOGLE_PLAY_PAY = "exentOpenGooglePlayPay";

    public static final String EXENT_OPEN_GOOGLE_PLAY_PAY_CALL_BACK = "exentOpenGooglePlayPayCallBack";

    public static final String EXENT_OPEN_IQIYI_PAY = "exentOpenIqiyiPay";

    public static final String EXENT_OPEN_IYIQI_PAY_CALL_BACK = "exentOpenIyiqiPayCallBack";

    public static final String EVENT_SHOW_APPLOVIN_ADV_CALL_BACK = "eventShowApplovinAdvCallBack";

    public static final String EVENT_SHOW_TOUTIAO_ADV_CALL_BACK = "eventShowToutiaoAdvCallBack";

    public static final String EVENT_SHOW_ULTRALISK_ADV_CALL_BACK = "eventShowUltraliskAdvCallBack";

    public static final String EVENT_OPEN_HONOR_PAY = "eventOpenHonorPay";

    public static final String EVENT_OPEN_HONOR_PAY_CALL_BACK = "eventOpenHonorPayCallBack";

    public static final String EVENT_OPEN_XIAOMI_PAY = "eventOpenXiaomiPay";

    public static final String EVENT_OPEN_XIAOMI_PAY_CALL_BACK = "eventOpenXiaomiPayCallBack";

    /**
     * 打开充值结算界面
     */
    public static final String EVENT_OPEN_PAY = "eventOpenPay";

    /**
     * Prepare-open-pay is separate from the open-pay key above it. Posting one does not trigger
     * listeners of the other.
     */
    public static final String EVENT_PREPARE_OPEN_PAY = "eventPrepareOpenPay";

    public static final String EVENT_PREPARE_SHOW_SPLASH_ADV = "eventPrepareShowSplashAdv";

    /**
     * 打开分享
     */
    public static final String EVENT_OPEN_SHARE = "eventOpenShare";

    /**
     * 打开邀评
     */
    public static final String EVENT_OPEN_INVITE_COMMENT = "eventOpenInviteComment";

    public static final String EVENT_SHOW_EMBEDDED_ADV = "eventShowEmbeddedAdv";

    public static final String EVENT_PREPARE_SHOW_EMBEDDED_ADV = "eventPrepareShowEmbeddedAdv";

    /**
     * The consent check and its callback are two keys. The outcome travels back as a separate post
     * under the callback name, not as a return value of the first post.
     */
    public static final String EVENT_CHECK_T3_GDPR_CONSENT = "eventCheckT3GdprConsent";

    public static final String EVENT_CHECK_T3_GDPR_CONSENT_CALLBACK = "eventCheckT3GdprConsentCallback";

    public static final String EVENT_SHOW_DEMO_ADV_CALLBACK = "eventShowDemoAdvCallback";

    public static final String EVENT_OPEN_DEMO_PAY = "eventOpenDemoPay";

    public static final String EVENT_ON_FACEBOOK_EVENT_REPORT = "eventOnFacebookEventReport";

    /**
     * Splash restart belongs with the splash lifecycle keys that follow. The splash create key
     * sits much later in the table.
     */
    public static final String EVENT_ON_SPLASH_RESTART = "eventOnSplashRestart";

    public static final String EVENT_EXCHANGE_GIFT = "eventExchangeGift";

    /**
     * 处理启动页面消息
     */
    public static final String EVENT_ON_SPLASH_START = "eventOnSplashStart";

    /**
     * 监听暂停消息
     */
    public static final String EVENT_ON_SPLASH_PAUSE = "eventOnSplashPause";

    /**
     * 监听继续消息
     */
    public static final String EVENT_ON_SPLASH_RESUME = "eventOnSplashResume";

    /**
     * 监听停止消息
     */
    public static final String EVENT_ON_SPLASH_STOP = "eventOnSplashStop";

    /**
     * 监听结束消息
     */
    public static final String EVENT_ON_SPLASH_DESTROY = "eventOnSplashDestroy";

    /**
     * 显示网页
     */
    public static final String EVENT_SHOW_WEB_VIEW = "eventShowWebView";

    public static final String EVENT_SET_VERSION = "eventSetVersion";

    public static final String EVENT_SHOW_DOUYIN_PAY = "eventShowDouyinPay";

    public static final String EVENT_SHOW_DOUYIN_PAY_CALL_BACK = "eventShowDouyinPayCallBack";

    public static final String EVENT_SHOW_BYTE_DANCE_HUME_SDK_INFO = "eventShowByteDanceHumeSdkInfo";

    public static final String EVENT_SHOW_BYTE_DANCE_HUME_SDK_INFO_CALL_BACK = "eventShowByteDanceHumeSdkInfoCallBack";

    public static final String EVENT_GET_USER_INFO_MSG = "eventGetUserInfoMsg";

    public static final String EVENT_SHOW_ONEWAY_INTER_ADV = "eventShowOnewayInterAdv";

    /**
     * The identifier has no On, but the value is eventOnInitSdkInMainActivity. Only the value
     * matters to the bus.
     */
    public static final String EVENT_INIT_SDK_IN_MAIN_ACTIVITY = "eventOnInitSdkInMainActivity";

    /**
     * 上报支付行为至第三方
     */
    public static final String EVENT_REPORT_PAYMENT_TO_THIRD_WITH_PURCHASE = "eventReportPaymentToThirdWithPurchase";

    public static final String EVENT_SHOW_BILIBILI_PAY = "eventShowBilibiliPay";

    public static final String EVENT_SHOW_BILIBILI_PAY_CALL_BACK = "eventShowBilibiliPayCallBack";

    public static final String EVENT_SHOW_ONEWAY_VIDEO_ADV = "eventShowOnewayVideoAdv";

    /**
     * A listener that handles this touch can call consume() to stop lower-priority listeners from
     * seeing the same event.
     */
    public static final String EVENT_ON_SPLASH_DISPATCH_TOUCH_EVENT = "eventOnSplashDispatchTouchEvent";

    public static final String EVENT_SHOW_ALX_SDK_ADV_CALL_BACK = "eventShowAlxSdkAdvCallBack";

    public static final String EVENT_SHOW_OPPO_ADV_CALL_BACK = "eventShowOppoAdvCallBack";

    /**
     * 展示乐逗回调事件
     */
    public static final String EVENT_SHOW_LEDOU_ADV_CALL_BACK = "eventShowLedouAdvCallBack";

    /**
     * 展示4399回调事件
     */
    public static final String EVENT_SHOW_M4399_ADV_CALL_BACK = "eventShowM4399AdvCallBack";

    public static final String EVENT_SHOW_HUAWEI_ADV_CALL_BACK = "eventShowHuaweiAdvCallBack";

    public static final String EVENT_SHOW_HONOR_ADV_CALL_BACK = "eventShowHonorAdvCallBack";

    public static final String EVENT_SHOW_XIAOMI_ADV_CALL_BACK = "eventShowXiaomiAdvCallBack";

    public static final String EVENT_SHOW_VIVO_ADV_CALL_BACK = "eventShowVivoAdvCallBack";

    /**
     * ＃Description:展示点击埋点
     */
    public static final String EVERNT_OnAdvClick = "eventOnAdvClick";

    /**
     * ＃Description:展示埋点
     */
    public static final String EVERNT_OnAdvShow = "eventOnAdvShow";

    /**
     * ＃Description:奖励成功
     */
    public static final String EVERNT_OnAdvReward = "eventOnAdvReward";

    /**
     * 支付结束
     */
    public static final String EVENT_PAY_SUCCESSFULLY = "eventPaySuccessfully";

    /**
     * This consent key has no callback partner anywhere in this table.
     */
    public static final String EVENT_PRIVACY_POLICY_CONSENT = "eventPrivacyPolicyConsent";

    /**
     * 登陆回调
     */
    public static final String EVENT_ON_USER_LOGIN = "eventOnUserLogin";

    /**
     * 登陆回调
     */
    public static final String EVENT_ON_USER_LOGIN_CALLBACK = "eventOnUserLoginCallback";

    public static final String EVENT_SHOW_SIGMOB_ADV_CALL_BACK = "eventShowSigmobAdvCallBack";

    public static final String EVENT_SHOW_SIGMOB_UNION_ADV_CALL_BACK = "eventShowSigmobUnionAdvCallBack";

    /**
     * These identifiers use the EVERNT prefix with mixed case, while their values use the usual
     * event prefix. Matching by value is therefore unaffected.
     */
    public static final String EVERNT_IdentityCheckCallBack = "eventIdentityCheckCallBack";

    /**
     * 实名结果
     */
    public static final String EVERNT_OnCheckRealNameResult = "eventOnCheckRealNameResult";

    /**
     * 上报hook结果至csv文件
     */
    public static final String EVENT_EXPORT_HOOK_RESULT_INFO_TO_CSV = "eventExportHookResultInfoToCsv";

    /**
     * 上报Hook结果至json文件
     */
    public static final String EVENT_EXPORT_HOOK_RESULT_INFO_TO_JSON = "eventExportHookResultInfoToJson";

    public static final String EVENT_SHOW_ADMOB_ADV_CALL_BACK = "eventShowAdmobAdvCallBack";

    public static final String EVENT_SHOW_IRON_SOURCE_ADV_CALL_BACK = "eventShowIronSourceAdvCallBack";

    public static final String EVENT_SHOW_UNITY_ADV_CALL_BACK = "eventShowUnityAdvCallBack";

    /**
     * There are two ad-revenue tracking keys, one per tracking service. A poster that wants both
     * reports made must post both names.
     */
    public static final String EVENT_ADJUST_TRACK_AD_REVENUE = "eventAdjustTrackAdRevenue";

    public static final String EVENT_SINGULAR_TRACK_AD_REVENUE = "eventSingularTrackAdRevenue";

    public static final String EVENT_JINKE_ALIYUN_TASK = "eventJinkeAliyunTask";

    /**
     * The timeout task starts here and stops a few entries down. The bus does not link the two, so
     * a stop posted with no subscribers simply returns false.
     */
    public static final String EVENT_START_TIMEOUT_TASK = "eventStartTimeoutTask";

    public static final String EVENT_OPEN_OPPO_PAY = "eventOpenOppoPay";

    public static final String EVENT_SHOW_HMEDIA_ADV_CALL_BACK = "eventShowHmediaAdvCallBack";

    public static final String EVENT_ON_SPLASH_CREATE = "eventOnSplashCreate";

    public static final String EVENT_STOP_TIMEOUT_TASK = "eventStopTimeoutTask";

    public static final String EVENT_OPEN_OPPO_PAY_CALL_BACK = "eventOpenOppoPayCallBack";

    public static final String EVENT_ON_SINGULAR_EVENT_REPORT = "eventOnSingularEventReport";

    public static final String EVENT_SHOW_APPLOVIN_DEBUGGER = "eventShowApplovinDebugger";

    public static final String EVENT_SHOW_CHARTBOOST_ADV_CALL_BACK = "eventShowChartboostAdvCallBack";

    public static final String EVENT_SHOW_QIHOO_ADV_CALL_BACK = "eventShowQihooAdvCallBack";

    public static final String EVENT_SHOW_UL_ADV_CALL_BACK = "eventShowUlAdvCallBack";

    public static final String EVENT_SHOW_ANZHI_ADV_CALL_BACK = "eventShowAnzhiAdvCallBack";

    public static final String EVENT_SHOW_API_ADV_CALL_BACK = "eventShowApiAdvCallBack";

    /**
     * eventOpenULPay and eventOpenUlPay further down differ only in letter case. HashMap keys are
     * case-sensitive, so the two reach separate listener lists.
     */
    public static final String EVENT_OPEN_ULPAY = "eventOpenULPay";

    public static final String EVENT_WEBVIEW_CLOSE = "eventWebviewClose";

    public static final String EVENT_SHOW_UC_ADV_CALL_BACK = "eventShowUcAdvCallBack";

    public static final String EVENT_SHOW_TOPON_ADV_CALL_BACK = "eventShowToponAdvCallBack";

    public static final String EVENT_APPSFLYER_EVENT_REPORT = "eventAppsflyerEventReport";

    public static final String EVENT_SHOW_BAIDU_ADV_CALL_BACK = "eventShowBaiduAdvCallBack";

    public static final String EVENT_SHOW_IDENTITY_DIALOG = "eventShowIdentityDialog";

    public static final String EVENT_OPEN_UL_PAY_CALLBACK = "eventOpenUlPayCallback";

    public static final String EVENT_OPEN_QUICK_SDK_PAY_CALL_BACK = "eventOpenQuickSdkPayCallBack";

    public static final String EVENT_CLOSE_IDENTITY_DIALOG = "eventCloseIdentityDialog";

    public static final String EVENT_OPEN_UL_PAY = "eventOpenUlPay";

    public static final String EVENT_SHOW_HUAWEI_ATTACHES_ADV_CALL_BACK = "eventShowHuaweiAttachesAdvCallBack";

    public static final String EVENT_SHOW_ATTACHES_ADV_CALL_BACK = "eventShowAttachesAdvCallBack";

    public static final String EVENT_JUDGE_IDENTITY_CHECK_INIT = "eventJudgeIdentityCheckInit";

    public static final String EVENT_SHOW_GAME_SDK_COMMUNICATIONS = "eventShowGameSdkCommunications";

    public static final String EVENT_ON_IDENTITY_CHECK_RESULT = "eventOnIdentityCheckResult";

    public static final String EVENT_SHOW_MODOOPLAY_ADV_CALL_BACK = "eventShowModooplayAdvCallBack";

    public static final String EVENT_ON_COP_UPDATE = "eventOnCopUpdate";

    public static final String EVENT_SHOW_GDT_ADV_CALL_BACK = "eventShowGdtAdvCallBack";

    public static final String EVENT_SHOW_ADV_RECORD = "eventShowAdvRecord";

    /**
     * Any new lock state has to travel in data, since the name alone carries no value.
     */
    public static final String EVENT_CHANGE_HOT_SPLASH_LOCK = "eventChangeHotSplashLock";

    public static final String EVENT_SHOW_VIVO_GDT_ADV_CALL_BACK = "eventShowVivoGdtAdvCallBack";

    public static final String EVENT_OPEN_233_UNION_PAY_CALL_BACK = "eventOpen233UnionPayCallBack";

    public static final String EVENT_ON_TOPON_NATIVE_SPLASH_CLICK = "eventOnToponNativeSplashClick";

    public static final String EVENT_OPEN_YISDK_PAY_CALL_BACK = "eventOpenYisdkPayCallBack";

    public static final String EVENT_OPEN_233_UNION_PAY = "eventOpen233UnionPay";

    public static final String EVENT_ON_SIGMOB_NATIVE_SPLASH_CLICK = "eventOnSigmobNativeSplashClick";

    public static final String EVENT_OPEN_YISDK_PAY = "eventOpenYisdkPay";

    public static final String EVENT_SHOW_233_UNION_ADV_CALL_BACK = "eventShow233UnionAdvCallBack";

    public static final String EVENT_ON_ADMOB_NATIVE_SPLASH_CLICK = "eventOnAdmobNativeSplashClick";

    public static final String EVENT_ON_TOUTIAO_NATIVE_SPLASH_CLICK = "eventOnToutiaoNativeSplashClick";

    public static final String EVENT_SHOW_ULURL_URL_ADV = "eventShowUlurlUrlAdv";

    public static final String EVENT_CHECK_IDENTITY_STATUS = "eventCheckIdentityStatus";

    public static final String EVENT_LOAD_IDENTITY_INFO = "eventLoadIdentityInfo";

    public static final String EVENT_DISPOSE_MODULE = "eventDisposeModule";

    public static final String EVENT_OPEN_JINLI_PAY_CALL_BACK = "eventOpenJinliPayCallBack";

    /**
     * The patch lifecycle keys, from create here to dispatch-key-event, are interleaved with
     * unrelated entries. Each mirrors an activity lifecycle key above but is a distinct name with
     * its own subscribers.
     */
    public static final String EVENT_PATCH_ON_CREATE = "eventPatchOnCreate";

    public static final String EVENT_OPEN_JINLI_PAY = "eventOpenJinliPay";

    public static final String EVENT_SHOW_KUAISHOU_ALLIN_ADV_CALL_BACK = "eventShowKuaishouAllinAdvCallBack";

    public static final String EVENT_PATCH_ON_RESUME = "eventPatchOnResume";

    public static final String EVENT_SHOW_AD_FLY_ADV_CALL_BACK = "eventShowAdFlyAdvCallBack";

    public static final String EVENT_PATCH_ON_START = "eventPatchOnStart";

    /**
     * Native ad render, its close and its click callback are three separate keys. The render key
     * reaches only render listeners.
     */
    public static final String EVENT_NATIVE_AD_RENDER = "eventNativeAdRender";

    public static final String EVENT_PATCH_ON_PAUSE = "eventPatchOnPause";

    public static final String EVENT_NATIVE_AD_RENDER_CLOSE = "eventNativeAdRenderClose";

    public static final String EVENT_SHOW_LENOVO_ADV_CALL_BACK = "eventShowLenovoAdvCallBack";

    public static final String EVENT_PATCH_ON_STOP = "eventPatchOnStop";

    public static final String EVENT_NATIVE_AD_RENDER_CLICK_CALL_BACK = "eventNativeAdRenderClickCallBack";

    public static final String EVENT_OPEN_M4399_PAY_CALL_BACK = "eventOpenM4399PayCallBack";

    public static final String EVENT_SHOW_2345_ADV_CALL_BACK = "eventShow2345AdvCallBack";

    public static final String EVENT_SHOW_MINI_GAME_SDK_ADV_CALL_BACK = "eventShowMiniGameSdkAdvCallBack";

    public static final String EVENT_PATCH_ON_RESTART = "eventPatchOnRestart";

    public static final String EVENT_SHOW_PREPARE_ADV = "eventShowPrepareAdv";

    public static final String EVENT_OPEN_M4399_PAY = "eventOpenM4399Pay";

    public static final String EVENT_SHOW_KUPAI_PAY = "eventShowKupaiPay";

    public static final String EVENT_SHOW_MOMOYU_ADV_CALL_BACK = "eventShowMomoyuAdvCallBack";

    public static final String EVENT_PATCH_ON_DESTROY = "eventPatchOnDestroy";

    public static final String EVENT_SHOW_KUPAI_PAY_CALL_BACK = "eventShowKupaiPayCallBack";

    public static final String EVENT_SHOW_233_ATTACHES_ADV_CALL_BACK = "eventShow233AttachesAdvCallBack";

    public static final String EVENT_PATCH_ON_NEW_INTENT = "eventPatchOnNewIntent";

    public static final String EVENT_OPEN_MEITU_PAY = "eventOpenMeituPay";

    public static final String EVENT_SHOW_LENOVO_PAY = "eventShowLenovoPay";

    public static final String EVENT_SHOW_MODOOPLAY_UNION_ADV_CALL_BACK = "eventShowModooplayUnionAdvCallBack";

    public static final String EVENT_PATCH_ON_ACTIVITY_RESULT = "eventPatchOnActivityResult";

    public static final String EVENT_ON_MODOOPLAY_ADV_VIDEO_COUNT_INCREASE = "eventOnModooplayAdvVideoCountIncrease";

    public static final String EVENT_OPEN_MEITU_PAY_CALLBACK = "eventOpenMeituPayCallback";

    public static final String EVENT_SHOW_LENOVO_PAY_CALL_BACK = "eventShowLenovoPayCallBack";

    public static final String EVENT_OPEN_MODOOPLAY_UNION_PAY = "eventOpenModooplayUnionPay";

    public static final String EVENT_PATCH_ON_CONFIGURATION_CHANGED = "eventPatchOnConfigurationChanged";

    public static final String EVENT_ON_MODOOPLAY_PAYMENT_REPORT = "eventOnModooplayPaymentReport";

    public static final String EVENT_OPEN_MEIZU_PAY = "eventOpenMeizuPay";

    public static final String EVENT_OPEN_MODOOPLAY_UNION_PAY_CALL_BACK = "eventOpenModooplayUnionPayCallBack";

    public static final String EVENT_PATCH_ON_DISPATCH_KEY_EVENT = "eventPatchOnDispatchKeyEvent";

    public static final String EVENT_ON_OCEAN_ENGINE_API_VIDEO_ECPM_REPORT = "eventOnOceanEngineApiVideoEcpmReport";

    public static final String EVENT_OPEN_MEIZU_PAY_CALLBACK = "eventOpenMeizuPayCallback";

    public static final String EVENT_SHOW_MEIZU_ADV_CALL_BACK = "eventShowMeizuAdvCallBack";

    public static final String EVENT_SHOW_SOUGOU_PAY = "eventShowSougouPay";

    public static final String EVENT_UL_ACCOUNT_TASK = "eventULAccountTask";

    /**
     * Hook status change and the has-hook-module key below are separate names. The boolean
     * returned by dispatch tells a poster of the query whether any listener ran.
     */
    public static final String EVENT_ON_HOOK_ENABLED_STATUS_CHANGED = "eventOnHookEnabledStatusChanged";

    public static final String EVENT_OPEN_MIGU_PAY_CALLBACK = "eventOpenMiguPayCallback";

    public static final String EVENT_SHOW_SOUGOU_PAY_CALL_BACK = "eventShowSougouPayCallBack";

    public static final String EVENT_HAS_HOOK_MODULE = "eventHasHookModule";

    public static final String EVENT_OPEN_MIGU_PAY = "eventOpenMiguPay";

    public static final String EVENT_SHOW_XIAOQI_PAY = "eventShowXiaoqiPay";

    public static final String EVENT_OPEN_MM_PAY_CALLBACK = "eventOpenMmPayCallback";

    public static final String EVENT_SHOW_XIAOQI_PAY_CALL_BACK = "eventShowXiaoqiPayCallBack";

    public static final String EVENT_USE_CDKEY = "eventUseCdkey";

    public static final String EVENT_FIREBASE_LOG_AD_REWARD_LIMITED_COUNT = "eventFirebaseLogAdRewardLimitedCount";

    public static final String EVENT_OPEN_MM_PAY = "eventOpenMmPay";

    public static final String EVENT_SHOW_SAMSUNG_PAY = "eventShowSamsungPay";

    public static final String EVENT_FIREBASE_LOG_AD_IMPRESSION_REVENUE = "eventFirebaseLogAdImpressionRevenue";

    public static final String EVENT_SHOW_SAMSUNG_PAY_CALL_BACK = "eventShowSamsungPayCallBack";

    public static final String EVENT_OPEN_SUPERERA_PAY = "eventOpenSupereraPay";

    /**
     * The native ad click and close keys are independent of the native render keys above.
     */
    public static final String EVENT_CLICK_NATIVE_ADV = "eventClickNativeAdv";

    /**
     * Opening the app store and its callback are separate posts. The callback is not a return
     * value of the first post.
     */
    public static final String EVENT_OPEN_APP_STORE = "eventOpenAppStore";

    public static final String EVENT_SHOW_HAIXIN_PAY = "eventShowHaixinPay";

    public static final String EVENT_OPEN_SUPERERA_PAY_CALLBACK = "eventOpenSupereraPayCallback";

    public static final String EVENT_CLOSE_NATIVE_ADV = "eventCloseNativeAdv";

    public static final String EVENT_OPEN_APP_STORE_CALLBACK = "eventOpenAppStoreCallback";

    public static final String EVENT_SHOW_HAIXIN_PAY_CALL_BACK = "eventShowHaixinPayCallBack";

    public static final String EVENT_SHOW_SUPERERA_ADV_CALL_BACK = "eventShowSupereraAdvCallBack";

    /**
     * A listener that handles the back press can consume() the event so that no lower-priority
     * listener also acts on it.
     */
    public static final String EVENT_ON_BACK_PRESSED = "eventOnBackPressed";

    public static final String EVENT_SHOW_CHANNEL_PAY = "eventShowChannelPay";

    public static final String EVENT_REPORT_GAME_ROLE_INFO = "eventReportGameRoleInfo";

    public static final String EVENT_SHOW_HTC_PAY = "eventShowHtcPay";

    public static final String EVENT_SHOW_ONEWAY_ADV_CALL_BACK = "eventShowOnewayAdvCallBack";

    /**
     * This is the last name in the table. Adding a name only needs another distinct string here:
     * the bus registers nothing in advance and creates the listener list on the first subscribe.
     */
    public static final String EVENT_SHOW_HTC_PAY_CALL_BACK = "eventShowHtcPayCallBack";

    // 事件的标签
    public String name;

    // 是否是粘性事件
    public boolean sticky;

    // 事件的附带数据
    public Object data;

    // 是否被消费掉
    boolean consumed = false;

    /**
     * sticky is only stored here, and EventBus.post always passes false for it. consumed starts
     * false and is package-private, so code outside the package can set it only through consume().
     * Because the constructor is package-private, code outside app.event.bus cannot create events
     * directly.
     */
    Event(String name, boolean sticky, Object data) {
        this.name = name;
        this.sticky = sticky;
        this.data = data;
    }

    /**
     * Makes dispatchEvent stop after the listener currently running. The flag is never reset, so
     * re-dispatching this same object also stops after its first called listener.
     */
    public void consume() {
        consumed = true;
    }

    /**
     * EventBus compares listeners by reference. Unsubscribing needs the same instance that was
     * subscribed; a new lambda or anonymous object does not match.
     */
    public interface Listener {
        /**
         * Runs synchronously on the posting thread inside dispatchEvent, in priority order.
         * Posting from inside this method re-enters the bus.
         */
        void onEvent(Event evt);
    }
}
