package com.libAD.adapter;

import com.ad.baidu.BaiduFeedAgent;
import com.ad.baidu.BaiduFullScreenVideoAgent;
import com.ad.baidu.BaiduInterstitialAgent;
import com.ad.baidu.BaiduRewardVideoAgent;
import com.ad.baidu.BaiduSdkInit;
import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;

/**
 * The adapter the mediation host calls. Each agent caches its ads by param id, so one instance of
 * each serves both the load and the show of an ad.
 */
public class BaiduAdapter {

    public static final String TAG = "BaiduAdapter";

    private final BaiduFeedAgent feedAgent = new BaiduFeedAgent();
    private final BaiduInterstitialAgent interstitialAgent = new BaiduInterstitialAgent();
    private final BaiduRewardVideoAgent rewardVideoAgent = new BaiduRewardVideoAgent();
    private final BaiduFullScreenVideoAgent fullScreenVideoAgent = new BaiduFullScreenVideoAgent();

    public void init(String appId) {
        BaiduSdkInit.init(appId);
    }

    public void loadAD(ADParam param) {
        switch (param.getType()) {
            case "feed":
                feedAgent.loadAd(param);
                break;
            case "interstitial":
                interstitialAgent.loadAd(param);
                break;
            case "reward":
                rewardVideoAgent.loadAd(param);
                break;
            case "fullscreen":
                fullScreenVideoAgent.loadAd(param);
                break;
        }
    }

    /**
     * A feed ad is shown by the host from its NativeAdData, so only the other formats open here.
     */
    public void openAD(ADParam param, ADContainer container) {
        switch (param.getType()) {
            case "interstitial":
                interstitialAgent.showAd(param, container);
                break;
            case "reward":
                rewardVideoAgent.showAd(param);
                break;
            case "fullscreen":
                fullScreenVideoAgent.showAd(param);
                break;
        }
    }

    public void closeAD(ADParam param) {
        switch (param.getType()) {
            case "feed":
                feedAgent.closeAd(param);
                break;
            case "interstitial":
                interstitialAgent.removeAd(param);
                break;
            case "reward":
                rewardVideoAgent.removeAd(param);
                break;
            case "fullscreen":
                fullScreenVideoAgent.removeAd(param);
                break;
        }
    }
}
