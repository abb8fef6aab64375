// Stand-in for the Baidu mobile ad SDK's express interstitial: serves the ad stocked for its placement, else
// no fill through onNoAd; shown, it is exposed and waits for the user's tap and close.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends ServedAd {

    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adId) {
        super(adId);
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    void onServed() {
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    @Override
    void onNoFill() {
        listener.onNoAd(StockedAd.NO_FILL, "no fill");
    }

    public boolean isReady() {
        return isServed();
    }

    public void show(Activity activity) {
        showOnScreen(listener::onADExposed, listener::onAdClick, listener::onAdClose);
    }
}
