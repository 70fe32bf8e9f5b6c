/*
 * Callback through which a share reports completion, an error message, or cancellation.
 */
package com.talsaro.sport.common.weibo;

public interface IWeiboShareCallback {

	void onComplete();
	
	void onError(String msg);
	
	void onCancel();
}
