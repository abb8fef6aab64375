/*
 * Registers a rendered feed ad's container and clickable views with the SDK response when the
 * framework asks, and routes SDK interaction events to a FeedInteractionListener built around the
 * container.
 */
package com.ad.baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.vimedia.ad.nat.NativeData;

import java.util.List;

class BaiduFeedRegisterListener implements NativeData.RegisterListener {

    final BaiduFeedLoadListener loadListener;
    final NativeResponse response;

    BaiduFeedRegisterListener(BaiduFeedLoadListener loadListener, NativeResponse response) {
        this.loadListener = loadListener;
        this.response = response;
    }

    @Override
    public void registerAd(ViewGroup nativeAdContainerView, List<View> clickableViews, FrameLayout.LayoutParams params) {
        FeedInteractionListener interactionListener = new FeedInteractionListener(this,nativeAdContainerView);
        // The same clickableViews list fills both view-list arguments of
        // registerViewForInteraction.
        response.registerViewForInteraction(nativeAdContainerView, clickableViews, clickableViews, interactionListener);
    }
}
