/*
 * Loads, caches and shows express interstitial ads keyed by ADParam id. loadAd builds the ad on
 * the current activity, attaches a listener that maps SDK callbacks onto the ADParam, and caches
 * the ad. Readiness is reported on cache success rather than on load, and for bidding a result
 * object relays the win or loss to the cached ad. showAd needs the ad to be cached and ready, and
 * it removes the entry either way.
 */
package com.ad.baidu;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.libAD.adapter.BaiduAdapter;
import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.ad.util.CommonUtils;

public class BaiduInterstitialAgent {

    /**
     * Holds one ad per ADParam id, from loadAd until showAd, removeAd, onAdFailed or onNoAd.
     */
    private SparseArray<ExpressInterstitialAd> adsById = new SparseArray<ExpressInterstitialAd>();

    /**
     * 移除缓存的广告
     * @param param 广告信息
     */
    public void removeAd(final ADParam param) {
        if (param != null) {
            adsById.remove(param.getId());
        }
    }

    public void showAd(final ADParam param, final ADContainer adContainer) {
        ExpressInterstitialAd expressInterstitialAd = adsById.get(param.getId());
        // A missing entry and an ad that is not ready yet both produce the same openFail with -14.
        if (expressInterstitialAd != null && expressInterstitialAd.isReady()) {
            // The ad is shown on the container's activity, not necessarily the one it was created
            // with.
            expressInterstitialAd.show(adContainer.getActivity());
        }else{
            //当广告为空或未就绪时报错
            param.openFail("-14","expressInterstitialAd is null");
        }
        // The entry is removed after any show attempt, so a failed attempt also needs a fresh
        // load.
        adsById.remove(param.getId());
    }

    /**
     * 进行广告的加载
     * @param param 广告参数
     */
    public void loadAd(final ADParam param) {
        // The ad is built on SDKManager's current activity, with the ADParam's code as its
        // placement id.
        final ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(SDKManager.getInstance().getCurrentActivity(), param.getCode());
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADExposed() {
                param.onADShow();
            }

            @Override
            public void onADExposureFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onADExposureFailed ");
                // An exposure failure is reported as an open failure, not as a load failure.
                param.openFail("","onADExposureFailed");
            }

            @Override
            public void onADLoaded() {
                // A finished load only logs; the ADParam learns the ad is ready in
                // onAdCacheSuccess.
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onADLoaded");
            }

            @Override
            public void onAdCacheFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdCacheFailed ");
                // A cache failure reports a load failure but leaves the entry in adsById, unlike
                // onAdFailed and onNoAd.
                param.setStatusLoadFail("","onAdCacheFailed");
            }

            @Override
            public void onAdCacheSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdCacheSuccess ");
                if (param.isBidding()) {
                    // The ad is found by id because the listener is attached before the ad is
                    // cached. The bidding result keeps that reference for later.
                    final ExpressInterstitialAd cachedAd = adsById.get(param.getId());
                    param.setBiddingResult(new ADParam.BiddingResult() {
                        @Override
                        public void onFail() {
                            cachedAd.biddingFail("203");
                        }

                        @Override
                        public void onWin() {
                            // On a win the SDK gets a notice computed from its own eCPM level, and
                            // only then is the load marked successful.
                            cachedAd.biddingSuccess(CommonUtils.getSecondWinNotice(Integer.valueOf
                                    (cachedAd.getECPMLevel())) + "");
                            param.setStatusLoadSuccess();
                        }
                    });
                    // For an eCPM of "150" the framework receives 150; an empty level fails the
                    // load with a fixed message.
                    if(!TextUtils.isEmpty(cachedAd.getECPMLevel())){
                        int ecpm = Integer.parseInt(cachedAd.getECPMLevel());
                        param.biddingLoaded(ecpm);
                    }else {
                        param.setStatusLoadFail("","ECPM爲空");
                    }
                }else {
                    param.setStatusLoadSuccess();
                }
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdClick");
                param.onClicked();
            }

            @Override
            public void onAdClose() {
                Log.i(BaiduAdapter.TAG, " BaiduInterstitialAgent onAdDismissed");
                // Close is the point where open success is reported, before the closed status.
                param.openSuccess();
                param.setStatusClosed();
            }

            @Override
            public void onAdFailed(int code, String message) {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdFailed = " + message);
                adsById.remove(param.getId());
                param.setStatusLoadFail(code + "", message);
            }

            @Override
            public void onLpClosed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onLpClosed ");
            }

            @Override
            public void onNoAd(int code, String message) {
                Log.i(BaiduAdapter.TAG, code + "BaiduInterstitialAgent onNoAd " + message);
                adsById.remove(param.getId());
                param.setStatusLoadFail(code + "", message);
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadFailed ");
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadSuccess ");
            }
        });

        Log.i(BaiduAdapter.TAG, "开始加载");
        //加载广告
        expressInterstitialAd.load();
        adsById.put(param.getId(), expressInterstitialAd);
    }
}
