/*
 * Callback with one method for a finished camera move, one for a cancelled one.
 */
package com.talsaro.sport.location;

public interface CameraStartMoveCallBack {
	void onFinish();
	void onCancel();
}
