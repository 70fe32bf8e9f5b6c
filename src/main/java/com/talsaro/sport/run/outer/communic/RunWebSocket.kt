/*
 * Keeps one shared client for a two-runner room: it sends this runner's commands and GPS points,
 * and turns the other runner's messages into database rows and EventBus events. Every outgoing
 * command goes through doRequest, which registers a MessageDispatcher.Message under the command's
 * timestamp before sending the text. Incoming text is gathered until it ends with "\r\n", then
 * parsed once and dispatched by its "cmd" field. The order is: onOpen sends being_online, the
 * server's "online" reply for our own uid sets mConnected, and only then do startSport and the
 * self-renewing heartbeat run.
 */
package com.talsaro.sport.run.outer.communic

import android.text.TextUtils
import bolts.Task
import com.talsaro.gson.GsonUtils
import com.talsaro.sport.common.YDLog
import com.talsaro.sport.controller.account.AppInstance
import com.talsaro.sport.run.outer.communic.bean.ReqRunRoomUserId
import com.talsaro.sport.run.outer.communic.bean.ReqRunSportAction
import com.talsaro.sport.run.outer.communic.bean.ReqRunSportData
import com.talsaro.sport.run.outer.communic.bean.RespRunSportData
import com.talsaro.sport.run.outer.communic.bean.RoomInfoBean
import com.talsaro.sport.run.outer.communic.bean.RunSportData
import com.talsaro.sport.run.outer.db.CGPSPoint
import com.talsaro.sport.run.outer.db.master.RunnerMasterDBHelper
import com.talsaro.sport.run.outer.domain.RunObject
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself as its own WebSocketCallback, so every open, message and close event from the
 * base socket lands in this class.
 */
class RunWebSocket private constructor() : BaseWebSocket(), WebSocketCallback {

    companion object {
        @JvmStatic
        val instance = RunWebSocketHolder.instance
    }

    /**
     * Room user id sent in every request. onOpen sends being_online only when this is above 0.
     */
    var mRooUserId: Long = 0
    var isEndSportAdverse = false // 对方运动结束
    var isEndSportMyself = false // 自己运动结束
    /**
     * Holds message fragments that have not yet ended with "\r\n" until the closing fragment
     * arrives.
     */
    private var tmpMsgSb: StringBuilder

    init {
        setWebSocketCallback(this)
        tmpMsgSb = StringBuilder()
    }
    /**
     * 房间信息
     */
    var mRoomData: RoomInfoBean? = null

    /**
     * 房间内其他用户id
     */
    var mUserList: MutableList<Long> = ArrayList()

    /**
     * GPS points collected by sendGpsPoint. getParseData passes this same list into each request,
     * and sendSportData clears it.
     */
    var mPoints: MutableList<RunSportData.Point> = mutableListOf()

    //当前用户上线
    private fun beingOnline() {
        val data = ReqRunRoomUserId("being_online", mRooUserId, System.currentTimeMillis())
        val jsonObject = JSONObject(GsonUtils.getInstance().toJson(data))
        doRequest(jsonObject)
    }

    /**
     * 开始运动
     */
    private fun startSport() {
        // Called from the "online" handler right after mConnected is set, so this guard passes on
        // that path.
        if (!mConnected) return
        var data = ReqRunSportData("start_sport", null, mRooUserId, System.currentTimeMillis())
        var jsonObject = JSONObject(GsonUtils.getInstance().toJson(data))
        doRequest(jsonObject)
    }

    /**
     * 心跳
     */
    private fun heartBeat() {
        // The heartbeat is built by hand instead of from a request bean. If the JSONException is
        // caught, the object may be partly filled but is still sent.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("cmd", "heart_beat")
            jsonObject.put("timestamp", System.currentTimeMillis())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        doRequest(jsonObject)
    }

    /**
     * 退出房间
     */
    fun exitRoom() {
        // Exiting is skipped while not connected, even when the own end_sport_success handler
        // calls this.
        if (!mConnected) {
            return
        }

        val data = ReqRunRoomUserId("exit_room", mRooUserId, System.currentTimeMillis())
        val jsonObject = JSONObject(GsonUtils.getInstance().toJson(data))
        doRequest(jsonObject)
    }

    /**
     * 上报GPS点
     */
    fun sendGpsPoint(stagedPoint: CGPSPoint) {
        // Points that arrive while disconnected are dropped, not queued.
        if (!mConnected) {
            return
        }
        mPoints.add(RunSportData.Point(stagedPoint.m_gpsSign, stagedPoint.latitude, stagedPoint.longitude,
                stagedPoint.point_type, stagedPoint.m_point_id, stagedPoint.time, stagedPoint.m_intro))
        YDLog.debegE("websocket", "GPS更新 ====")
    }

