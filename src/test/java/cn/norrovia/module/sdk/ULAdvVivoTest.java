/*
 * Drives the vivo banner module the way the game does: JSON commands go in through
 * ULNativeController.sendMsgToSdk, the main looper is idled so the posted stub SDK callbacks run,
 * and the replies are read back from the Lua bridge log. Every test begins from GameHarness.start,
 * which rebuilds the module from config on fresh static state. Replies are compared by code, where
 * 0 is a failure, 1 a close, 2 a shown ad and 3 a click, and by the "from" value each command
 * carried.
 */
package cn.norrovia.module.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.event.bus.EventBus;

import cn.norrovia.base.adv.AdvManager;
import cn.norrovia.base.adv.ULAdvObjectBase;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;

import org.cocos2dx.lua.GameHarness;
import org.cocos2dx.lua.ULNativeController;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ULAdvVivoTest {
    /**
     * The %s is the banner id that selects the ad object. "from" is echoed back in every reply to
     * that show.
     */
    private static final String SHOW = "{\"cmd\":\"eventShowVivoBannerAdv\",\"data\":{\"param\":\"%s\",\"from\":\"show\"}}";
    private static final String CLOSE = "{\"cmd\":\"eventCloseAdv\",\"data\":{\"advKey\":\"ULAdvVivoBanner_123\",\"from\":\"close\"}}";

    @Before
    public void setUp() {
        GameHarness.start();
    }

    private ULAdvVivoBanner banner() {
        // setUp's start registers the configured banners under "ULAdvVivo", and these tests use
        // the first one.
        return (ULAdvVivoBanner) AdvManager.advMap.get("ULAdvVivo").get(0);
    }

    private static void send(String msg) {
        assertEquals("{\"ret\":true}", ULNativeController.sendMsgToSdk(msg));
    }

    /**
     * Each answer as "code:msg:from" of its data.
     */
    private static List<String> answers() {
        List<String> answers = new ArrayList<>();
        for (JsonObject m : GameHarness.gameMessages()) {
            JsonObject data = m.get("data").asObject();
            answers.add(m.get("code").asInt() + ":" + m.get("msg").asString() + ":" + ULTool.getString(data, "from", ""));
        }
        return answers;
    }

    @Test
    public void startBuildsConfiguredBannerAndInitsSdkWithConfiguredFlags() {
        assertEquals(1, AdvManager.advMap.get("ULAdvVivo").size());
        assertEquals("ULAdvVivoBanner_123", banner().getAdvKey());
        assertSame(banner(), AdvManager.findAdv("ULAdvVivoBanner_123"));
        // The stub stores its config only on a successful init, so reading the media id here also
        // proves that init succeeded.
        assertEquals("vivo_media_0001", VivoAdManager.getInstance().getConfig().getMediaId());
        VCustomController controller = VivoAdManager.getInstance().getConfig().getCustomController();
        assertTrue(controller.isCanPersonalRecommend() && controller.isCanUseAndroidId() && controller.isCanUseIp());
        assertFalse(controller.isCanUseLocation() || controller.isCanUsePhoneState() || controller.isCanUseMac() || controller.isCanUseWifiState());
        // The module hands the SDK an empty OAID.
        assertEquals("", controller.getOaid());

        send(String.format(SHOW, "123"));
        GameHarness.idle();
        // Both the show command and the reply happen in one idle, because the stub loads on the
        // main looper.
        assertEquals(List.of("2:展示广告成功:show"), answers());
    }

    @Test
    public void initFailureLeavesBannerUninitialised() {
        JsonObject config = ULTool.getConfig();
        String appId = config.get("s_sdk_adv_vivo_appid").asString();
        // A blank app id makes the restarted module's SDK init fail. The finally block restores
        // the shared config even if start throws, so later tests start normally.
        config.set("s_sdk_adv_vivo_appid", "");
        try {
            GameHarness.start();
        } finally {
            config.set("s_sdk_adv_vivo_appid", appId);
        }
        send(String.format(SHOW, "123"));
        GameHarness.idle();
        assertEquals(List.of("0:adv not init:show"), answers());
        // After a failed init the show is refused before any ad object is created.
        assertNull(banner().adView);
    }

    @Test
    public void sdkWaitsForEveryCompanionModule() {
        // Drops the bus and ad map that setUp filled, so the commands below reach only the module
        // built here.
        EventBus.instance = null;
        AdvManager.advMap.clear();
        ArrayList<ULAdvObjectBase> banners = new ArrayList<>();
        banners.add(new ULAdvVivoBanner("123"));
        AdvManager.advMap.put("ULAdvVivo", banners);
        // An empty "ULAdvVToutiao" list registers a companion module that the vivo SDK must wait
        // for.
        AdvManager.advMap.put("ULAdvVToutiao", new ArrayList<>());
        new ULAdvVivo().initModule();

        // This show arrives before the companion reports in, so it gets the 0 "adv not init"
        // reply.
        send(String.format(SHOW, "123"));
        // The init event names the companion as its data. After it, the second show succeeds, and
        // both replies appear in send order.
        send("{\"cmd\":\"eventInitULAdvVivo\",\"data\":\"ULAdvVToutiao\"}");
        send(String.format(SHOW, "123"));
        GameHarness.idle();
        assertEquals(List.of("0:adv not init:show", "2:展示广告成功:show"), answers());
    }

    @Test
    public void showAddsBannerAtBottomAndCloseHidesItForReuse() {
        send(String.format(SHOW, "123"));
        GameHarness.idle();
        RelativeLayout container = banner().container;
        UnifiedVivoBannerAd adView = banner().adView;
        assertNotNull(container.getParent());
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        // The banner view sits in a full-screen RelativeLayout, aligned to its bottom edge.
        assertEquals(RelativeLayout.TRUE, lps.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        send(CLOSE);
        GameHarness.idle();
        assertEquals(View.GONE, container.getVisibility());

        send(String.format(SHOW, "123"));
        GameHarness.idle();
        assertSame(adView, banner().adView);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Close yields two code-1 replies: one tagged with the pending show's "from" and one with
        // the close's own.
        assertEquals(List.of("2:展示广告成功:show", "1:关闭广告:show", "1:关闭广告:close", "2:展示广告成功:show"), answers());
    }

    @Test
    @Config(qualifiers = "land-xxhdpi")
    public void landscapeBannerIsAsWideAsTheScreenHeight() {
        send(String.format(SHOW, "123"));
        GameHarness.idle();
        int heightPixels = banner().container.getResources().getDisplayMetrics().heightPixels;
        // In landscape the banner is made as wide as the display's height in pixels, which is its
        // shorter side.
        assertEquals(heightPixels, banner().container.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void unknownIdShowsToastAndAnswersNothing() {
        send(String.format(SHOW, "999"));
        GameHarness.idle();
        // The player sees a toast and the game gets no reply at all.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该参数无对应的广告对象"));
        assertEquals(List.of(), answers());
    }

    @Test
    public void closeDuringLoadCancelsTheShow() {
        send(String.format(SHOW, "123"));
        // The close is sent before idling, so it lands while the load is still queued on the
        // looper. No container is ever built, and the show's only reply is the code-1 close.
        send(CLOSE);
        GameHarness.idle();
        assertNull(banner().container);
        assertEquals(List.of("1:关闭广告:show"), answers());
    }

    @Test
    public void onlyFirstClickOfAShowIsAnswered() {
        send(String.format(SHOW, "123"));
        GameHarness.idle();
        View bannerView = banner().container.getChildAt(0);
        bannerView.performClick();
        bannerView.performClick();
        // A second tap in the same show is not answered.
        assertEquals(List.of("2:展示广告成功:show", "3:点击广告:show"), answers());
    }

    @Test
    public void adCloseButtonRemovesBannerAndNextShowLoadsAgain() {
        send(String.format(SHOW, "123"));
        GameHarness.idle();
        ViewGroup bannerView = (ViewGroup) banner().container.getChildAt(0);
        UnifiedVivoBannerAd adView = banner().adView;
        // Child 1 of the stub's banner bar is its Close button, which fires onAdClose instead of a
        // click.
        bannerView.getChildAt(1).performClick();
        GameHarness.idle();
        // Unlike the close command, the ad's own close button detaches the banner and drops the
        // container.
        assertNull(banner().container);
        assertNull(bannerView.getParent());

        send(String.format(SHOW, "123"));
        // The new ad object is created at send time, before any idle, so the next show starts a
        // fresh load.
        assertNotSame(adView, banner().adView);
        GameHarness.idle();
        assertEquals(List.of("2:展示广告成功:show", "1:关闭广告:show", "2:展示广告成功:show"), answers());
    }

    @Test
    public void loadFailureIsAnsweredAndNextShowLoadsAgain() {
        ULAdvVivoBanner failing = new ULAdvVivoBanner("");
        AdvManager.advMap.get("ULAdvVivo").add(failing);
        // This banner is added after start, so it is told by hand that the SDK is ready.
        failing.onSdkInit(true);

        send(String.format(SHOW, ""));
        GameHarness.idle();
        assertNull(failing.adView);
        // The stub rejects an empty position id with 402116, and the reply carries that error's
        // text. The failed ad is dropped.
        assertEquals(List.of("0:VivoAdError{code=402116, msg=position id is empty}:show"), answers());

        send(String.format(SHOW, ""));
        // Because the failed ad was cleared, the next show creates a new one at once.
        assertNotNull(failing.adView);
    }
}
