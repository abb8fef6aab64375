// Stand-in for the Baidu mobile ad SDK's feed video view: a plain view that plays nothing; render and pause
// reach its video listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class XNativeView extends View {

    private INativeVideoListener videoListener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse response) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        videoListener = listener;
    }

    public void render() {
        if (videoListener != null) {
            videoListener.onRenderingStart();
        }
    }

    public void pause() {
        if (videoListener != null) {
            videoListener.onPause();
        }
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int dp) {
    }
}
