/*
 * Loads, caches and shows full-screen video ads keyed by ADParam id. loadAd creates the SDK ad
 * with a listener bound to that ADParam, starts the load and caches the ad. onAdLoaded then either
 * marks the load successful or, for bidding, stores a result that reports a win or loss to the
 * cached ad. showAd plays the cached ad and drops it from the cache whether or not it existed; a
 * failed load drops it as well.
 */
package com.ad.baidu;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.libAD.adapter.BaiduAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.ad.util.CommonUtils;

public class BaiduFullScreenVideoAgent {

    /**
     * Holds one ad per ADParam id, from loadAd until showAd, removeAd or onAdFailed.
     */
    private SparseArray<FullScreenVideoAd> adsById = new SparseArray<FullScreenVideoAd>();

    /**
     * 移除缓存的广告
     * @param param 广告信息
     */
    public void removeAd(final ADParam param) {
        if (param != null) {
            adsById.remove(param.getId());
        }
    }

    //加载全屏视频广告
    public void loadAd(final ADParam param) {
        FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(SDKManager.getInstance().getApplication(), param.getCode(), new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdClick");
                param.onClicked();
            }

            @Override
            public void onAdClose(float playScale) {
                Log.i(BaiduAdapter.TAG, " BaiduFullScreenVideoAgent onAdDismissed");
                // Closing the ad is what reports a successful open, followed by the closed status.
                param.openSuccess();
                param.setStatusClosed();
            }

            @Override
            public void onAdFailed(String reason) {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdFailed = " + reason);
                // Dropping the entry on failure makes a later showAd report openFail instead of
                // showing the ad.
                adsById.remove(param.getId());
                param.setStatusLoadFail("",reason);
            }


            @Override
            public void onAdLoaded() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onADLoaded");
                if (param.isBidding()) {
                    // The ad is looked up by id because this listener is built inside the ad's own
                    // constructor call, before the local variable is assigned. The result object
                    // keeps this reference.
                    final FullScreenVideoAd cachedAd = adsById.get(param.getId());
                    param.setBiddingResult(new ADParam.BiddingResult() {
                        @Override
                        public void onFail() {
                            cachedAd.biddingFail("203");
                        }

                        @Override
                        public void onWin() {
                            // On a win the SDK gets a notice computed by CommonUtils from its
                            // integer eCPM level. Load success is reported only after that notice.
                            cachedAd.biddingSuccess(CommonUtils.getSecondWinNotice(Integer.valueOf
                                    (cachedAd.getECPMLevel())) + "");
                            param.setStatusLoadSuccess();
                        }
                    });
                    // An empty eCPM ends the bid as a load failure; otherwise the parsed value is
                    // reported, so "85" gives 85.
                    if (!TextUtils.isEmpty(cachedAd.getECPMLevel())) {
                        int ecpm = Integer.parseInt(cachedAd.getECPMLevel());
                        param.biddingLoaded(ecpm);
                    } else {
                        param.setStatusLoadFail("", "ECPM爲空");
                    }
                } else {
                    param.setStatusLoadSuccess();
                }
            }

            @Override
            public void onAdShow() {
                //当广告展示时候，我们需要记录一条广告展示数据
                param.onADShow();
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdShow");
            }

            @Override
            public void onAdSkip(float playScale) {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdSkip ");
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onVideoDownloadFailed ");
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onVideoDownloadSuccess ");
            }

            @Override
            public void playCompletion() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent playCompletion ");
            }
        }, false);

        //调用Load加载广告
        fullScreenVideoAd.load();
        // Stored under the param id so that showAd, removeAd and the bidding lookup in onAdLoaded
        // can find it.
        adsById.put(param.getId(), fullScreenVideoAd);
    }

    //展示百度全屏视频广告
    public void showAd(final ADParam param){
        FullScreenVideoAd fullScreenVideoAd = adsById.get(param.getId());
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.show();
        }else{
            // The code -14 is reported whenever nothing is cached for this id.
            param.openFail("-14","fullScreenVideoAd is null or not ready");
        }
        // The entry is removed whether or not it was shown, so each cached ad is shown at most
        // once.
        adsById.remove(param.getId());
    }
}
