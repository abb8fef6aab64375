// Stand-in for the Baidu mobile ad SDK's video listener.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onCompletion();

    void onError();

    void onPause();

    void onRenderingStart();

    void onResume();
}
