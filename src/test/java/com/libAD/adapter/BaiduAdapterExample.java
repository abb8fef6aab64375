/*
 * Drives BaiduAdapter end to end under Robolectric as a mediation host would: it stocks one stub
 * ad per placement, loads all four formats, registers and taps the feed ad's views, then opens,
 * taps and closes the three full-screen formats and prints what every param recorded. The stubs
 * deliver their callbacks by posting to the main looper, so each step is followed by idle() before
 * its results are read. The stock queues and the on-screen tap and close handlers are static in
 * StockedAd, and the order of steps here depends on them.
 */
package com.libAD.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.StockedAd;
import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * Plays the mediation host: one ad of each format through BaiduAdapter, then what each ADParam recorded.
 * Run it with: mvn -q test -Dtest=BaiduAdapterExample
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdapterExample {

    @Test
    public void run() {
        // Android log output goes to stdout, so the adapter's log lines print between the
        // example's own output.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKManager.getInstance().setApplication(RuntimeEnvironment.getApplication());
        SDKManager.getInstance().setCurrentActivity(activity);
        // Each stock call queues one ad under a placement id, and each load takes the next one, so
        // these ids must match the third ADParam argument below.
        StockedAd.stock("feed-slot", new NativeResponse("Spring sale", "Everything half price", "http://example.com/icon.png",
                "http://example.com/banner.png", null, null, true, ""));
        StockedAd.stock("interstitial-slot", new StockedAd(""));
        // Kept in a variable so its win notice can be read after the bid; with bidding on, the
        // host's win is expected to hand the ecpm "450" back to Baidu.
        StockedAd reward = new StockedAd("450");
        StockedAd.stock("reward-slot", reward);
        StockedAd.stock("fullscreen-slot", new StockedAd(""));

        BaiduAdapter adapter = new BaiduAdapter();
        adapter.init("example-app");
        ADParam feed = new ADParam(1, "feed", "feed-slot", false);
        ADParam interstitial = new ADParam(2, "interstitial", "interstitial-slot", false);
        ADParam rewardParam = new ADParam(3, "reward", "reward-slot", true);
        ADParam fullscreen = new ADParam(4, "fullscreen", "fullscreen-slot", false);
        for (ADParam param : List.of(feed, interstitial, rewardParam, fullscreen)) {
            adapter.loadAD(param);
        }
        // Load results are posted to the main looper; before this, getBiddingResult and
        // getNativeAdData would still be null.
        idle();
        rewardParam.getBiddingResult().onWin();
        System.out.println("reward bid won, Baidu notified with " + reward.getWinNotice());

        FrameLayout container = new FrameLayout(activity);
        Button button = new Button(activity);
        button.setText(feed.getNativeAdData().getButtonText());
        container.addView(button);
        // Attaching the container to the window first means registerAd below sees it attached and
        // reports exposure at once rather than on a later attach.
        activity.setContentView(container);
        feed.getNativeAdData().registerAd(container, List.of((View) button), null);
        // Exposure is posted on the container view, so it reaches the param only when the looper
        // runs.
        idle();
        button.performClick();
        idle();
        adapter.closeAD(feed);

        // The feed param is left out because openAD does nothing for the feed type.
        for (ADParam param : List.of(interstitial, rewardParam, fullscreen)) {
            adapter.openAD(param, new ADContainer(activity));
            // Running the looper first lets the posted exposure land before the tap, so "show"
            // precedes "click" in the reports.
            idle();
            StockedAd.tapOnScreen();
            // closeOnScreen clears the tap and close handlers before running close, so the next
            // format's open starts with fresh ones.
            StockedAd.closeOnScreen();
        }
        for (ADParam param : List.of(feed, interstitial, rewardParam, fullscreen)) {
            System.out.println(param.getType() + " " + param.getCode() + ": " + param.getReports());
        }
    }

    /**
     * Runs every task queued on the paused main looper, which is how all stub callbacks are
     * delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
