// Stand-in for the Baidu mobile ad SDK, the part its full-screen formats share: a load takes the ad stocked
// for the placement and answers later on the main looper; a shown ad is exposed and waits for the user.
package com.baidu.mobads.sdk.api;

abstract class ServedAd {

    private final String adId;
    private StockedAd served;

    ServedAd(String adId) {
        this.adId = adId;
    }

    abstract void onServed();

    abstract void onNoFill();

    public void load() {
        final StockedAd ad = StockedAd.take(adId);
        StockedAd.post(() -> {
            served = ad;
            if (ad == null) {
                onNoFill();
            } else {
                onServed();
            }
        });
    }

    boolean isServed() {
        return served != null;
    }

    void showOnScreen(Runnable exposure, Runnable tap, Runnable close) {
        StockedAd.onScreen(tap, close);
        StockedAd.post(exposure);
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
