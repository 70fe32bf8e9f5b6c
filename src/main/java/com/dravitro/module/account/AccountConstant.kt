/*
 * Byte codes naming each login method, plus the source string that login requests send by default.
 */
package com.dravitro.module.account

object AccountConstant {
    const val LOGIN_TYPE_VERIFY_CODE: Byte = 1
    const val LOGIN_TYPE_PASSWORD: Byte = 2
    const val LOGIN_TYPE_SCHOOL_NUM: Byte = 3
    const val LOGIN_TYPE_CHOOSE_TYPE: Byte = 4
    const val LOGIN_TYPE_FACE: Byte = 5


    const val LOGIN_SOURCE = "android_app"
}
