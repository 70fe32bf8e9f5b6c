/*
 * Holds a consultant's details immutably and can be serialized; only code in this module can
 * construct it.
 */
package com.dravitro.module.account.bean

import java.io.Serializable

/**
 * 顾问信息bean
 */
class ConsulterInfoBean internal constructor(
        val qrCode: String,
        val name: String,
        val phoneNum: String) : Serializable {

    override fun toString(): String {
        return "ConsulterInfoBean(qrCode='$qrCode', name='$name', phoneNum='$phoneNum')"
    }

}
