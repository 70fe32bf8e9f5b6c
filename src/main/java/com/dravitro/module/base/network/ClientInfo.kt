/*
 * Mutable data holder pairing a numeric client id with a client token string.
 */
package com.dravitro.module.base.network

data class ClientInfo(var clientId: Long = 0, var clientToken: String = "")
