/*
 * Adds progress updates to the upload callback. PhotoUploader sends them as whole percentages from
 * 0 to 100 when its listener implements this interface.
 */
package com.talsaro.yuebase.controller.net.file;

public interface PhotoUploadProgressListener extends PhotoUploadListener {
	public void onProgressUpdate(int progress);
}
