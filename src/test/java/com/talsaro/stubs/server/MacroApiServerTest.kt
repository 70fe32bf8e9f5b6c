package com.talsaro.stubs.server

import com.dravitro.module.account.data.api.IMacroAccountApiService
import com.google.gson.Gson
import com.talsaro.app_macrotellect.bean.patient.PatientPageListBean
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.model.CourseTrainingService
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer.Answer
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer.AnswerItem
import com.talsaro.app_macrotellect.lessons.questionnaire.model.QuestionnaireService
import com.talsaro.app_macrotellect.lessons.training.TrainingService
import com.talsaro.app_macrotellect.model.AlbumDataService
import com.talsaro.app_macrotellect.model.musiclog.MusicLogService
import com.talsaro.app_macrotellect.model.patient.PatientDataService
import com.talsaro.app_macrotellect.model.patient_label.LabelDataService
import com.talsaro.app_macrotellect.model.record.MusicPageBean
import com.talsaro.app_macrotellect.model.record.RecordDataService
import com.talsaro.app_macrotellect.utils.BaseResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's own Retrofit services against the API stand-in, built as MacroRetrofitHelper builds
 * them (Gson, RxJava3, the session token as `Authorization: Bearer`).
 */
@RunWith(RobolectricTestRunner::class)
class MacroApiServerTest {

    private val server = MacroApiServer()
    private var token: String? = null
    private val gson = Gson()

