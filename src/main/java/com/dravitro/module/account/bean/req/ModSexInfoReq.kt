/*
 * Pairs a user id with a sex code, both defaulting to 0.
 */
package com.dravitro.module.account.bean.req

data class ModSexInfoReq(
    var user_id:Long = 0,
    var sex:Int = 0
)
