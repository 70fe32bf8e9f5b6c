/*
 * Callback that receives the key of a red-point node whose state changed.
 */
package com.talsaro.sport.redpoint;

public interface OnRedPointUpdateListener {
	public void onRedPointUpdate(String redPointKey);
}
