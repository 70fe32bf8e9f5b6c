/*
 * Holds outgoing messages by timestamp until a JSON reply carrying that timestamp arrives, then
 * reports the result through that message's callback. addMsg registers a message; receiveMsg
 * removes it and calls onMsgSucceed on code 0, otherwise counts an attempt and calls onMsgFailed
 * until the limit, then calls onMsgError and removes it. One shared instance holds this state.
 */
package com.talsaro.sport.run.outer.communic

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

class MessageDispatcher private constructor() {

    companion object {
        const val TAG = "websocket"
        private val instance: MessageDispatcher = MessageDispatcherHolder.getInstance()

        fun getInstance(): MessageDispatcher {
            return instance
        }
    }

    object MessageDispatcherHolder {
        private val instance = MessageDispatcher()

        fun getInstance(): MessageDispatcher {
            return instance
        }
    }

    /**
     * Keyed by timestamp, so adding a message with an existing timestamp replaces the pending one.
     */
    private val messages: ConcurrentHashMap<Long, Message> by lazy { ConcurrentHashMap() }
    private val msgSendCount: HashMap<Long, Int> by lazy { HashMap() }
    private val msgSendMaxCount: Int = 3

    data class Message(val timestamp: Long, val msg: String, val callback: MessageCallback)

    private fun removeMsgIfExist(key: Long) {
        messages.remove(key)
        msgSendCount.remove(key)
    }

    fun addMsg(msg: Message) {
        messages[msg.timestamp] = msg
        // Adding counts as attempt 1, so with a limit of 3 the first two non-zero replies call
        // onMsgFailed and the third calls onMsgError.
        msgSendCount[msg.timestamp] = 1
    }

    @Throws(JSONException::class)
    fun receiveMsg(json: JSONObject) {
        // A missing timestamp reads as 0, and replies that match no pending message are ignored.
        val timestamp = json.optLong("timestamp")
        val code = json.optInt("code")
        val message = messages[timestamp]
        message?.let {
            if (code == 0) {
                removeMsgIfExist(timestamp)
                it.callback.onMsgSucceed(it.msg)
            } else {
                // A non-zero code counts as another attempt; past msgSendMaxCount the message is dropped
                msgSendCount[timestamp] = msgSendCount[timestamp]?.plus(1) ?: 1

                val sendCount = msgSendCount[timestamp] ?: 1
                if (sendCount <= msgSendMaxCount) {
                    messages[timestamp]?.callback?.onMsgFailed(it.msg)
                } else {
                    messages[timestamp]?.callback?.onMsgError(it.msg)
                    removeMsgIfExist(timestamp)
                }

            }
        }

    }


    interface MessageCallback {
        @Throws(JSONException::class)
        fun onMsgError(msg: String)
        fun onMsgFailed(msg: String)
        @Throws(JSONException::class)
        fun onMsgSucceed(msg: String)
    }


}
