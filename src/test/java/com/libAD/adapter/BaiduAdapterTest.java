/*
 * Checks BaiduAdapter against the stub Baidu SDK under Robolectric: each test stocks stub ads by
 * placement code, drives loads, view registration, opens, taps and closes, and compares the
 * strings the stub ADParam recorded, in order. Codes come from a static counter so an ad stocked
 * by one test is never taken by another, as the stock queues are static. Every step that makes a
 * stub post a callback is followed by idle() before anything is asserted.
 */
package com.libAD.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.StockedAd;
import com.baidu.mobads.sdk.api.XNativeView;
import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.ad.nat.NativeAdData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaiduAdapterTest {

    /**
     * Shared by load() and the hand-built params of the show test, so every id and code in the run
     * is distinct.
     */
    private static int nextId;
    /**
     * JUnit builds a new test instance per test, so each test gets its own adapter and agents with
     * empty caches.
     */
    private final BaiduAdapter adapter = new BaiduAdapter();
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume so it can host content views
        // and serve as the current activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKManager.getInstance().setApplication(RuntimeEnvironment.getApplication());
        SDKManager.getInstance().setCurrentActivity(activity);
    }

    /**
     * needDownloadApp is false here, so the feed tests expect the non-download button text.
     */
    private static NativeResponse feedAd(String image, List<String> group, String video, String ecpm) {
        return new NativeResponse("Title", "Desc", "http://icon", image, group, video, false, ecpm);
    }

    /** Loads an ad of the type, stocked with the given ad unless it is null. */
    private ADParam load(String type, StockedAd ad, boolean bidding) {
        // nextId is bumped first, so the first load of the run gets a code like "feed-1" and the
        // same number as its id.
        String code = type + "-" + (++nextId);
        // A null ad stocks nothing, so the stub answers the load with no fill.
        if (ad != null) {
            StockedAd.stock(code, ad);
        }
        ADParam param = new ADParam(nextId, type, code, bidding);
        adapter.loadAD(param);
        idle();
        return param;
    }

    private void open(ADParam param) {
        adapter.openAD(param, new ADContainer(activity));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initRunsOnceAndSkipsANullAppId() {
        // A null app id is expected to be skipped, leaving the stub config uninitialised.
        adapter.init(null);
        assertNull(BDAdConfig.getInitializedAppsid());
        adapter.init("app-1");
        adapter.init("app-2");
        // The stub keeps the last app id it was initialised with, so "app-1" here shows the second
        // call never reached it.
        assertEquals("app-1", BDAdConfig.getInitializedAppsid());
    }

    @Test
    public void feedLoadFillsNativeData() {
        // One image, no group and no video gives the single-image render type; needDownloadApp
        // true gives the download button text.
        ADParam param = load("feed", new NativeResponse("Title", "Desc", "http://icon", "http://img/1.png",
                null, null, true, "50"), false);
        assertEquals(List.of("dataLoaded", "nativeDataLoaded"), param.getReports());
        NativeAdData data = param.getNativeAdData();
        assertEquals("Title", data.getTittle());
        assertEquals("Desc", data.getDesc());
        assertEquals("http://icon", data.getIconBitmapUrl());
        assertEquals(30, data.getAdLogo().getWidth());
        assertEquals(30, data.getAdLogo().getHeight());
        assertEquals(List.of("http://img/1.png"), data.getImageList());
        assertEquals("SignleImg", data.getRenderType());
        assertEquals("点击下载", data.getButtonText());
    }

    @Test
    public void feedRenderTypeFollowsTheCreative() {
        // With both an image and a one-entry group, the image list is expected to come from the
        // group, not the image.
        NativeAdData one = load("feed", feedAd("http://img/1.png", List.of("http://g/1"), null, ""), false)
                .getNativeAdData();
        assertEquals("SignleImg", one.getRenderType());
        assertEquals(List.of("http://g/1"), one.getImageList());
        assertEquals("点击查看", one.getButtonText());

        NativeAdData group = load("feed", feedAd(null, List.of("http://g/1", "http://g/2"), null, ""), false)
                .getNativeAdData();
        assertEquals("GroupImgs", group.getRenderType());
        assertEquals(2, group.getImageList().size());

        // A video URL wins over the image: render type video, an XNativeView as media view, and
        // the image URL as the only image.
        NativeAdData video = load("feed", feedAd("http://img/1.png", null, "http://v/1.mp4", ""), false)
                .getNativeAdData();
        assertEquals("video", video.getRenderType());
        assertTrue(video.getMediaView() instanceof XNativeView);
        assertEquals(List.of("http://img/1.png"), video.getImageList());

        // An empty group and empty video URL are expected to fail after dataLoaded, with an empty
        // code, hence the double space.
        ADParam empty = load("feed", feedAd("a.png", List.of(), "", ""), false);
        assertEquals(List.of("dataLoaded", "loadFail  data is null"), empty.getReports());
    }

    @Test
    public void feedImpressionAndClickReachTheHost() {
        ADParam param = load("feed", feedAd(null, null, "http://v/1.mp4", ""), false);
        NativeAdData data = param.getNativeAdData();
        FrameLayout container = new FrameLayout(activity);
        Button button = new Button(activity);
        container.addView(button);
        activity.setContentView(container);
        // The container is already attached, so exposure fires during registration; the click
        // handler is set on the button.
        data.registerAd(container, List.of((View) button), null);
        idle();
        button.performClick();
        idle();
        // openSuccess and show come from the exposure, click from the tap.
        assertEquals(List.of("dataLoaded", "nativeDataLoaded", "openSuccess", "show", "click"), param.getReports());

        ShadowLog.clear();
        // Adding and then removing the media view is expected to drive the stub's render and
        // pause, which the adapter logs under its tag.
        container.addView(data.getMediaView());
        container.removeView(data.getMediaView());
        List<String> log = ShadowLog.getLogsForTag(BaiduAdapter.TAG).stream().map(l -> l.msg).toList();
        assertEquals(List.of(" BaiduAgentMsg video onRenderingStart", " BaiduAgentMsg video onPause"), log);
    }

    @Test
    public void feedCloseMarksTheParamClosed() {
        ADParam param = load("feed", feedAd("http://img/1.png", null, null, ""), false);
        adapter.closeAD(param);
        // Index 2 follows dataLoaded and nativeDataLoaded.
        assertEquals("closed", param.getReports().get(2));
    }

    /** Loads and opens an ad of the type, which the user taps and closes. */
    private List<String> showTapAndClose(String type) {
        ADParam param = load(type, new StockedAd(""), false);
        open(param);
        // The tap runs synchronously; close then clears the on-screen handlers.
        StockedAd.tapOnScreen();
        StockedAd.closeOnScreen();
        return param.getReports();
    }

    @Test
    public void interstitialShowsAndReportsClickAndClose() {
        assertEquals(List.of("loadSuccess", "show", "click", "openSuccess", "closed"), showTapAndClose("interstitial"));
    }

    @Test
    public void rewardVideoShowsRewardsAndReportsClickAndClose() {
        // The stub reward video reports show, play completion and a verified reward together, so
        // reward comes right after show.
        assertEquals(List.of("loadSuccess", "show", "reward", "click", "openSuccess", "closed"), showTapAndClose("reward"));
    }

    @Test
    public void fullScreenVideoShowsAndReportsClickAndClose() {
        assertEquals(List.of("loadSuccess", "show", "click", "openSuccess", "closed"), showTapAndClose("fullscreen"));
    }

    @Test
    public void unstockedSlotFailsTheLoad() {
        // Feed and interstitial listeners receive the stub's numeric 403; the reward and
        // full-screen listeners get only a reason, so their code is empty.
        assertEquals(List.of("loadFail 403 no fill"), load("feed", null, false).getReports());
        assertEquals(List.of("loadFail 403 no fill"), load("interstitial", null, false).getReports());
        assertEquals(List.of("loadFail  no fill"), load("reward", null, false).getReports());
        assertEquals(List.of("loadFail  no fill"), load("fullscreen", null, false).getReports());
    }

    @Test
    public void showWithoutAReadyAdFailsWithMinus14() {
        for (String type : List.of("interstitial", "reward", "fullscreen")) {
            // Code "none" was never stocked or loaded, so the open is the first and only report.
            ADParam neverLoaded = new ADParam(++nextId, type, "none", false);
            open(neverLoaded);
            assertTrue(type, neverLoaded.getReports().get(0).startsWith("openFail -14 "));

            // Loaded then removed through closeAD: loadSuccess is index 0 and the open failure
            // index 1.
            ADParam removed = load(type, new StockedAd(""), false);
            adapter.closeAD(removed);
            open(removed);
            assertTrue(type, removed.getReports().get(1).startsWith("openFail -14 "));

            ADParam shownTwice = load(type, new StockedAd(""), false);
            open(shownTwice);
            // Closed without a tap; a second open of the same param is expected to fail like the
            // others.
            StockedAd.closeOnScreen();
            open(shownTwice);
            List<String> reports = shownTwice.getReports();
            assertTrue(type, reports.get(reports.size() - 1).startsWith("openFail -14 "));
        }
    }

    @Test
    public void biddingReportsEcpmAndNotifiesBaiduOfTheOutcome() {
        for (String type : List.of("feed", "interstitial", "reward", "fullscreen")) {
            String loaded = type.equals("feed") ? "nativeDataLoaded" : "loadSuccess";
            // A NativeResponse is a StockedAd, so the same stock works for the full-screen formats
            // too.
            StockedAd won = feedAd("http://img/1.png", null, null, "300");
            ADParam winner = load(type, won, true);
            // The stocked ecpm "300" is expected to be reported as the bid value.
            assertTrue(type, winner.getReports().contains("biddingLoaded 300"));
            winner.getBiddingResult().onWin();
            assertEquals(type, "300", won.getWinNotice());
            // The loaded report is expected only after the win, as the last entry.
            assertEquals(type, loaded, winner.getReports().get(winner.getReports().size() - 1));

            StockedAd lost = feedAd("http://img/1.png", null, null, "120");
            // A lost bid is expected to pass code "203" to Baidu.
            load(type, lost, true).getBiddingResult().onFail();
            assertEquals(type, "203", lost.getLossCode());

            ADParam empty = load(type, feedAd("http://img/1.png", null, null, ""), true);
            // An empty ecpm with bidding on is expected to fail the load with an empty code.
            assertTrue(type, empty.getReports().contains("loadFail  ECPM爲空"));
        }
    }
}
