// Stand-in for the mediation host's native ad data: holds what the adapter sets for the host to render.
package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.vimedia.ad.common.ADParam;

import java.util.List;

/**
 * Keeps each value in a plain field that its setter stores and its getter returns unchanged, with
 * no checks or copies; the constructor ignores its context and parameter.
 */
public class NativeAdData extends NativeData {

    private String tittle;
    private String desc;
    private String iconBitmapUrl;
    private Bitmap adLogo;
    private List<String> imageList;
    private String renderType;
    private View mediaView;
    private String buttonText;

    public NativeAdData(Context context, ADParam param) {
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconBitmapUrl() {
        return iconBitmapUrl;
    }

    public void setIconBitmapUrl(String url) {
        iconBitmapUrl = url;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(Bitmap logo) {
        adLogo = logo;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> urls) {
        imageList = urls;
    }

    public String getRenderType() {
        return renderType;
    }

    public void setRenderType(String type) {
        renderType = type;
    }

    public View getMediaView() {
        return mediaView;
    }

    public void setMediaView(View view) {
        mediaView = view;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String text) {
        buttonText = text;
    }
}
