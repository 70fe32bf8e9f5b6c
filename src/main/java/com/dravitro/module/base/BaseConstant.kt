package com.dravitro.module.base

/** 请求权限 */
const val REQUEST_CODE_PERMISSION = 4097
/** 进入相机界面 */
const val REQUEST_CODE_CAMERA = 4098
/**
 * The _BASE64 codes pair with the camera codes above so results can be told apart in
 * onActivityResult.
 */
const val REQUEST_CODE_CAMERA_BASE64 = 4099
/** 进行裁切后的相机  */
const val REQUEST_CODE_CAMERA_WITH_CROP = 4100
const val REQUEST_CODE_CAMERA_WITH_CROP_BASE64 = 4101
/** 进入选择学校页面 */
const val REQUEST_CODE_CHOOSE_SCHOOL = 0x101
/** 验证码倒计时时间: 单位ms */
const val VERIFY_CODE_COUNT_DOWN_TIME = 60000L
const val CONFIRM_COUNT_DOWN_TIME = 60000L
/**
 * Enables trimming of password input.
 */
const val PASSWORD_ENABLE_TRIM = true
/** 时间相关常量 */

/**
 * 1秒
 */
const val SECOND: Long = 1000
/**
 * 1分钟
 */
const val MINUTE = 60 * SECOND
/**
 * 1小时
 */
const val HOUR = 60 * MINUTE

// 常量点这里, 需要编译期常量, 使用const标签修饰
