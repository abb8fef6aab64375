/*
 * Loads, caches and shows rewarded video ads keyed by ADParam id, in the same pattern as the
 * full-screen video agent. The listener passed at construction forwards show, click, reward and
 * close events to the ADParam. Load success or a bid is reported from onAdLoaded, and showAd plays
 * a cached ad once.
 */
package com.ad.baidu;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.libAD.adapter.BaiduAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.ad.util.CommonUtils;

public class BaiduRewardVideoAgent {

    /**
     * Holds one ad per ADParam id, from loadAd until showAd, removeAd or onAdFailed.
     */
    private SparseArray<RewardVideoAd> adsById = new SparseArray<RewardVideoAd>();

    public void removeAd(ADParam param) {
        if (param != null) {
            adsById.remove(param.getId());
        }
    }

    public void loadAd(final ADParam param) {
        RewardVideoAd rewardVideoAd = new RewardVideoAd(SDKManager.getInstance().getCurrentActivity(),
                param.getCode(), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdShow :");
                param.onADShow();
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdClick :");
                param.onClicked();
            }

            @Override
            public void onRewardVerify(boolean verified) {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onRewardVerify ：" + verified);
                // The reward is granted whatever value verified carries; that value is only
                // logged.
                param.onADReward();
            }

            @Override
            public void onAdClose(float playScale) {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdClose :");
                // Closing reports open success before the closed status.
                param.openSuccess();
                param.setStatusClosed();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onVideoDownloadSuccess ：");
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onVideoDownloadFailed ：");
            }

            @Override
            public void playCompletion() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo playCompletion ：");
            }

            @Override
            public void onAdSkip(float playScale) {

            }

            @Override
            public void onAdLoaded() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdLoaded ：");
                if (param.isBidding()) {
                    // The ad is fetched by id because the local variable is not yet assigned while
                    // its listener is being built. The result object keeps this reference.
                    final RewardVideoAd cachedAd = adsById.get(param.getId());
                    param.setBiddingResult(new ADParam.BiddingResult() {
                        @Override
                        public void onFail() {
                            cachedAd.biddingFail("203");
                        }

                        @Override
                        public void onWin() {
                            // The win notice is computed by CommonUtils from the integer eCPM
                            // level. Load success is set only after the SDK has been notified.
                            cachedAd.biddingSuccess(CommonUtils.getSecondWinNotice(Integer.valueOf
                                    (cachedAd.getECPMLevel())) + "");
                            param.setStatusLoadSuccess();
                        }
                    });
                    // For example, an eCPM of "200" reports 200 to the framework, while an empty
                    // value ends the load as a failure.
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
            public void onAdFailed(String reason) {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdFailed :" + reason);
                // Dropping the entry makes a later showAd fail with -14 instead of showing a
                // failed ad.
                adsById.remove(param.getId());
                param.setStatusLoadFail("", reason);
            }
        }, false);

        //调用Load加载广告,结果通过监听器回调
        rewardVideoAd.load();
        // Cached under the param id for showAd and for the bidding lookup in onAdLoaded.
        adsById.put(param.getId(), rewardVideoAd);
    }

    public void showAd(ADParam param) {
        RewardVideoAd rewardVideoAd = adsById.get(param.getId());
        if (rewardVideoAd != null) {
            rewardVideoAd.show();
        } else {
            param.openFail("-14", "fullScreenVideoAd is null");
        }
        // The entry is removed after every show attempt, shown or not, so each ad is used at most
        // once.
        adsById.remove(param.getId());
    }
}
