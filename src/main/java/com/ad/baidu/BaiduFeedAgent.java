/*
 * Starts native feed ad requests and marks feed ads closed. loadAd builds a BaiduNativeManager for
 * the ad's code and hands the results to a new BaiduFeedLoadListener, which reports load success,
 * failure or a bid back through the same ADParam.
 */
package com.ad.baidu;

import android.app.Application;
import android.util.Log;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.libAD.adapter.BaiduAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;

public class BaiduFeedAgent {

    /**
     * 关闭广告
     *
     * @param param 广告信息
     */
    public void closeAd(final ADParam param) {
        Log.i(BaiduAdapter.TAG, " BaiduAgentmsg close");
        // Closing only updates the ADParam status; this agent holds no SDK object that would need
        // releasing.
        param.setStatusClosed();
    }

    /**
     * 进行广告的加载
     * @param param 广告参数
     */
    public void loadAd(final ADParam param) {
        String adId = param.getCode();
        Application application = SDKManager.getInstance().getApplication();
        //初始化百度广告类
        BaiduNativeManager nativeManager = new BaiduNativeManager(application, adId);
        //进行广告的请求
        nativeManager.loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(),
                new BaiduFeedLoadListener(this,param));
    }
}
