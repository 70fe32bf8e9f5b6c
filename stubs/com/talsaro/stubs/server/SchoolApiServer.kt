// Stand-in for the school account server (RetrofitHelper, the `key_net_api_host` setting), which
// cannot be had here: SMS, password, visitor and third-party logins, roles and user detail, schools
// and their departments, identities, audits, the security centre (password, bound phone, WeChat and
// face), account deletion, event batches and the app config, all kept in memory. Success answers
// the bean itself; a refusal is HTTP 400 with the {code, message} Error body, 10104 for an unknown
// session. WeChat, Tencent-Edu and face sign-in are plain stand-ins: the code or face URL the
// client brings is taken as the identity. When a SportApiServer is given, each user gets a sport
// account (bind id "8") and each login its `xyy` session (token type "2").
package com.talsaro.stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class SchoolApiServer(private val sport: SportApiServer? = null) : StubServer() {

    private class Role(val orgId: Long, val roleType: Int, val idNo: String?, val depIds: List<Long>)

    private class User(val id: Long) {
        var phone: String? = null
        var password: String? = null
        var name = ""
        var sex = 0
        var sportId = 0L
        var faceAt = 0L
        val binds = LinkedHashMap<String, String>()
        val roles = ArrayList<Role>()
    }

    private class Session(val token: String, val user: User, val orgId: Long, val roleType: Int, val xyy: String?)

    private val users = LinkedHashMap<Long, User>()
    private val sessions = HashMap<String, Session>()
    private val devices = HashMap<String, User>()
    private val txEdu = HashMap<String, User>()
    private val schools = ArrayList<JsonObject>()
    private val deps = ArrayList<JsonObject>()
    private val audits = ArrayList<JsonObject>()
    private val events = ArrayList<JsonObject>()
    private var appConfig = obj("service_info" to obj())

    // ---------------------------------------------------------------- content, as the back office adds it

    /** Adds a school; the codes are what the area picker sends. Returns its id. */
    @Synchronized
    fun addSchool(name: String, province: String = "", city: String = "", district: String = "",
                  provinceCode: String = "", cityCode: String = "", districtCode: String = ""): Long {
        val id = nextId()
        schools.add(obj("id" to id, "name" to name, "province" to province, "city" to city, "district" to district,
            "province_code" to provinceCode, "city_code" to cityCode, "district_code" to districtCode, "street" to "",
            "location" to "", "logo" to "", "type" to "1", "id_path" to "$id", "name_path" to name))
        return id
    }

    /** Adds a department (grade, class, office) of a school under [parentId]; returns its id. */
    @Synchronized
    fun addDep(schoolId: Long, name: String, depType: Int, parentId: Long = 0): Long {
        val id = nextId()
        val parent = deps.firstOrNull { it["id"].asLong == parentId }
        deps.add(obj("id" to id, "org_id" to schoolId, "parent_id" to parentId, "name" to name, "dep_type" to depType, "type" to depType,
            "depth" to (parent?.get("depth")?.asInt?.plus(1) ?: 1), "name_path" to listOfNotNull(parent?.get("name_path")?.asString, name).joinToString("/"),
            "id_path" to listOfNotNull(parent?.get("id_path")?.asString, "$id").joinToString("/"), "is_used" to 1))
        return id
    }

    /** Adds a user known by phone number; returns its id. */
    @Synchronized
    fun addUser(phone: String, name: String = phone): Long = newUser(name).also { it.phone = phone; it.binds["1"] = phone }.id

    /** Gives a user a role in a school ([roleType] 1 student, 2 teacher, 3 parent), with its number there. */
    @Synchronized
    fun addMember(userId: Long, schoolId: Long, roleType: Int, idNo: String? = null, depIds: List<Long> = emptyList()) {
        users[userId]!!.roles.add(Role(schoolId, roleType, idNo, depIds))
    }

    /** Records a request to join a school ([status] -1 under review, -2 refused). */
    @Synchronized
    fun addAudit(userId: Long, schoolId: Long, roleType: Int, status: Int) {
        audits.add(obj("user_id" to userId, "audit_status" to status, "audit_role_type" to roleType, "audit_org_id" to schoolId,
            "audit_org_name" to school(schoolId)?.get("name")?.asString))
    }

    /** Replaces the app config served by `/api/v1/client/associated_constraints` (ConfigDetailBean JSON). */
    @Synchronized
    fun setAppConfig(json: String) {
        appConfig = com.google.gson.JsonParser.parseString(json).asJsonObject
    }

    // ---------------------------------------------------------------- the API

    init {
        route("POST", "/api/v1/client/send_verify_code") { c ->
            val phone = c["phone"]?.trim()
            if (phone.isNullOrEmpty()) refuse(10002, "手机号不能为空") else { sendCode(phone); json(obj()) }
        }
        route("POST", "/api/v1/client/login_verify_code") { c ->
            val phone = c["phone"]?.trim()
            if (!useCode(phone, c["verify_code"])) return@route refuse(10003, "验证码错误")
            login(users.values.firstOrNull { it.phone == phone } ?: users[addUser(phone!!)]!!)
        }
        route("POST", "/api/v1/client/login") { c ->
            val name = c["username"]?.trim().orEmpty()
            val school = name.substringBefore('_', "").toLongOrNull()
            val number = name.substringAfter('_')
            val user = users.values.firstOrNull { u ->
                if (school != null) u.roles.any { it.orgId == school && it.idNo == number } else u.phone == name
            }
            if (user?.password == null || user.password != c["password"]) return@route refuse(10005, "账号或密码错误")
            val role = user.roles.firstOrNull { it.orgId == school }
            login(user, role?.orgId ?: 0, role?.roleType ?: 0)
        }
        route("POST", "/api/v1/client/login_device") { c ->
            val device = c["device_id"]?.trim()
            if (device.isNullOrEmpty()) return@route refuse(10002, "设备号不能为空")
            login(devices.getOrPut(device) { newUser("游客") })
        }
        route("POST", "/api/v1/client/login_wechat") { c ->
            val code = c["code"]?.trim()
            if (code.isNullOrEmpty()) return@route refuse(10002, "微信授权失败")
            login(users.values.firstOrNull { it.binds["3"] == code } ?: newUser("微信用户").also { it.binds["3"] = code })
        }
        route("POST", "/api/v1/client/login_tx_edu") { c ->
            val code = c["code"]?.trim()
            if (code.isNullOrEmpty()) return@route refuse(10002, "腾讯教育授权失败")
            login(txEdu.getOrPut(code) { newUser("腾讯教育用户") })
        }
        route("POST", "/api/v1/client/login_face") { c ->
            val user = users.values.filter { it.binds["10"] != null }.maxByOrNull { it.faceAt }
            // Only a non-blank face_url is required, and the URL is never compared: any face signs
            // in as the user who bound a face most recently (highest faceAt). A real face sign-in
            // matches the face itself.
            if (c["face_url"].isNullOrBlank() || user == null) refuse(10007, "人脸未绑定账号") else login(user)
        }
        authed("POST", "/api/v1/client/logout") { _, s -> sessions.remove(s.token); json(loginInfo(s)) }

        authed("GET", "/api/v1/client/user/org/roles") { c, s ->
            val user = users[c.long("user_id")] ?: return@authed refuse(10404, "用户不存在")
            json(obj("org_roles" to user.roles.map { roleBean(user, it) }, "user_login_info" to if (user === s.user) loginInfo(s) else null))
        }
        authed("GET", "/api/v1/client/user/audits") { c, s ->
            val statuses = c.all("audit_statuses_str")
            json(obj("audits" to audits.filter { it["user_id"].asLong == s.user.id && (statuses.isEmpty() || it["audit_status"].asString in statuses) }))
        }
        route("GET", "/api/v1/client/org/page_list") { c ->
            val found = schools.filter { s ->
                listOf("province", "city", "district").all { k -> c[k].isNullOrEmpty() || s["${k}_code"].asString == c[k] || s[k].asString == c[k] } &&
                    (c["name"].isNullOrEmpty() || s["name"].asString.contains(c["name"]!!))
            }
            val size = (c.int("page_size") ?: 20).coerceAtLeast(1)
            val page = (c.int("page") ?: 1).coerceAtLeast(1)
            json(obj("list" to found.drop((page - 1) * size).take(size), "pagination" to obj("current_page" to page, "per_page_count" to size, "total" to found.size)))
        }
        route("GET", "/api/v1/org/dep/tree") { c ->
            fun tree(parent: Long): List<JsonObject> = deps.filter { it["org_id"].asString == c["org_id"] && it["parent_id"].asLong == parent }
                .filter { d -> c.int("dep_type") == null || d["dep_type"].asInt == c.int("dep_type") || tree(d["id"].asLong).isNotEmpty() }
                .map { obj("dep" to it, "children" to tree(it["id"].asLong)) }
            if (school(c.long("org_id") ?: 0) == null) refuse(10404, "学校不存在") else json(obj("deps" to tree(0)))
        }
        authed("POST", "/api/v1/client/user/org") { c, _ ->
            val req = c.json?.takeIf { it.isJsonObject }?.asJsonObject ?: return@authed refuse(10002, "参数错误")
            val phone = req["phone"]?.asString
            if (req["name"]?.asString.isNullOrBlank()) return@authed refuse(10002, "姓名不能为空")
            if (phone != null && users.values.any { it.phone == phone }) return@authed refuse(10006, "手机号已被绑定")
            val user = newUser(req["name"].asString).apply {
                this.phone = phone; phone?.let { binds["1"] = it }
                password = req["password"]?.asString; sex = req["sex"]?.asInt ?: 0
            }
            option(user.id)
        }

        // security centre
        route("PATCH", "/api/v1/client/password/with_out_user") { c ->
            val user = users.values.firstOrNull { it.phone == c["phone"] } ?: return@route refuse(10404, "手机号未注册")
            if (!useCode(c["phone"], c["verify_code"])) return@route refuse(10003, "验证码错误")
            user.password = c["new_password"]
            option(user.id)
        }
        authed("PATCH", "/api/v1/client/user/password") { c, s ->
            val ok = if (c["old_password"] != null) c["old_password"] == s.user.password
                     else c["phone"] == s.user.phone && useCode(c["phone"], c["verify_code"])
            if (!ok) return@authed refuse(10005, if (c["old_password"] != null) "原密码错误" else "验证码错误")
            s.user.password = c["new_password"]
            option(s.user.id)
        }
        authed("POST", "/api/v1/client/user/bind_id/verify") { c, s ->
            val type = c["bind_type"]
            if (c["bind_id$type"] != s.user.binds[type]) return@authed refuse(10008, "绑定信息不一致")
            if (type == "1" && !useCode(c["bind_id1"], c["verify_code"])) return@authed refuse(10003, "验证码错误")
            option(s.user.id)
        }
        authed("POST", "/api/v1/client/user/bind_id") { c, s ->
            if (c.long("user_id") != s.user.id) return@authed refuse(10403, "无权操作该用户")
            val user = s.user
            when (c["bind_type"]) {
                "1" -> {
                    val phone = c["bind_id1"]?.trim() ?: return@authed refuse(10002, "手机号不能为空")
                    if (!useCode(phone, c["verify_code"])) return@authed refuse(10003, "验证码错误")
                    if (users.values.any { it !== user && it.phone == phone }) return@authed refuse(10006, "手机号已被绑定")
                    user.phone = phone; user.binds["1"] = phone
                }
                "3" -> {
                    val code = c["auth_code"]?.trim() ?: return@authed refuse(10002, "微信授权失败")
                    if (users.values.any { it !== user && it.binds["3"] == code }) return@authed refuse(10006, "该微信已绑定其他账号")
                    user.binds["3"] = code
                }
                "10" -> {
                    user.binds["10"] = c["face_url"]?.trim() ?: return@authed refuse(10002, "人脸图片不能为空")
                    user.faceAt = nextId()
                }
                else -> return@authed refuse(10002, "不支持的绑定类型")
            }
            json(obj("id" to user.id, "hash_id" to hash(user.id), "is_new" to false))
        }
        authed("DELETE", "/api/v1/client/user/bind_id") { c, s ->
            if (c.long("user_id") != s.user.id) return@authed refuse(10403, "无权操作该用户")
            s.user.binds.remove(c["bind_type"]) ?: return@authed refuse(10009, "未绑定")
            option(s.user.id)
        }
        authed("DELETE", "/api/v1/client/user/batch") { c, s ->
            if (c.all("user_ids_str") != listOf("${s.user.id}")) return@authed refuse(10403, "只能注销自己的账号")
            users.remove(s.user.id)
            sessions.values.removeAll { it.user === s.user }
            option(s.user.id)
        }
        route("GET", "/api/v1/client/qiniu/token") { c ->
            json(obj("file_name" to "face/${newToken().take(16)}.${c["ext"] ?: "jpg"}", "token" to newToken(), "url_prefix" to "${url()}/files"))
        }

        // events and config
        route("POST", "/api/v1/client/event/batch") { c ->
            val list = c.json?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("events") ?: return@route refuse(10002, "参数错误")
            list.forEach { events.add(it.asJsonObject) }
            val id = nextId()
            json(obj("id" to id, "hash_id" to hash(id), "is_new" to true))
        }
        route("GET", "/api/v1/client/associated_constraints") { json(appConfig) }

        // last: its {user_id} would also take the fixed paths above
        authed("GET", "/api/v1/client/user/{user_id}") { c, s ->
            val user = users[c.long("user_id")] ?: return@authed refuse(10404, "用户不存在")
            if (user !== s.user) return@authed refuse(10403, "无权查看该用户")
            userInfo(user)
        }
    }

    // ---------------------------------------------------------------- helpers

    private fun refuse(code: Int, message: String) = json(obj("code" to code, "message" to message, "debug_message" to ""), 400)

    private fun hash(id: Long) = "%08x".format(id * 2654435761L and 0xffffffffL)

    private fun option(id: Long) = json(obj("id" to id, "hash_id" to hash(id)))

    /** A route that needs the Client-ID / Client-Token pair RetrofitHelper sends. */
    private fun authed(method: String, path: String, handler: (Call, Session) -> MockResponse) = route(method, path) { c ->
        val s = c.headers["Client-Token"]?.let { sessions[it] }
        if (s == null || c.headers["Client-ID"] != "${s.user.id}" || !users.containsKey(s.user.id)) refuse(10104, "登录信息已过期，请重新登录")
        else handler(c, s)
    }

    private fun newUser(name: String): User = User(nextId()).also { u ->
        u.name = name
        sport?.let { u.sportId = it.register(name); u.binds["8"] = "${u.sportId}" }
        users[u.id] = u
    }

    private fun login(user: User, orgId: Long = 0, roleType: Int = 0): MockResponse {
        val only = user.roles.singleOrNull()
        val s = Session(newToken(), user, if (orgId > 0) orgId else only?.orgId ?: 0, if (orgId > 0) roleType else only?.roleType ?: 0,
            sport?.takeIf { user.sportId > 0 }?.openSession(user.sportId))
        sessions[s.token] = s
        return json(loginInfo(s))
    }

    private fun loginInfo(s: Session): JsonObject {
        val tokens = linkedMapOf("1" to obj("token" to s.token, "type" to "1"))
        s.xyy?.let { tokens["2"] = obj("token" to it, "type" to "2") }
        return obj("user_id" to s.user.id, "client_token" to s.token, "bind_id_map" to s.user.binds, "token_map" to tokens,
            "org_id" to s.orgId, "role_type" to s.roleType)
    }

    private fun school(id: Long) = schools.firstOrNull { it["id"].asLong == id }

    private fun roleName(type: Int) = when (type) { 1 -> "学生"; 2 -> "老师"; 3 -> "家长"; 1000 -> "管理员"; else -> "用户" }

    private fun roleBean(user: User, role: Role): JsonObject {
        val roleDeps = deps.filter { it["id"].asLong in role.depIds }
        return obj("user_id" to user.id, "user_name" to user.name, "org_id" to role.orgId, "org_name" to school(role.orgId)?.get("name"),
            "role_type" to role.roleType, "role_name" to roleName(role.roleType), "dep_ids" to role.depIds,
            "dep_names" to roleDeps.map { it["name"] }, "dep_name_paths" to roleDeps.map { it["name_path"] })
    }

    private fun userInfo(user: User): MockResponse {
        val audit = audits.lastOrNull { it["user_id"].asLong == user.id }
        val orgRoles = user.roles.map { role ->
            val depRoles = deps.filter { it["id"].asLong in role.depIds }
                .associate { "${it["id"].asLong}" to listOf(obj("dep" to it, "role_type" to role.roleType, "role_name" to roleName(role.roleType))) }
            obj("role_id" to role.roleType, "role_name" to roleName(role.roleType), "role_type" to role.roleType,
                "org" to (school(role.orgId) ?: obj("id" to role.orgId)), "dep_roles" to depRoles)
        }
        return json(obj("user_id" to user.id, "phone" to (user.phone ?: ""),
            "user" to obj("id" to user.id, "nick" to user.name, "name" to user.name, "sex" to user.sex, "is_used" to 1, "face" to (user.binds["10"] ?: "")),
            "roles" to user.roles.map { obj("role_id" to it.roleType, "role_name" to roleName(it.roleType), "role_type" to it.roleType) },
            "org_roles" to orgRoles, "relations" to emptyList<Any>(),
            "audit_status" to audit?.get("audit_status"), "audit_role_type" to audit?.get("audit_role_type"),
            "audit_org_id" to audit?.get("audit_org_id"), "audit_org_name" to audit?.get("audit_org_name")))
    }
}
