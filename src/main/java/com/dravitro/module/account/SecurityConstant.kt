/*
 * Keys and byte codes that select how a password is changed, which phone a verification code
 * belongs to, and where the face screen is opened from.
 */
package com.dravitro.module.account

object SecurityConstant {
    // 修改密码的方式 旧密码还是验证码
    const val SECURITY_MODIFY_BY_OLD_PWD: Byte = 1
    const val SECURITY_MODIFY_BY_VERIFY_CODE: Byte = 2


    // 判断是原始手机还是新绑定手机的验证码
    const val KEY_SECURITY_BIND_PHONE = "Key_securityBindPhone"
    const val SECURITY_BIND_PHONE_OLD: Byte = 1
    const val SECURITY_BIND_PHONE_NEW: Byte = 2


    const val MODIFY_FACE_FRAGMENT_FROM = "Key_modify_face_fragment_from"
    const val MODIFY_FACE_FRAGMENT_LOGIN: Byte = 1
    const val MODIFY_FACE_FRAGMENT_MODIFY: Byte = 2

}
