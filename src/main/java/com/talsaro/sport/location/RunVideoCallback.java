/*
 * Callback reporting the position an animation has reached while playing.
 */
package com.talsaro.sport.location;

public interface RunVideoCallback {
	/**
	 * 动画播放到的位置回调
	 */
	 void moveFinish(int positon);
}
