/*
 * Turns the SDK's feed load result for one ADParam into a NativeAdData built from the first
 * returned ad. Text, icon and logo are set first, then image or group-image URLs, then an optional
 * video view, with the render type set along the way. A BaiduFeedRegisterListener is attached for
 * later view registration. Bidding requests park the data in a BaiduFeedBiddingResult and report
 * the eCPM, while other requests deliver the data directly.
 */
package com.ad.baidu;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.libAD.adapter.BaiduAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.ad.nat.NativeAdData;
import com.vimedia.core.common.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

class BaiduFeedLoadListener implements BaiduNativeManager.FeedAdListener{

    final ADParam param;

    /**
     * The agent argument is not stored; only the ADParam is kept. The bidding result, the register
     * listener and the feed runnables all reach the ADParam through this field.
     */
    BaiduFeedLoadListener(BaiduFeedAgent baiduFeedAgent, ADParam param) {
        this.param = param;
    }

    @Override
    public void onLpClosed() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentonLpClosed.");
    }

    @Override
    public void onNativeFail(int code, String message) {
        param.setStatusLoadFail(code + "", message);
        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load failed" + message);
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        //当广告返回结果为空时处理
        param.onDataLoaded();
        // onDataLoaded was reported before this check, so it fires even when no usable ad came
        // back. In that case the load then fails.
        if ((list == null || list.size() <= 0 || list.get(0) == null)) {
            param.setStatusLoadFail("","data is null");
            return;
        }

        //根据返回的广告实现实体进行填充
        final NativeResponse response = list.get(0);
        Application application = SDKManager.getInstance().getApplication();
        final NativeAdData data = new NativeAdData(application,param);

        //固定布局先设置Title，描述和Icon
        data.setDesc(response.getDesc());
        data.setTittle(response.getTitle());

        data.setIconBitmapUrl(response.getIconUrl());
        Bitmap bitmap = BitmapFactory.decodeResource(SDKManager.getInstance().getApplication().getResources(), R.drawable.baidu_logo);
        // The bundled logo is decoded from resources and scaled to 30 by 30 before it is set as
        // the ad logo.
        data.setAdLogo(BitmapUtils.changeBitmapSize(bitmap, 30, 30));

        //添加广告的显示资源,可以是图片类型也可以是视频类型
        List<String> urls = new ArrayList<String>();
        // A single image URL counts only when it is non-null and longer than five characters; for
        // example, a five-character value is skipped and the list stays empty.
        if(response.getImageUrl() != null && response.getImageUrl().length() > 5){
            //图片类型广告
            Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is image");
            urls.add(response.getImageUrl());
            data.setRenderType("SignleImg");
        }

        //获取组图url
        if(response.getMultiPicUrls()!=null&&response.getMultiPicUrls().size() > 0){
            //多图片
            urls.clear();
            // Group images replace any single image added above, so a response carrying both ends
            // up with the multi-image list. One entry still renders as SignleImg, and two or more
            // render as GroupImgs.
            for(String multiUrl : response.getMultiPicUrls()){
                urls.add(multiUrl);
            }
            Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is group images");
            if(response.getMultiPicUrls().size()==1){
                data.setRenderType("SignleImg");
            }else {
                data.setRenderType("GroupImgs");
            }
        }

        // The list may be empty here if neither image source matched; it is set anyway.
        data.setImageList(urls);

        // A video URL overrides whichever image render type was set above, while the image list
        // stays as it was set.
        if(!TextUtils.isEmpty(response.getVideoUrl())){
            Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is video");
            //视频
            final XNativeView videoView = new XNativeView(SDKManager.getInstance().getApplication());

            //绑定数据到videoview上
            videoView.setNativeItem(response);
            // The view renders once now and again each time it is attached to a window. It starts
            // muted, with a 1 dp gray-on-black progress bar.
            videoView.render();
            videoView.setVideoMute(true);
            videoView.setShowProgress(true);
            //设置进度条前景色与背景色
            videoView.setProgressBarColor(Color.GRAY);
            videoView.setProgressBackgroundColor(Color.BLACK);
            videoView.setProgressHeightInDp(1);
            data.setMediaView(videoView);
            data.setRenderType("video");

            //监听视频播放
            videoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    videoView.render();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Detaching from the window pauses playback; reattaching calls render again.
                    videoView.pause();
                }
            });

            // These video callbacks only log; none of them changes ADParam state.
            videoView.setNativeVideoListener(new INativeVideoListener() {
                @Override
                public void onCompletion() {
                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onCompletion");
                }

                @Override
                public void onError() {
                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onError");
                }

                @Override
                public void onPause() {
                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onPause");
                }

                @Override
                public void onRenderingStart() {
                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onRenderingStart");
                }

                @Override
                public void onResume() {
                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onResume");
                }
            });
        }
        // The button text depends only on whether the response needs an app download.
        data.setButtonText((response.isNeedDownloadApp()) ? "点击下载" : "点击查看");

        //注册点击与展示回调
        data.setRegisterListener(new BaiduFeedRegisterListener(this,response));
        // If no render type ends up on the data, the load fails with the same message as an empty
        // result list.
        if (data.getRenderType() != null) {
            if(param.isBidding()){
                Log.i(BaiduAdapter.TAG, "BaiduAgentMsg bid onADLoaded"+response.getECPMLevel());
                // The bidding result is stored before biddingLoaded is called, so it is in place
                // when the outcome arrives. The NativeAdData waits inside it and is delivered only
                // on a win.
                param.setBiddingResult(new BaiduFeedBiddingResult(this, response,data));
                if(!TextUtils.isEmpty(response.getECPMLevel())){
                    // The eCPM arrives as a string: for example, "120" reports 120, while an empty
                    // value fails the load instead.
                    int ecpm = Integer.parseInt(response.getECPMLevel());
                    param.biddingLoaded(ecpm);
                }else {
                    param.setStatusLoadFail("","ECPM爲空");
                }
            }else {
                param.setNativeDataLoadSuccess(data);
            }
            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load success");
        }else {
            param.setStatusLoadFail("","data is null");
            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load failed,data is null");
        }
    }

    @Override
    public void onNoAd(int code, String message) {
        // No-ad and native-fail both end as a load failure that carries the SDK code as a string.
        param.setStatusLoadFail(code + "", message);
        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load onNoAd" + message);
    }

    @Override
    public void onVideoDownloadFailed() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadFailed.");
    }

    @Override
    public void onVideoDownloadSuccess() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadSuccess.");
    }
}
