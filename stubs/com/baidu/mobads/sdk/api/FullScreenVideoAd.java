// Stand-in for the Baidu mobile ad SDK's full-screen video: serves the ad stocked for its placement, else no
// fill through onAdFailed; shown, it is exposed and waits for the user's tap and close.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends ServedAd {

    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        super(adId);
        this.listener = listener;
    }

    @Override
    void onServed() {
        listener.onAdLoaded();
    }

    @Override
    void onNoFill() {
        listener.onAdFailed("no fill");
    }

    public void show() {
        showOnScreen(listener::onAdShow, listener::onAdClick, () -> listener.onAdClose(1f));
    }

    public interface FullScreenVideoAdListener {
        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onAdLoaded();

        void onAdShow();

        void onAdSkip(float playScale);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void playCompletion();
    }
}
