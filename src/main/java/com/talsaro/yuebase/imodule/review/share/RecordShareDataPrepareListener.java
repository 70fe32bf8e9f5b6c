/*
 * Callback with the NetResult, the saved path or URL, and whether that value is local.
 */
package com.talsaro.yuebase.imodule.review.share;

import com.talsaro.common.net.NetResult;

public interface RecordShareDataPrepareListener {
    void onPrepareShareDataFinished(NetResult netResult, String savedFilePathOrUrl, boolean isLocal);
}
