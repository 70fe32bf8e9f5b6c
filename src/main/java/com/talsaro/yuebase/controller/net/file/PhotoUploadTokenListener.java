/*
 * Callback that PhotoUploader calls after its token request returns, whether it succeeded or
 * failed, with the file id and token it holds at that moment.
 */
package com.talsaro.yuebase.controller.net.file;

import com.talsaro.common.net.NetResult;

public interface PhotoUploadTokenListener { // 获取token成功回调，有可能失败
	public void onPhotoUploadFinished(NetResult result, String fileId, String token);
}
