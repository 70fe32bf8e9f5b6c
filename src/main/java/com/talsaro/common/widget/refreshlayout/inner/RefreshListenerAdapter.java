package com.talsaro.common.widget.refreshlayout.inner;

import com.talsaro.common.widget.refreshlayout.TwinklingRefreshLayout;

/**
 * What a TwinklingRefreshLayout tells when it is pulled far enough; override what you need.
 */
public abstract class RefreshListenerAdapter {
    /**
     * Called from touch handling on the UI thread; the layout stays refreshing, and takes no new
     * pull, until finishRefreshing is called.
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
