/*
 * WebView that appends channel, source, phone type and version query parameters to URLs containing
 * "fitness.example", hands the load to the UI thread, and forwards scroll changes to an optional
 * listener.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.litesuits.common.utils.HandlerUtil;
import com.talsaro.sport.controller.net.NetWork;

public class YdWebView extends WebView {
    public YdWebView(Context context) {
        super(context);
    }


    public YdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    OnScrollListener scrollListener;

    /**
     * Static, so the query string is built once for all instances from the NetWork values at first
     * use and is not rebuilt later.
     */
    static StringBuilder extraInfoBuilder;

    private String getFillExtraInfo() {

        if (extraInfoBuilder == null) {
            extraInfoBuilder = new StringBuilder(256);

            extraInfoBuilder.append("channel=");
            extraInfoBuilder.append(NetWork.channel);
            extraInfoBuilder.append("&source=android_app");
            extraInfoBuilder.append("&");
            extraInfoBuilder.append("&phone_type=");
            extraInfoBuilder.append(NetWork.phoneType);
            extraInfoBuilder.append("&");
            extraInfoBuilder.append("ver=");
            extraInfoBuilder.append(NetWork.version);
        }

        return extraInfoBuilder.toString();
    }


    @Override
    public void loadUrl(String url) {

        // Null or empty URLs are ignored without loading anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Appends the extra parameters: "a/b" becomes "a/b?" followed by them, "a/b?" gets them
        // directly, and "a/b?x=1" gets "&" and then them.
        if (url.contains("fitness.example")) {

            if (!url.contains("?")) {
                url = url + "?";
            }

            if (url.endsWith("?")) {
                url = url + getFillExtraInfo();
            } else {
                url = url + "&" + getFillExtraInfo();
            }
        }

        final String finalUrl = url;
        // The load is posted via HandlerUtil.runOnUiThread, so it may run after this method
        // returns; any Throwable it throws is caught and dropped.
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (YdWebView.this != null) {
                        YdWebView.super.loadUrl(finalUrl);
                    }
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Called after the base handling, with the new and old scroll positions.
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

}
