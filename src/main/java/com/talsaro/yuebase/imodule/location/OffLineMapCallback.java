/*
 * Callback that reports an offline-map download result as DOWNLOAD_SUCCESS (0) or DOWNLOAD_FAIL
 * (-1).
 */
package com.talsaro.yuebase.imodule.location;

public interface OffLineMapCallback {
    int DOWNLOAD_SUCCESS = 0;
    int DOWNLOAD_FAIL = -1;
    void downResult(int ireult);
}
