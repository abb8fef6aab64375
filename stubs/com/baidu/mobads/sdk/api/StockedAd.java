// Stand-in for the Baidu mobile ad service, not part of its SDK: the ads a run stocks per placement id,
// the bidding notice each ad received, and the ad on screen that a run taps and closes as a user would.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public class StockedAd {

    static final int NO_FILL = 403;

    private static final Map<String, Queue<StockedAd>> STOCK = new HashMap<String, Queue<StockedAd>>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Runnable onTap;
    private static Runnable onClose;

    private final String ecpmLevel;
    private String winNotice;
    private String lossCode;

    public StockedAd(String ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }

    /** Makes the placement serve this ad to its next load. */
    public static void stock(String adId, StockedAd ad) {
        Queue<StockedAd> queue = STOCK.get(adId);
        if (queue == null) {
            queue = new ArrayDeque<StockedAd>();
            STOCK.put(adId, queue);
        }
        queue.add(ad);
    }

    /** The next ad stocked for the placement, or null: no fill. */
    static StockedAd take(String adId) {
        Queue<StockedAd> queue = STOCK.get(adId);
        return queue == null ? null : queue.poll();
    }

    /** Callbacks reach the app later on its main looper, never inside the call that caused them. */
    static void post(Runnable callback) {
        MAIN.post(callback);
    }

    static void onScreen(Runnable tap, Runnable close) {
        onTap = tap;
        onClose = close;
    }

    /** The user taps the ad on screen. */
    public static void tapOnScreen() {
        if (onTap != null) {
            onTap.run();
        }
    }

    /** The user closes the ad on screen. */
    public static void closeOnScreen() {
        Runnable close = onClose;
        onScreen(null, null);
        if (close != null) {
            close.run();
        }
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String notice) {
        winNotice = notice;
    }

    public void biddingFail(String code) {
        lossCode = code;
    }

    public String getWinNotice() {
        return winNotice;
    }

    public String getLossCode() {
        return lossCode;
    }
}
