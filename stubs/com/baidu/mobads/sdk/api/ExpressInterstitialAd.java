// Stand-in for the Baidu mobile ad SDK's express interstitial: serves the ad stocked for its placement, else
// no fill through onAdFailed; shown, it is exposed and waits for the user's tap and close.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {

    private final String adId;
    private ExpressInterstitialListener listener;
    private StockedAd served;

    public ExpressInterstitialAd(Context context, String adId) {
        this.adId = adId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final StockedAd ad = StockedAd.take(adId);
        StockedAd.post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    listener.onAdFailed(StockedAd.NO_FILL, "no fill");
                    return;
                }
                served = ad;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public boolean isReady() {
        return served != null;
    }

    public void show(Activity activity) {
        StockedAd.onScreen(new Runnable() {
            @Override
            public void run() {
                listener.onAdClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        });
        StockedAd.post(new Runnable() {
            @Override
            public void run() {
                listener.onADExposed();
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
}
