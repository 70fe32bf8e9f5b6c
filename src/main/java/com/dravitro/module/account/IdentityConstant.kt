/*
 * A key for the identity auth type and byte codes for each identity.
 */
package com.dravitro.module.account

object IdentityConstant {
    const val KEY_IDENTITY_AUTH_TYPE = "Key_identity_auth_type"

    const val IDENTITY_STUDENT: Byte = 1
    const val IDENTITY_TEACHER: Byte = 2
    const val IDENTITY_ADMIN: Byte = 3
}
