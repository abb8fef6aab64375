// Stand-in for the mediation host's native ad data: holds the adapter's register listener, which the host
// calls once it has rendered the ad's views.
package com.vimedia.ad.nat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class NativeData {

    private RegisterListener registerListener;

    public void setRegisterListener(RegisterListener listener) {
        registerListener = listener;
    }

    /** The host registers its rendered container and the views that take clicks. */
    public void registerAd(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams params) {
        registerListener.registerAd(container, clickableViews, params);
    }

    public interface RegisterListener {
        void registerAd(ViewGroup nativeAdContainerView, List<View> clickableViews, FrameLayout.LayoutParams params);
    }
}
