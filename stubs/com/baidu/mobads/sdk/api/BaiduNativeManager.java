// Stand-in for the Baidu mobile ad SDK's feed ad loader: serves the ad stocked for its placement, else no fill.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {

    private final String adId;

    public BaiduNativeManager(Context context, String adId) {
        this.adId = adId;
    }

    /**
     * The request parameters are ignored here, whereas the real SDK sends them with its ad
     * request.
     */
    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        final StockedAd ad = StockedAd.take(adId);
        StockedAd.post(() -> {
            if (ad instanceof NativeResponse) {
                listener.onNativeLoad(Collections.singletonList((NativeResponse) ad));
            } else {
                listener.onNoAd(StockedAd.NO_FILL, "no fill");
            }
        });
    }

    public interface FeedAdListener {
        void onLpClosed();

        void onNativeFail(int code, String message);

        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String message);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
