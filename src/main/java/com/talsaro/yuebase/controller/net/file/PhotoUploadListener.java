/*
 * Callback that receives the result of one upload together with the file and its server-side id;
 * PhotoUploader passes null as the id on failure.
 */
package com.talsaro.yuebase.controller.net.file;

import com.talsaro.common.net.NetResult;

import java.io.File;

public interface PhotoUploadListener {
	void onPhotoUploadFinished(NetResult netRes, File file, String photo_id);
}
