// Stand-in for the mediation host's ad slot parameter: records every report of the adapter in order,
// and keeps the bidding result and native data for the host.
package com.vimedia.ad.common;

import com.vimedia.ad.nat.NativeAdData;

import java.util.ArrayList;
import java.util.List;

public class ADParam {

    private final int id;
    private final String type;
    private final String code;
    private final boolean bidding;
    private final List<String> reports = new ArrayList<String>();
    private BiddingResult biddingResult;
    private NativeAdData nativeAdData;

    public ADParam(int id, String type, String code, boolean bidding) {
        this.id = id;
        this.type = type;
        this.code = code;
        this.bidding = bidding;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public boolean isBidding() {
        return bidding;
    }

    /** What the adapter reported, in order, such as "loadFail 403 no fill". */
    public List<String> getReports() {
        return reports;
    }

    public BiddingResult getBiddingResult() {
        return biddingResult;
    }

    public NativeAdData getNativeAdData() {
        return nativeAdData;
    }

    public void setStatusLoadSuccess() {
        reports.add("loadSuccess");
    }

    public void setStatusLoadFail(String code, String message) {
        reports.add("loadFail " + code + " " + message);
    }

    public void onDataLoaded() {
        reports.add("dataLoaded");
    }

    public void setNativeDataLoadSuccess(NativeAdData data) {
        nativeAdData = data;
        reports.add("nativeDataLoaded");
    }

    public void setBiddingResult(BiddingResult result) {
        biddingResult = result;
    }

    public void biddingLoaded(int ecpm) {
        reports.add("biddingLoaded " + ecpm);
    }

    public void openSuccess() {
        reports.add("openSuccess");
    }

    public void openFail(String code, String message) {
        reports.add("openFail " + code + " " + message);
    }

    public void onADShow() {
        reports.add("show");
    }

    public void onClicked() {
        reports.add("click");
    }

    public void onADReward() {
        reports.add("reward");
    }

    public void setStatusClosed() {
        reports.add("closed");
    }

    /** The host's verdict on a bid. */
    public interface BiddingResult {
        void onFail();

        void onWin();
    }
}
