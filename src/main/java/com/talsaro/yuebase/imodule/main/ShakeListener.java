/*
 * Callback with no arguments, fired when a shake is detected.
 */
package com.talsaro.yuebase.imodule.main;

public interface ShakeListener {
    /**
     * 监听到摇一摇
     */
	void onShake();
}
