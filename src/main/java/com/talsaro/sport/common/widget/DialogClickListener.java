/*
 * Callback for a two-button dialog, one method per button.
 */
package com.talsaro.sport.common.widget;

public interface DialogClickListener {


	/** 左边按钮事件 */
	void onLeftClick();

	/** 右边按钮事件 */
	void onRightClick();

}
