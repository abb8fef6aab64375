package com.ad.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * Hands Baidu's exposure and click callbacks for a registered feed ad to the ADParam, posted on
 * the ad's container view.
 */
class FeedInteractionListener implements NativeResponse.AdInteractionListener {

    final BaiduFeedRegisterListener registerListener;
    final View containerView;

    FeedInteractionListener(BaiduFeedRegisterListener registerListener, View containerView) {
        this.registerListener = registerListener;
        this.containerView = containerView;
    }

    @Override
    public void onADExposed() {
        containerView.post(new FeedShowSuccessRunnable(this));
    }

    @Override
    public void onAdClick() {
        containerView.post(new FeedClickCallbackRunnable(this));
    }
}
