// Stand-in for the app's own API server (MacroRetrofitHelper, https://api.example), which cannot be
// had here: SMS login and the user, family members, dictionaries, EEG logs with their labels,
// listens and report, playlists with uploads, courses and questionnaires with their history, all
// kept in memory.
// Every answer is the {code, msg, data} envelope the app's beans read: code 0 is success, -401 an
// unknown or expired session. The app reaches it through MacroRetrofitHelper.checkApi(url()).
package com.talsaro.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class MacroApiServer : StubServer() {

    private val users = LinkedHashMap<Long, JsonObject>()
    private val sessions = HashMap<String, Long>()
    private val dicts = ArrayList<JsonObject>()
    private val members = ArrayList<JsonObject>()
    private val logs = ArrayList<JsonObject>()
    private val items = ArrayList<JsonObject>()
    private val labels = ArrayList<JsonObject>()
    private val listens = ArrayList<JsonObject>()
    private val playlists = ArrayList<JsonObject>()
    private val entries = ArrayList<JsonObject>()
    private val courses = ArrayList<JsonObject>()
    private val lessons = ArrayList<JsonObject>()
    private val lessonLogs = ArrayList<JsonObject>()
    private val papers = ArrayList<JsonObject>()
    private val topics = ArrayList<JsonObject>()
    private val optionScores = HashMap<String, Int>()
    private val answers = ArrayList<JsonObject>()

    // ---------------------------------------------------------------- content, as the back office adds it

    /** Adds an entry to a dictionary (`brain_etiology_type`, `brain_label_type`); returns its code. */
    @Synchronized
    fun addDict(type: String, label: String): Int {
        val code = nextId().toInt()
        dicts.add(obj("dictCode" to code, "dictLabel" to label, "dictType" to type, "dictSort" to dicts.size))
        return code
    }

    /** The back-office account that owns the system playlists: the first id, 1, which the app names for them. */
    private val system = nextId()

    /** Adds a system playlist (album); returns its id. */
    @Synchronized
    fun addSystemPlaylist(title: String, picture: String): Int =
        newPlaylist(system, title, picture).also { it.addProperty("systemPlayListId", it["id"].asInt) }["id"].asInt

    /** Adds a track at the end of a playlist; [duration] in tenths of a second, as the app reads it. Returns the audio id. */
    @Synchronized
    fun addAudio(playlistId: Int, title: String, audioUrl: String, duration: Int, picture: String = ""): Int {
        val order = entries.count { it["playlistId"].asInt == playlistId }
        return newEntry(playlistId, system, title, audioUrl, duration, order, picture)["audioId"].asInt
    }

    /** Adds a course (the app's lesson card); returns its id. */
    @Synchronized
    fun addCourse(title: String, coverUrl: String, info: String = ""): Int {
        val id = nextId().toInt()
        courses.add(obj("id" to id, "title" to title, "coverUrl" to coverUrl, "info" to info, "userId" to 0,
            "createdAt" to now(), "updatedAt" to now(), "deletedAt" to ""))
        return id
    }

    /** Adds a lesson to a course; [lessonTime] in seconds, [mediaUrl] the video or audio to play. */
    @Synchronized
    fun addCourseLesson(courseId: Int, title: String, mediaUrl: String, lessonTime: Int, coverUrl: String = "", info: String = ""): Int {
        val id = nextId().toInt()
        lessons.add(obj("id" to id, "courseId" to courseId, "title" to title, "mediaUrl" to mediaUrl, "lessonTime" to lessonTime,
            "coverUrl" to coverUrl, "info" to info, "infoPic" to "", "userId" to 0, "createdAt" to now(), "updatedAt" to now(), "deletedAt" to ""))
        return id
    }

    /** Adds a question paper; returns its id. */
    @Synchronized
    fun addPaper(title: String, remark: String = ""): Int {
        val id = nextId().toInt()
        papers.add(obj("id" to id, "title" to title, "remark" to remark, "coverUrl" to "", "status" to 1, "categoryId" to 0,
            "category" to obj("id" to 0, "name" to "", "createdAt" to now(), "updatedAt" to now(), "deletedAt" to ""),
            "startTime" to now(), "endTime" to "", "createdAt" to now(), "updatedAt" to now(), "deletedAt" to ""))
        return id
    }

    /** Adds a topic to a paper with its options as (title, points); returns the topic id. */
    @Synchronized
    fun addTopic(paperId: Int, title: String, options: List<Pair<String, Int>>): Int {
        val id = nextId().toInt()
        val list = JsonArray()
        options.forEachIndexed { i, (text, points) ->
            val optionId = nextId().toInt()
            optionScores["$optionId"] = points
            list.add(obj("id" to optionId, "sort" to i, "tag" to ('A' + i).toString(), "title" to text, "topicId" to id))
        }
        topics.add(obj("id" to id, "paperId" to paperId, "sort" to topics.count { it["paperId"].asInt == paperId },
            "title" to title, "topicType" to 1, "option" to list, "createdAt" to now(), "updatedAt" to now(), "deletedAt" to ""))
        return id
    }

    // ---------------------------------------------------------------- the API

    init {
        // account (IMacroAccountApiService)
        route("POST", "/api/sms/send_verify_code") { c ->
            val mobile = c["mobile"]?.trim()
            if (mobile.isNullOrEmpty()) fail(400, "手机号不能为空") else { sendCode(mobile); ok(null) }
        }
        route("POST", "/api/system/login_sms") { c ->
            val mobile = c["mobile"]?.trim()
            if (!useCode(mobile, c["verifyCode"])) return@route fail(500, "验证码错误")
            val user = users.values.firstOrNull { it["mobile"].asString == mobile } ?: newUser(mobile!!)
            val token = newToken()
            sessions[token] = user["id"].asLong
            ok(user.deepCopy().apply { addProperty("token", token) })
        }
        authed("GET", "/api/system/user/profile") { c, uid ->
            ok(users[uid]!!.deepCopy().apply { addProperty("token", token(c)) })
        }
        authed("GET", "/api/system/loginOut") { c, _ -> sessions.remove(token(c)); ok(null) }
        authed("DELETE", "/api/system/auth/deleteUser") { c, uid ->
            if ("$uid" !in c.all("ids")) return@authed fail(403, "只能注销自己的账号")
            users.remove(uid)
            sessions.values.removeAll { it == uid }
            ok(null)
        }

        // dictionaries (LabelDataService, RecordDataService)
        authed("GET", "/api/system/config/dict/data/list") { c, _ -> ok(page(dicts.filter { it["dictType"].asString == c["dictType"] }, c)) }
        authed("GET", "/api/system/config/dict/data/GetDictData") { c, _ ->
            val values = dicts.filter { it["dictType"].asString == c["dictType"] }.map { obj("key" to it["dictCode"], "value" to it["dictLabel"]) }
            ok(obj("values" to values))
        }

        // family members (PatientDataService)
        authed("POST", "/api/brain/family/familyMembers/add") { c, uid ->
            val body = c.json?.takeIf { it.isJsonObject }?.asJsonObject ?: return@authed fail(400, "参数错误")
            if (body["memberName"]?.asString.isNullOrBlank()) return@authed fail(400, "姓名不能为空")
            val member = body.deepCopy().apply {
                addProperty("id", nextId()); addProperty("userId", uid); addProperty("createdAt", now())
                if (!has("etiologyIds")) add("etiologyIds", JsonArray())
            }
            members.add(member)
            ok(member)
        }
        authed("GET", "/api/brain/family/familyMembers/list") { c, uid -> ok(page(members.filter { it["userId"].asLong == uid }, c)) }
        authed("GET", "/api/brain/family/familyMembers/get") { c, uid ->
            val member = members.firstOrNull { it["id"].asLong == c.long("id") && it["userId"].asLong == uid }
            if (member == null) fail(404, "家庭成员不存在") else ok(member)
        }

        // EEG logs (RecordDataService)
        authed("POST", "/api/brain/data/logData/add") { c, uid ->
            val member = member(uid, c["familyMemberId"]) ?: return@authed fail(404, "家庭成员不存在")
            val id = nextId()
            logs.add(obj("id" to id, "userId" to uid, "familyMemberId" to member["id"], "beginAt" to c["beginAt"], "endAt" to c["endAt"]))
            ok(obj("LogDataId" to id))
        }
        authed("POST", "/api/brain/data/logDataItems/multi_add") { c, uid ->
            val log = log(uid, c["logDataId"]) ?: return@authed fail(404, "记录不存在")
            val base = obj("logDataId" to log["id"], "userId" to uid, "familyMemberId" to log["familyMemberId"], "beginAt" to c["beginAt"],
                "endAt" to c["endAt"], "duration" to c.int("duration"), "dataFmt" to c.int("dataFmt"), "createdAt" to now())
            items.add(base.deepCopy().apply { addProperty("id", nextId()); addProperty("dataType", 0)
                addProperty("dataFields", c["analysisDataFields"]); addProperty("data", c["analysisData"]) })
            items.add(base.deepCopy().apply { addProperty("id", nextId()); addProperty("dataType", 1)
                addProperty("dataFields", c["rawDataFields"]); addProperty("data", c["rawData"]) })
            ok(null)
        }
        authed("GET", "/api/brain/data/logDataItems/list") { c, uid ->
            val log = log(uid, c["logDataId"]) ?: return@authed fail(404, "记录不存在")
            val type = c.int("dataType") ?: 0
            ok(page(items.filter { it["logDataId"] == log["id"] && it["dataType"].asInt == type }, c))
        }
        authed("GET", "/api/brain/data/logData/list") { c, uid ->
            val mine = logs.filter { it["userId"].asLong == uid && it["familyMemberId"].asString == c["familyMemberId"] }
            ok(page(mine.map { summary(it) }, c))
        }
        authed("GET", "/api/brain/data/logData/get_report_of_med_att") { c, uid ->
            val log = log(uid, c["id"]) ?: return@authed fail(404, "记录不存在")
            ok(report(log))
        }
        authed("POST", "/api/brain/data/logLabels/batch_add") { c, uid ->
            val reqs = c.json?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("reqs") ?: return@authed fail(400, "参数错误")
            val tags = reqs.map { it.asJsonObject }
            val logIds = tags.map { it["logDataId"]?.asString }.toSet()
            if (logIds.any { log(uid, it) == null }) return@authed fail(404, "记录不存在")
            labels.removeAll { it["logDataId"].asString in logIds }
            tags.forEach { labels.add(it.deepCopy().apply { addProperty("id", nextId()); addProperty("userId", uid) }) }
            ok(null)
        }
        authed("GET", "/api/brain/data/logLabels/list_with_name") { c, uid ->
            val log = log(uid, c["logDataId"]) ?: return@authed fail(404, "记录不存在")
            val named = labels.filter { it["logDataId"].asString == log["id"].asString }.map { tag ->
                tag.deepCopy().apply { addProperty("labelName", dicts.firstOrNull { it["dictCode"].asString == tag["labelId"]?.asString }?.get("dictLabel")?.asString ?: "") }
            }
            ok(page(named, c))
        }
        authed("POST", "/api/brain/data/logListens/add") { c, uid ->
            val member = member(uid, c["familyMemberId"]) ?: return@authed fail(404, "家庭成员不存在")
            listens.add(obj("id" to nextId(), "userId" to uid, "familyMemberId" to member["id"], "audioId" to c.long("audioId"),
                "logDataId" to c.long("logDataId"), "beginAt" to c["beginAt"], "endAt" to c["endAt"]))
            ok(null)
        }
        authed("GET", "/api/brain/data/logListens/list_with_audio") { c, uid ->
            val mine = listens.filter { it["userId"].asLong == uid && it["familyMemberId"].asString == c["familyMemberId"] }.map { l ->
                val audio = entries.firstOrNull { it["audioId"] == l["audioId"] }?.getAsJsonObject("audio")
                l.deepCopy().apply {
                    addProperty("duration", seconds(l["beginAt"].asString, l["endAt"].asString))
                    add("audio", obj("audioTitle" to (audio?.get("audioTitle")?.asString ?: ""), "audioPic" to (audio?.get("audioPic")?.asString ?: "")))
                }
            }
            ok(page(mine, c))
        }

        // playlists (AlbumDataService)
        authed("GET", "/api/brain/playlist/userPlaylistAudio/systemList") { _, _ ->
            ok(JsonArray().apply { playlists.filter { it["userId"].asLong == system }.forEach { add(album(it)) } })
        }
        authed("GET", "/api/brain/playlist/userPlaylist/list") { c, uid -> ok(page(playlists.filter { it["userId"].asLong == (c.long("userId") ?: uid) }.map { album(it) }, c)) }
        authed("POST", "/api/brain/playlist/userPlaylist/upload_and_add") { c, uid ->
            val title = c["title"]?.trim()
            if (title.isNullOrEmpty()) return@authed fail(400, "标题不能为空")
            val picture = c.files.values.firstOrNull()?.let { addFile(it) } ?: ""
            ok(album(newPlaylist(uid, title, picture)))
        }
        authed("DELETE", "/api/brain/playlist/userPlaylist/delete") { c, uid ->
            val gone = playlists.filter { it["userId"].asLong == uid && it["id"].asString in c.all("ids") }
            playlists.removeAll(gone)
            entries.removeAll { e -> gone.any { it["id"] == e["playlistId"] } }
            ok(null)
        }
        authed("GET", "/api/brain/playlist/userPlaylistAudio/list") { c, uid ->
            val list = playlist(uid, c["playlistId"], readOnly = true) ?: return@authed fail(404, "专辑不存在")
            ok(page(tracks(list), c))
        }
        authed("PUT", "/api/brain/playlist/userPlaylistAudio/edit") { c, uid ->
            val list = playlist(uid, c["playlistId"]) ?: return@authed fail(404, "专辑不存在")
            val entry = entries.firstOrNull { it["id"].asString == c["id"] && it["playlistId"] == list["id"] } ?: return@authed fail(404, "音频不存在")
            entry.addProperty("audioOrder", c.int("audioOrder") ?: entry["audioOrder"].asInt)
            entry.addProperty("updatedAt", now())
            ok(entry)
        }
        authed("DELETE", "/api/brain/playlist/userPlaylistAudio/delete") { c, uid ->
            entries.removeAll { e -> e["id"].asString in c.all("ids") && playlist(uid, e["playlistId"].asString) != null }
            ok(null)
        }
        authed("POST", "/api/brain/playlist/userPlaylistAudio/upload_and_add") { c, uid ->
            val list = playlist(uid, c["playlistId"]) ?: return@authed fail(404, "专辑不存在")
            val file = c.files.values.firstOrNull() ?: return@authed fail(400, "请上传音频文件")
            val title = file.fileName.substringBeforeLast('.')
            ok(newEntry(list["id"].asInt, uid, title, addFile(file), c.int("audioDuration") ?: 0, c.int("audioOrder") ?: tracks(list).size, ""))
        }

        // courses (TrainingService, CourseTrainingService)
        authed("GET", "/api/brain/course/course/list") { c, _ -> ok(page(courses, c)) }
        authed("GET", "/api/brain/course/courseLesson/list") { c, _ -> ok(page(lessons.filter { it["courseId"].asString == c["courseId"] }, c)) }
        authed("POST", "/api/brain/course/courseLessonLog/add") { c, uid ->
            if (lessons.none { it["id"].asString == c["lessonId"] }) return@authed fail(404, "课程不存在")
            if (member(uid, c["familyMemberId"]) == null) return@authed fail(404, "家庭成员不存在")
            lessonLogs.add(obj("id" to nextId(), "userId" to uid, "courseId" to c.int("courseId"), "lessonId" to c.int("lessonId"),
                "familyMemberId" to c.long("familyMemberId"), "isFinished" to c["isFinished"], "lessonTime" to c.long("lessonTime"),
                "studyTime" to c.long("studyTime"), "waveDataLogId" to c.long("waveDataLogId"), "createdAt" to now()))
            ok(null)
        }
        // the patient's training history (HistoryService), each log with its lesson, newest first
        authed("GET", "/api/brain/course/courseLessonLog/list") { c, uid ->
            val mine = lessonLogs.filter { it["userId"].asLong == uid && it["familyMemberId"].asString == c["familyMemberId"] }
            ok(page(mine.asReversed().map { log -> log.deepCopy().apply {
                addProperty("isFinished", log["isFinished"].asInt)
                addProperty("updatedAt", log["createdAt"].asString)
                addProperty("deletedAt", "")
                add("courseLesson", lessons.firstOrNull { it["id"] == log["lessonId"] })
            } }, c))
        }

        // questionnaires (QuestionnaireService)
        authed("GET", "/api/plugins/question/paper") { c, _ -> ok(page(papers.map { it.deepCopy().apply { add("topics", JsonArray()) } }, c)) }
        authed("GET", "/api/plugins/question/topic") { c, _ ->
            val list = topics.filter { it["paperId"].asString == c["paperId"] }
            ok(obj("list" to list, "total" to list.size))
        }
        authed("POST", "/api/questionFront/answer") { c, uid ->
            val body = c.json?.takeIf { it.isJsonObject }?.asJsonObject ?: return@authed fail(400, "参数错误")
            val paperId = body["paperId"]?.asInt
            if (papers.none { it["id"].asInt == paperId }) return@authed fail(404, "问卷不存在")
            if (member(uid, body["familyMemberId"]?.asString) == null) return@authed fail(404, "家庭成员不存在")
            val chosen = body.getAsJsonArray("answerItem")?.map { it.asJsonObject } ?: emptyList()
            val paperTopics = topics.filter { it["paperId"].asInt == paperId }
            if (paperTopics.any { t -> chosen.none { it["topicID"]?.asInt == t["id"].asInt } }) return@authed fail(400, "请回答全部题目")
            val score = chosen.sumOf { optionScores[it["userAnswer"]?.asString] ?: 0 }
            val id = nextId()
            answers.add(obj("id" to id, "userId" to uid, "paperId" to paperId, "familyMemberId" to body["familyMemberId"].asLong,
                "score" to score, "answerItem" to chosen, "updatedAt" to now()))
            ok(id)
        }
        authed("GET", "/api/questionFront/answerResult") { c, uid ->
            val answer = answers.firstOrNull { it["id"].asString == c["id"] && it["userId"].asLong == uid } ?: return@authed fail(404, "答题记录不存在")
            ok(scored(answer))
        }
        // the patient's answered papers (HistoryService), newest first
        authed("GET", "/api/questionFront/answerList") { c, uid ->
            val mine = answers.filter { it["userId"].asLong == uid && it["familyMemberId"].asString == c["familyMemberId"] }
            ok(page(mine.asReversed().map { scored(it) }, c))
        }
    }

    // ---------------------------------------------------------------- helpers

    private fun ok(data: Any?) = json(obj("code" to 0, "msg" to "操作成功", "data" to data))

    private fun fail(code: Int, msg: String) = json(obj("code" to code, "msg" to msg))

    private fun token(c: Call): String? = c.headers["Authorization"]?.removePrefix("Bearer")?.trim()?.ifEmpty { null }

    /** A route that needs the session token MacroRetrofitHelper sends as `Authorization: Bearer`. */
    private fun authed(method: String, path: String, handler: (Call, Long) -> MockResponse) = route(method, path) { c ->
        val uid = token(c)?.let { sessions[it] }?.takeIf { users.containsKey(it) }
        if (uid == null) fail(-401, "登录已过期，请重新登录") else handler(c, uid)
    }

    private fun page(list: List<JsonElement>, c: Call): JsonObject {
        val size = (c.int("pageSize") ?: 10).coerceAtLeast(1)
        val num = (c.int("pageNum") ?: c.int("pageNo") ?: 1).coerceAtLeast(1)
        return obj("currentPage" to num, "list" to list.drop((num - 1) * size).take(size), "total" to list.size)
    }

    private fun newUser(mobile: String): JsonObject {
        val id = nextId()
        return obj("id" to id, "mobile" to mobile, "userName" to mobile, "userNickname" to "用户" + mobile.takeLast(4),
            "avatar" to "", "isAdmin" to 0, "userStatus" to 0).also { users[id] = it }
    }

    private fun member(uid: Long, id: String?) = members.firstOrNull { it["id"].asString == id && it["userId"].asLong == uid }

    /** An answer as the app's score record: its paper, score and time. */
    private fun scored(answer: JsonObject) = obj("id" to answer["id"], "paperId" to answer["paperId"], "familyMemberId" to answer["familyMemberId"],
        "score" to answer["score"], "updatedAt" to answer["updatedAt"], "paper" to papers.first { it["id"] == answer["paperId"] })

    private fun log(uid: Long, id: String?) = logs.firstOrNull { it["id"].asString == id && it["userId"].asLong == uid }

    private fun playlist(uid: Long, id: String?, readOnly: Boolean = false) = playlists.firstOrNull {
        it["id"].asString == id && (it["userId"].asLong == uid || readOnly && it["userId"].asLong == system)
    }

    private fun newPlaylist(uid: Long, title: String, picture: String) = obj("id" to nextId(), "userId" to uid, "title" to title,
        "picture" to picture, "playCount" to 0, "audioTagId" to 0, "createdAt" to now(), "updatedAt" to now(), "deletedAt" to "").also { playlists.add(it) }

    private fun newEntry(playlistId: Int, uid: Long, title: String, audioUrl: String, duration: Int, order: Int, picture: String): JsonObject {
        val audio = obj("id" to nextId(), "audioTitle" to title, "audioUrl" to audioUrl, "duration" to duration, "audioPic" to picture,
            "audioAuthor" to "", "audioInfo" to "", "audioTagId" to 0, "created_by" to uid, "fromType" to (if (uid == system) 0 else 1),
            "createdAt" to now(), "updatedAt" to now(), "deletedAt" to "")
        return obj("id" to nextId(), "playlistId" to playlistId, "audioId" to audio["id"], "audioOrder" to order, "audio" to audio,
            "createdAt" to now(), "updatedAt" to now(), "deletedAt" to "").also { entries.add(it) }
    }

    private fun tracks(list: JsonObject) = entries.filter { it["playlistId"] == list["id"] }.sortedBy { it["audioOrder"].asInt }

    private fun album(list: JsonObject): JsonObject {
        val tracks = tracks(list)
        return list.deepCopy().apply {
            addProperty("audioCount", tracks.size)
            addProperty("duration", tracks.sumOf { it.getAsJsonObject("audio")["duration"].asInt })
            add("playlist", gson.toJsonTree(tracks))
        }
    }

    /** The rows (att, med, ...) of a log's analysis items, one a second. */
    private fun rows(log: JsonObject): List<List<Int>> = items.filter { it["logDataId"] == log["id"] && it["dataType"].asInt == 0 }
        .flatMap { item -> runCatching { gson.fromJson(item["data"].asString, Array<IntArray>::class.java).map { it.toList() } }.getOrDefault(emptyList()) }

    private fun summary(log: JsonObject): JsonObject {
        val med = rows(log).mapNotNull { it.getOrNull(1) }
        val avg = if (med.isEmpty()) 0 else med.average().toInt()
        return log.deepCopy().apply {
            addProperty("duration", rows(log).size)
            addProperty("meditationAvg", avg)
            addProperty("meditationLevel", stressLevel(avg))
        }
    }

    /** 0 no stress ... 4 destructive stress, from the mean meditation (relaxation) value. */
    private fun stressLevel(medAvg: Int) = ((100 - medAvg.coerceIn(0, 100)) / 20).coerceAtMost(4)

    private fun report(log: JsonObject): JsonObject {
        val rows = rows(log)
        fun stats(index: Int) = rows.mapNotNull { it.getOrNull(index) }.let { v ->
            Triple(v.maxOrNull() ?: 0, v.minOrNull() ?: 0, if (v.isEmpty()) 0 else v.average().toInt())
        }
        val (attMax, attMin, attAvg) = stats(0)
        val (medMax, medMin, medAvg) = stats(1)
        val attLevel = (attAvg.coerceIn(0, 100) / 20).coerceAtMost(4)
        val medLevel = stressLevel(medAvg)
        return obj("id" to log["id"], "beginAt" to log["beginAt"], "endAt" to log["endAt"], "duration" to rows.size,
            "attentionMax" to attMax, "attentionMin" to attMin, "attentionAvg" to attAvg, "attentionLevel" to attLevel,
            "meditationMax" to medMax, "meditationMin" to medMin, "meditationAvg" to medAvg, "meditationLevel" to medLevel,
            "statusSummaryAtt" to "专注度平均 $attAvg（$attMin~$attMax），专注等级 $attLevel/4。",
            "statusSummaryMed" to "放松度平均 $medAvg（$medMin~$medMax），压力等级 $medLevel/4。",
            "adjustRecommendAtt" to if (attLevel >= 3) "专注状态良好，保持当前训练节奏。" else "建议增加专注力训练课程。",
            "adjustRecommendMed" to if (medLevel <= 1) "压力较低，保持规律作息。" else "建议每天进行放松音乐训练。")
    }

    private fun seconds(begin: String, end: String): Long {
        val f = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
        return runCatching { (f.parse(end)!!.time - f.parse(begin)!!.time) / 1000 }.getOrDefault(0L)
    }
}
