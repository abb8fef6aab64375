// Stand-in for the Baidu mobile ad SDK's reward video: serves the ad stocked for its placement, else no fill
// through onAdFailed; shown, it plays to the end, verifies the reward and waits for the user's tap and close.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends ServedAd {

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adId, RewardVideoAdListener listener, boolean useSurfaceView) {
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
        showOnScreen(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
        }, listener::onAdClick, () -> listener.onAdClose(1f));
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onRewardVerify(boolean verified);

        void onAdClose(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onAdFailed(String reason);
    }
}
