// Stand-in for the Baidu mobile ad SDK's full-screen video: serves the ad stocked for its placement, else no
// fill through onAdFailed; shown, it is exposed and waits for the user's tap and close.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd {

    private final String adId;
    private final FullScreenVideoAdListener listener;
    private StockedAd served;

    public FullScreenVideoAd(Context context, String adId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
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
