/*
 * Events RunWebSocket receives from the socket: open, text message and close.
 */
package com.talsaro.sport.run.outer.communic

import org.json.JSONException

interface WebSocketCallback {

    @Throws(JSONException::class)
    fun onOpen()

    @Throws(JSONException::class)
    fun onMessage(text: String)

    fun onClosed()

}
