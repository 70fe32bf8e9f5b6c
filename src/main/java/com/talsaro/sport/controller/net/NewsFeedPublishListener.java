/*
 * Receives the final NetResult of a feed publish, whether it succeeded or failed.
 */
package com.talsaro.sport.controller.net;

import com.talsaro.common.net.NetResult;

public interface NewsFeedPublishListener {
    public void onFeedPublishFinished(NetResult result);
}
