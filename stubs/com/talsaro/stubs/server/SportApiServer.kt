// Stand-in for the sport server (NetWork / Configs.HTTP_HOST), which cannot be had here: the event
// report (/ydlog/event) and the account's user-info pull (/sport/get_user_info), in memory. Sessions
// are the `xyy` tokens the school server hands out for its users' sport accounts. Answers are the
// flat {code, msg, ...} object NetResult reads as data(); 4004 marks an unknown session. The app
// reaches it through Configs.chageHost(url()) before NetWorkManager.init.
package com.talsaro.stubs.server

import com.google.gson.JsonObject

class SportApiServer : StubServer() {

    private val users = LinkedHashMap<Long, JsonObject>()
    private val sessions = HashMap<String, Long>()
    private val reports = ArrayList<String>()

    /** Creates a sport account (the school account's bind id "8"); returns its user id. */
    @Synchronized
    fun register(nick: String, sex: Int = 0): Long {
        val id = nextId()
        users[id] = obj("user_id" to id, "nick" to nick, "sex" to sex, "head_url" to "", "gps_g" to 20)
        return id
    }

    /** Opens a session for a sport account; returns its `xyy` token. */
    @Synchronized
    fun openSession(userId: Long): String = newToken().also { sessions[it] = userId }

    /** The event details reported so far (`biz:action:...`), oldest first. */
    @Synchronized
    fun reports(): List<String> = ArrayList(reports)

    init {
        route("POST", "/ydlog/event") { c ->
            val detail = c["detail"]
            if (detail.isNullOrEmpty()) return@route result(1, "detail is empty")
            reports.add(detail)
            result(0, "")
        }
        route("POST", "/sport/get_user_info") { c ->
            if (c["xyy"]?.let { sessions[it] } == null) return@route result(4004, "登录信息已失效")
            val info = c.all("user_ids").mapNotNull { it.trim().toLongOrNull()?.let { id -> users[id] } }
            result(0, "", "info" to info)
        }
    }

    private fun result(code: Int, msg: String, vararg fields: Pair<String, Any?>) = json(obj("code" to code, "msg" to msg, *fields))
}