    /**
     * 发送运动数据
     */
    fun sendSportData(data: RunObject) {

        if (!mConnected) return

        // The request is serialized before mPoints is cleared on the next line. Clearing first
        // would send an empty point list, because the request holds the list itself.
        val req = ReqRunSportData("sport_data", getParseData(data).sport_temp_data, mRooUserId, System.currentTimeMillis())
        doRequest(JSONObject(GsonUtils.getInstance().toJson(req)))
        mPoints.clear()
    }

    /**
     * 运动继续
     */
    fun continueSport(data: RunObject) {
        if (!mConnected) return

        val req = ReqRunSportData("continue_sport", getParseData(data).sport_temp_data, mRooUserId, System.currentTimeMillis())
        doRequest(JSONObject(GsonUtils.getInstance().toJson(req)))
    }

    /**
     * 运动暂停
     */
    fun pauseSport(data: RunObject) {
        if (!mConnected) return

        val req = ReqRunSportData("pause_sport", getParseData(data).sport_temp_data, mRooUserId, System.currentTimeMillis())
        doRequest(JSONObject(GsonUtils.getInstance().toJson(req)))
    }

    /**
     * 运动结束
     */
    fun endSport(data: RunObject) {
        if (!mConnected) return

        val req = ReqRunSportData("end_sport", getParseData(data).sport_temp_data, mRooUserId, System.currentTimeMillis())
        doRequest(JSONObject(GsonUtils.getInstance().toJson(req)))
    }

    /**
     * 转换成要上传的运动数据
     */
    private fun getParseData(runObject: RunObject?): ReqRunSportAction {
        // A null RunObject yields an all-zero runner but still carries the current mPoints.
        return if (runObject == null) {
            ReqRunSportAction(mRooUserId, RunSportData(0L, RunSportData.Runner(0, 0, 0.0, 0.0, 0, 0.0, "",
                    0, 0, 0, 0, ""), mPoints))
        } else ReqRunSportAction(mRooUserId,
                RunSportData(runObject.local_id, RunSportData.Runner(runObject.local_id, runObject.getKind_id(), runObject.getAvg_pace(),
                        runObject.getAvg_speed(), runObject.getCost_time(), runObject.getDistance(), runObject.getDevice_source(), runObject.getRunner_id(),
                        runObject.getTime(), runObject.getSteps(), runObject.getHikingStep(), AppInstance.uidStr()), mPoints))
    }


    //============================================回调==============================================

