/*
 * Receives the one success or failure outcome of an upload request.
 */
package com.talsaro.sport.controller.record.sync;

public interface DataUploadListener {
    public void onUploadSuccess();

    public void onUploadFail();
}