    private val retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.addHeader("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        Retrofit.Builder().client(client).baseUrl(server.url())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    }

    private fun <T> api(service: Class<T>): T = retrofit.create(service)

    private fun json(body: String) = body.toRequestBody("application/json; charset=utf-8".toMediaType())

    private fun list(result: BaseResult) = result.data!!.getAsJsonArray("list").map { it.asJsonObject }

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun login(phone: String): Int {
        val account = api(IMacroAccountApiService::class.java)
        account.sendVerifyCode(phone).blockingFirst()
        val bean = account.verifyCodeLogin(phone, server.smsCode(phone)!!).blockingFirst()
        token = bean.data.token
        return bean.data.id
    }

    /** A2, A13: the SMS code logs in (a wrong one is refused), the profile needs the session, logout and deletion end it. */
    @Test
    fun smsLoginProfileLogoutAndDelete() {
        val account = api(IMacroAccountApiService::class.java)
        account.sendVerifyCode("13800000001").blockingFirst()
        val code = server.smsCode("13800000001")!!
        val refused = account.verifyCodeLogin("13800000001", if (code == "000000") "000001" else "000000").blockingFirst()
        assertNotEquals(0, refused.code)
        assertEquals(0, refused.data.id)
        assertEquals(-401, account.syncUserInfo().blockingFirst().code)

        val bean = account.verifyCodeLogin("13800000001", code).blockingFirst()
        assertEquals(0, bean.code)
        assertTrue(bean.data.id > 0 && bean.data.token.isNotEmpty())
        assertEquals(null, server.smsCode("13800000001"))
        token = bean.data.token
        val profile = account.syncUserInfo().blockingFirst()
        assertEquals("13800000001", profile.data.mobile)
        assertEquals(bean.data.id, profile.data.id)

        account.logout().blockingFirst()
        assertEquals(-401, account.syncUserInfo().blockingFirst().code)

        val again = login("13800000001")
        assertEquals(bean.data.id, again)
        account.deleteUser("$again").blockingFirst()
        assertEquals(-401, account.syncUserInfo().blockingFirst().code)
        assertNotEquals(again, login("13800000001"))
    }

    /** A8, A15: a patient with etiologies, an uploaded EEG log, its rows, labels, listens and med/att report. */
    @Test
    fun patientRecordsLabelsListensAndReport() {
        val anxiety = server.addDict("brain_etiology_type", "焦虑")
        val calm = server.addDict("brain_label_type", "平静")
        val uid = login("13800000002")

        assertEquals("焦虑", list(api(LabelDataService::class.java).queryAllReason().blockingFirst())[0]["dictLabel"].asString)
        val patients = api(PatientDataService::class.java)
        val added = patients.addRoles(json("""{"info":"","memberBirthday":"2010-05-01","memberName":"小明","memberSex":1,"userId":$uid,"etiologyIds":[$anxiety]}""")).blockingFirst()
        assertEquals(0, added.code)
        val page = gson.fromJson(patients.queryAllPatient(uid.toLong(), 1000, 1).blockingFirst().data.toString(), PatientPageListBean::class.java)
        val member = page.list.single()
        assertEquals(listOf(anxiety), member.etiologyIds)
        assertEquals("小明", patients.queryPatientById(member.id.toInt()).blockingFirst().data.memberName)

        val records = api(RecordDataService::class.java)
        val logId = records.addPatientDataRecordData("$uid", "2024-01-01 10:00:00", "2024-01-01 10:00:03", "${member.id}")
            .blockingFirst().data!!["LogDataId"].asLong
        records.addPatientDataRecordItemMulti("2024-01-01 10:00:00", "[[40, 90, 1, 2, 3, 4, 5, 6, 7, 8], [60, 70, 1, 2, 3, 4, 5, 6, 7, 8], [80, 50, 1, 2, 3, 4, 5, 6, 7, 8]]",
            "[\"AAE=\"]", "30", "2024-01-01 10:00:03", "${member.id}", "$logId", "$uid").blockingFirst()
        val rows = list(records.getLogData("$logId", "1", "1000").blockingFirst()).single()
        assertEquals(listOf(listOf(40, 90), listOf(60, 70), listOf(80, 50)),
            gson.fromJson(rows["data"].asString, Array<IntArray>::class.java).map { it.take(2) })
        val record = list(records.queryAllPatientRecord("${member.id}", "$uid", "1", "1000").blockingFirst()).single()
        assertEquals(70, record["meditationAvg"].asInt)
        assertEquals(1, record["meditationLevel"].asInt)
        val report = records.getReport(logId.toInt()).blockingFirst().data!!
        assertEquals(listOf(80, 40, 60), listOf("attentionMax", "attentionMin", "attentionAvg").map { report[it].asInt })
        assertEquals(listOf(90, 50, 70), listOf("meditationMax", "meditationMin", "meditationAvg").map { report[it].asInt })

        val tag = """{"labelId":$calm,"beginAt":0,"endAt":20,"familyMemberId":${member.id},"logDataId":$logId,"userId":$uid}"""
        records.updateRecordTags(json("""{"reqs":[$tag,$tag]}""")).blockingFirst()
        records.updateRecordTags(json("""{"reqs":[$tag]}""")).blockingFirst()
        val tags = list(records.getLogRecordTAG("$logId").blockingFirst())
        assertEquals(listOf("平静"), tags.map { it["labelName"].asString })
        assertEquals(calm, records.getLogLabels2().blockingFirst().data!!.getAsJsonArray("values")[0].asJsonObject["key"].asInt)

        val albumId = server.addSystemPlaylist("舒缓", "")
        val audioId = server.addAudio(albumId, "海浪", server.addFile("wave.mp3", "audio/mpeg", ByteArray(8)), 120)
        assertEquals(0, api(MusicLogService::class.java).uploadMusicLog("$audioId", "2024-01-01 10:00:00", "2024-01-01 10:02:00", "${member.id}", "$logId", "$uid").blockingFirst().code)
        val listens = gson.fromJson(records.queryAllPatientMusicRecord("${member.id}", "$uid", "1", "1000").blockingFirst().data.toString(), MusicPageBean::class.java)
        assertEquals("海浪", listens.list.single().audio.audioTitle)
        assertEquals(120L, listens.list.single().duration)

        login("13800000003")
        assertEquals(0, patients.queryAllPatient(uid.toLong(), 1000, 1).blockingFirst().data!!["total"].asInt)
        assertNotEquals(0, records.getReport(logId.toInt()).blockingFirst().code)
    }

    /** A6, A7: system albums with their tracks, my album created with a cover, a track uploaded, reordered and deleted. */
    @Test
    fun albumsWithUploads() {
        val system = server.addSystemPlaylist("助眠", "")
        server.addAudio(system, "雨声", "", 60)
        val uid = login("13800000004")
        val albums = api(AlbumDataService::class.java)

        val pressure = albums.getPressureAlbums("1", "1000", "1").blockingFirst()
        assertEquals("雨声", pressure.data!![0].asJsonObject.getAsJsonArray("playlist")[0].asJsonObject["audio"].asJsonObject["audioTitle"].asString)

        val cover = MultipartBody.Part.createFormData("pictureFile", "cover.png", byteArrayOf(1, 2, 3).toRequestBody("image/*".toMediaType()))
        assertEquals(0, albums.addAlbumByUploadIMAGE(cover, "我的专辑", uid.toLong()).blockingFirst().code)
        val mine = list(albums.getAlbums("$uid", "1000", "1").blockingFirst()).single()
        assertEquals("我的专辑", mine["title"].asString)
        val picture = OkHttpClient().newCall(okhttp3.Request.Builder().url(mine["picture"].asString).build()).execute()
        assertEquals(listOf<Byte>(1, 2, 3), picture.body!!.bytes().toList())

        val playlistId = mine["id"].asInt
        for ((i, name) in listOf("a.mp3", "b.mp3").withIndex()) {
            val part = MultipartBody.Part.createFormData("audioFile", name, byteArrayOf(9).toRequestBody("audio/*".toMediaType()))
            assertEquals(0, albums.addMusicForAlbumByUploadMP3(part, uid, 30, i, playlistId).blockingFirst().code)
        }
        fun titles() = list(albums.getMusics("$uid", "1000", "1", "$playlistId").blockingFirst()).map { it["audio"].asJsonObject["audioTitle"].asString }
        assertEquals(listOf("a", "b"), titles())
        val tracks = list(albums.getMusics("$uid", "1000", "1", "$playlistId").blockingFirst())
        val a = tracks[0]
        albums.modifyAlbumMusic(a["audioId"].asInt, 5, a["id"].asInt, playlistId).blockingFirst()
        assertEquals(listOf("b", "a"), titles())
        albums.deleteMusicFromAlbum(listOf(a["id"].asInt)).blockingFirst()
        assertEquals(listOf("b"), titles())
        assertEquals(1, list(albums.getAlbums("$uid", "1000", "1").blockingFirst()).single()["audioCount"].asInt)
    }

    /** A10, A11: courses and their lessons, the lesson log, a paper answered and its score read back. */
    @Test
    fun lessonsAndQuestionnaires() {
        val course = server.addCourse("正念", "")
        val lesson = server.addCourseLesson(course, "呼吸", server.addFile("breath.mp4", "video/mp4", ByteArray(4)), 300)
        val paper = server.addPaper("压力量表")
        server.addTopic(paper, "睡眠", listOf("好" to 0, "差" to 3))
        server.addTopic(paper, "情绪", listOf("稳定" to 0, "波动" to 2))
        val uid = login("13800000005")
        val memberId = api(PatientDataService::class.java)
            .addRoles(json("""{"memberName":"小红","memberSex":2,"memberBirthday":"2012-01-01","info":"","userId":$uid,"etiologyIds":[]}""")).blockingFirst().data!!["id"].asInt

        val training = api(TrainingService::class.java)
        assertEquals("正念", training.getAllLesson().blockingFirst().data.list.single().title)
        val courses = training.getAllCourse("$course").blockingFirst().data.list
        assertEquals(listOf(lesson), courses.map { it.id })
        assertTrue(courses[0].mediaUrl.startsWith(server.url()))
        assertEquals(0, api(CourseTrainingService::class.java).uploadCourseTrainingData("$course", "$memberId", "1", "$lesson", "300", "280", "$uid", "0").blockingFirst().code)
        assertNotEquals(0, api(CourseTrainingService::class.java).uploadCourseTrainingData("$course", "$memberId", "1", "999999", "300", "280", "$uid", "0").blockingFirst().code)

        val questions = api(QuestionnaireService::class.java)
        val naire = questions.getNaires().blockingFirst().data.list.single()
        val topics = questions.getOptions(naire.id).blockingFirst().data.list
        val answer = Answer(topics.map { AnswerItem(it.id, "${it.option.last().id}", it.option.last().title) }, memberId, naire.id)
        val body = Gson().toJson(answer).toRequestBody("application/json; charset=utf-8".toMediaType())
        val answerId = questions.submit(body).blockingFirst().data
        val score = questions.getResult(answerId).blockingFirst().data
        assertEquals(5, score.score)
        assertEquals("压力量表", score.paper.title)
        val partial = Answer(listOf(AnswerItem(topics[0].id, "${topics[0].option[0].id}", "")), memberId, naire.id)
        assertNotEquals(0, questions.submit(Gson().toJson(partial).toRequestBody("application/json".toMediaType())).blockingFirst().code)
    }
}