    override fun onOpen() {
        // Runs on every open, including reconnects. Without a room user id, nothing is announced
        // and mUserList is left as it was.
        if (mRooUserId > 0) {
            beingOnline() // 重连后上线

            mRoomData?.let { roomInfo ->
                roomInfo.users?.let { userInfos ->
                    mUserList.clear()
                    // Only the first component, the id, of each user entry is used. Our own uid is
                    // filtered out, so mUserList holds only the other runners.
                    for ((id) in userInfos) {
                        val userId = id.toLong()
                        if (userId != AppInstance.uid()) {
                            mUserList.add(userId)
                        }
                    }
                }
            }
        }
    }
    /**
     * websocket 返回的数据
     */
    override fun onMessage(text: String) {
        text.let { originText ->

            if (TextUtils.isEmpty(originText)) return@onMessage
            // Example: "{\"cmd\":" is buffered and the method returns. "\"online\"}\r\n" then
            // arrives, is appended, and the joined text is parsed as one JSON object.
            if (!originText.endsWith("\r\n")) {
                tmpMsgSb.append(originText)
                YDLog.logError("websocket", "onMessage() 不完整的数据： $originText")
                return@onMessage
            }

            val resp = if (tmpMsgSb.isNotEmpty()){
                tmpMsgSb.append(originText)
                val fullText = tmpMsgSb.toString()
                tmpMsgSb.clear()
                JSONObject(fullText)
            }else JSONObject(originText)
            // The buffer is cleared before the joined text is parsed, so a failed parse does not
            // prefix the next message.
            tmpMsgSb.clear()

            // The Gson parse is done for every cmd, before the switch, so the adverse-data storage
            // below also runs for "online" and "call_back" payloads.
            val respObject = GsonUtils.getInstance().fromJson(resp.toString(), RespRunSportData::class.java)
            respObject?.let {
                // Only another user's data is written, keyed by our room user id. Runner stats are
                // saved only when distance is positive, so a zero-distance update does not
                // overwrite stored stats.
                if (it.operate_user_id != AppInstance.uid()) {
                    it.sport_temp_data?.let { temp->
                        temp.points?.let{ points->
                            RunnerMasterDBHelper.getInstance().insertGPSPointAdverse(mRooUserId, points)
                        }
                        if (temp.runner.distance > 0) {
                            RunnerMasterDBHelper.getInstance().updateRunnerAdverse(mRooUserId, temp.runner)
                        }
                    }

                }
            }

            when (resp.optString("cmd")) {
                "call_back" -> {
                    MessageDispatcher.getInstance().receiveMsg(resp)
                }

                "online" -> {
                    // The server echoes online for each user. Only our own confirmation marks the
                    // socket usable and starts the sport and the heartbeat.
                    if (respObject != null && respObject.operate_user_id == AppInstance.uid()) {
                        mConnected = true
                        startSport()
                        heartBeat()
                    }
                }


                "start_sport_success" -> {
                    // Our own echoes are ignored. Only the other runner's state changes reach the
                    // UI as EventSportData.
                    if (respObject != null && respObject.operate_user_id != AppInstance.uid()) {
                        EventBus.getDefault().post(EventSportData("start_sport", respObject.sport_temp_data))
                    }
                }

                "continue_sport_success" -> {
                    if (respObject != null && respObject.operate_user_id != AppInstance.uid()) {
                        EventBus.getDefault().post(EventSportData("continue_sport", respObject.sport_temp_data))
                    }
                }

                "pause_sport_success" -> {
                    if (respObject != null && respObject.operate_user_id != AppInstance.uid()) {
                        EventBus.getDefault().post(EventSportData("pause_sport", respObject.sport_temp_data))
                    }
                }

                "end_sport_success" -> {
                    // If the other runner ended, an event is posted and isEndSportAdverse is set.
                    // If we ended, isEndSportMyself is set and we leave the room.
                    respObject?.let {
                        if (it.operate_user_id != AppInstance.uid()) {
                            EventBus.getDefault().post(EventSportData("end_sport", it.sport_temp_data))
                            isEndSportAdverse = true
                        } else {
                            isEndSportMyself = true
                            exitRoom()
                        }
                    }
                }

                "sport_data_success" -> {
                    respObject?.let {
                        if (it.operate_user_id != AppInstance.uid()) {
                            EventBus.getDefault().post(EventSportData("update_sport_data", it.sport_temp_data))
                        }
                    }
                }
            }
        }
    }

    override fun onClosed() {

    }

    /**
     * A Kotlin object is initialized on first access, so the single RunWebSocket is built when
     * instance is first read.
     */
    object RunWebSocketHolder {
        val instance = RunWebSocket()
    }

    /*-----------------------请求队列-----------------------*/

    /**
     * 发送操作指令
     */
    private fun doRequest(dataStr: JSONObject?) {

        dataStr?.let {
            // The timestamp is the message key. Each request sets it from
            // System.currentTimeMillis.
            val timestamp = dataStr.optLong("timestamp")

            val message = MessageDispatcher.Message(timestamp, dataStr.toString(),
                    object : MessageDispatcher.MessageCallback {
                        // The raw text is sent again without creating a new Message.
                        override fun onMsgFailed(msg: String) {
                            YDLog.logError("websocket", "sendMsg  失败，重新发送 $msg")
                            send(msg)
                        }

                        override fun onMsgError(msg: String) {
                            YDLog.logError("websocket", "sendMsg  失败3次 $msg")
                            // Only a heartbeat that runs out of attempts triggers reconnect. Other
                            // commands are just logged.
                            if (JSONObject(msg).optString("cmd") == "heart_beat") {
                                YDLog.logError("websocket", "sendMsg  心跳 达到请求最大失败次数 $msg")
                                reconnect()
                            }
                        }

                        override fun onMsgSucceed(msg: String) {
                            YDLog.logError("websocket", "sendMsg  成功发送 $msg")
                            val jsonObject = JSONObject(msg)
                            when (jsonObject.optString("cmd")) {
                                "heart_beat" -> Task.delay(30 * 1000).continueWith<Void>({
                                    YDLog.logError("websocket", "sendMsg  心跳 $msg")
                                    heartBeat()
                                    null
                                }, Task.BACKGROUND_EXECUTOR)
                                "exit_room" -> isNoNeedReConnect = true
                            }
                        }
                    })

            // The message is registered before it is sent, so the dispatcher already holds it when
            // a reply arrives and "call_back" is passed to receiveMsg.
            MessageDispatcher.getInstance().addMsg(message)
            send(dataStr.toString())
        }
    }
}
