package com.talsaro.sport.controller.net;

import com.talsaro.common.net.NetResult;

/**
 * Gets the file URL and key, which may be null on failure.
 */
public interface ReqFileUrlListener {
    void onReqFileUrlFinished(NetResult res, String fileUrl, String fileKey);
}
