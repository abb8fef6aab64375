// Stand-in for the Baidu mobile ad SDK's feed ad: what a run stocks, and the exposure and taps of its views.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public class NativeResponse extends StockedAd {

    private final String title;
    private final String desc;
    private final String iconUrl;
    private final String imageUrl;
    private final List<String> multiPicUrls;
    private final String videoUrl;
    private final boolean needDownloadApp;

    public NativeResponse(String title, String desc, String iconUrl, String imageUrl, List<String> multiPicUrls,
                          String videoUrl, boolean needDownloadApp, String ecpmLevel) {
        super(ecpmLevel);
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.multiPicUrls = multiPicUrls;
        this.videoUrl = videoUrl;
        this.needDownloadApp = needDownloadApp;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getMultiPicUrls() {
        return multiPicUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isNeedDownloadApp() {
        return needDownloadApp;
    }

    /** Exposure once the container is on a window; a tap on a click view is a click. */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        // Exposure here fires on window attachment alone and nothing is sent to Baidu, whereas the
        // real SDK sends impression and click tracking to its servers.
        if (container.isAttachedToWindow()) {
            listener.onADExposed();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onADExposed();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }
}
