/*
 * DWebView subclass that adds channel, source, phone type and version query parameters to URLs
 * containing "sportapp.example", then loads the URL on the UI thread. The parameter string is
 * built once into a static builder shared by all instances, from the NetWork values read at that
 * first build. Scroll changes are forwarded to an optional listener.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.litesuits.common.utils.HandlerUtil;
import com.talsaro.sport.controller.net.NetWork;

import wendu.dsbridge.DWebView;

public class DsBridgeWebview extends DWebView {
    public DsBridgeWebview(Context context) {
        super(context);
    }

    public DsBridgeWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static StringBuilder extraInfoBuilder;

    /**
     * The string is built lazily on the first call, so later changes to the NetWork fields are not
     * reflected.
     */
    private String getFillExtraInfo() {
        if (extraInfoBuilder == null) {
            extraInfoBuilder = new StringBuilder(256);
            extraInfoBuilder.append("channel=");
            extraInfoBuilder.append(NetWork.channel);
            extraInfoBuilder.append("&source=android_app&");
            extraInfoBuilder.append("&phone_type=");
            extraInfoBuilder.append(NetWork.phoneType);
            extraInfoBuilder.append("&ver=");
            extraInfoBuilder.append(NetWork.version);
        }
        return extraInfoBuilder.toString();
    }

    @Override
    public void loadUrl(String url) {
        // Null or empty URLs are dropped without loading.
        if (TextUtils.isEmpty(url)) return;
        if (url.contains("sportapp.example")) {
            // A query part is ensured so the parameters can follow, e.g. ".../a" becomes ".../a?"
            // plus the parameters, while ".../a?b=1" gets "&" plus the parameters.
            if (!url.contains("?")) {
                url += "?";
            }
            if (url.endsWith("?")) {
                url += getFillExtraInfo();
            } else {
                url += ("&" + getFillExtraInfo());
            }
        }
        String target = url;
        // Loading is posted to the UI thread so loadUrl may be called from any thread; any error
        // thrown by the load is ignored.
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (DsBridgeWebview.this != null) {
                        DsBridgeWebview.super.loadUrl(target);
                    }
                } catch (Throwable ignore) {
                }
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != onScrollListener) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    private YdWebView.OnScrollListener onScrollListener;

    public void setOnScrollListener(YdWebView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }



    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    }

}
