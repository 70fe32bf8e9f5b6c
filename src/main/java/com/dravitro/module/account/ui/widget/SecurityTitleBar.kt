/*
 * Title bar whose right side, once the base class has set up its right text, also shows the
 * camera-switch image.
 */
package com.dravitro.module.account.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.dravitro.module.account.R
import com.dravitro.module.base.ui.widget.YDTitleBar

/**
 * Description: 右侧显示切换摄像头图标的标题栏
 */
class SecurityTitleBar : YDTitleBar {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun ensureRightText() {
        super.ensureRightText()
        initRightImage()
        rightImageView.setImageResource(R.mipmap.ic_modify_face_camera_turn)
        // Copies the bar's own current visibility onto the image instead of forcing it visible.
        rightImageView.visibility = visibility
    }
}
