/*
 * Single callback delivering a preparation's NetResult when it finishes.
 */
package com.talsaro.yuebase.imodule.review.watermask;

import com.talsaro.common.net.NetResult;

public interface PrepareListener {
    void onPrepareFinished(NetResult netResult);
}
