// Stand-in for the Baidu mobile ad SDK's reward video: serves the ad stocked for its placement, else no fill
// through onAdFailed; shown, it plays to the end, verifies the reward and waits for the user's tap and close.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd {

    private final String adId;
    private final RewardVideoAdListener listener;
    private StockedAd served;

    public RewardVideoAd(Context context, String adId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adId = adId;
        this.listener = listener;
    }

    public void load() {
        final StockedAd ad = StockedAd.take(adId);
        StockedAd.post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    listener.onAdFailed("no fill");
                    return;
                }
                served = ad;
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        StockedAd.onScreen(new Runnable() {
            @Override
            public void run() {
                listener.onAdClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdClose(1f);
            }
        });
        StockedAd.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.playCompletion();
                listener.onRewardVerify(true);
            }
        });
    }

    public String getECPMLevel() {
        return served.getECPMLevel();
    }

    public void biddingSuccess(String notice) {
        served.biddingSuccess(notice);
    }

    public void biddingFail(String code) {
        served.biddingFail(code);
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
