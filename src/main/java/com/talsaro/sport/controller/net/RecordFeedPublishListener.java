/*
 * Callback that receives the final network result of a record feed publish.
 */
package com.talsaro.sport.controller.net;

import com.talsaro.common.net.NetResult;

public interface RecordFeedPublishListener {
    void onPublishFinished(NetResult res);
}
