/*
 * Starts an offline-map download and reports the outcome to the given callback.
 */
package com.talsaro.yuebase.imodule.location;

public interface OffLineMapDownloadControll {
    void download(OffLineMapCallback callback);
}
