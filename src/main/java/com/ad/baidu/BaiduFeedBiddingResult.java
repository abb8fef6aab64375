/*
 * Reports the outcome of a bidding round for a loaded feed ad back to the SDK response. A win also
 * delivers the prepared NativeAdData to the ADParam of the listener that loaded it.
 */
package com.ad.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeAdData;
import com.vimedia.ad.util.CommonUtils;

class BaiduFeedBiddingResult implements ADParam.BiddingResult {

    final BaiduFeedLoadListener loadListener;
    final NativeResponse response;
    final NativeAdData data;

    BaiduFeedBiddingResult(BaiduFeedLoadListener loadListener, NativeResponse response, NativeAdData data) {
        this.loadListener = loadListener;
        this.response = response;
        this.data = data;
    }

    @Override
    public void onFail() {
        response.biddingFail("203");
    }

    @Override
    public void onWin() {
        // The win notice is computed by CommonUtils from the response's eCPM level taken as an
        // integer. The data reaches the ADParam only after the SDK has been told of the win.
        response.biddingSuccess(CommonUtils.getSecondWinNotice(Integer.valueOf
                (response.getECPMLevel())) + "");
        loadListener.param.setNativeDataLoadSuccess(data);
    }
}
