package com.talsaro.stubs.server

import com.dravitro.module.account.ILoginService
import com.dravitro.module.account.bean.UserInfoBean
import com.dravitro.module.account.data.api.ISecurityService
import com.dravitro.module.account.data.api.IUserAuditsService
import com.dravitro.module.account.identity.IIdentityService
import com.dravitro.module.account.school.ISchoolService
import com.dravitro.module.account.user.IUserService
import com.dravitro.module.account.vm.security.modifyFace.IFaceService
import com.dravitro.module.base.bean.Error
import com.dravitro.module.base.data.api.IEventRequest
import com.dravitro.module.base.network.IApiService
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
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
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The account module's Retrofit services against the school stand-in, built as RetrofitHelper
 * builds them (Gson, RxJava3, the session as `Client-ID` / `Client-Token`).
 */
@RunWith(RobolectricTestRunner::class)
class SchoolApiServerTest {

    private val sport = SportApiServer()
    private val server = SchoolApiServer(sport)
    private var session: Pair<Long, String>? = null

    private val retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            session?.let { (id, token) -> request.addHeader("Client-ID", "$id").addHeader("Client-Token", token) }
            chain.proceed(request.build())
        }.build()
        Retrofit.Builder().client(client).baseUrl(server.url())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    }

    private val login by lazy { retrofit.create(ILoginService::class.java) }
    private val security by lazy { retrofit.create(ISecurityService::class.java) }

    /** The code of the Error body a refusal carries, as BaseModel's getError() reads it. */
    private fun refusal(call: () -> Any?): Long = try {
        call().let { if (it is Observable<*>) it.blockingFirst() }
        0
    } catch (e: HttpException) {
        Gson().fromJson(e.response()!!.errorBody()!!.string(), Error::class.java).code
    }

    private fun code(phone: String): String {
        retrofit.create(IApiService::class.java).sendVerifyCode(phone, "android-login").blockingFirst()
        return server.smsCode(phone)!!
    }

    private fun signIn(bean: com.dravitro.module.account.bean.UserLoginInfoBean) = bean.also { session = it.userId to it.clientToken }

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    /** B1, B4, B8, B10: SMS login, the role and detail chain, audits, logout ending the session, an event batch. */
    @Test
    fun smsLoginChainSessionExpiryAndEvents() {
        val school = server.addSchool("实验小学")
        val grade = server.addDep(school, "一年级", 1)
        val klass = server.addDep(school, "1班", 1, grade)
        val uid = server.addUser("13900000001", "张老师")
        server.addMember(uid, school, 2, depIds = listOf(klass))
        server.addAudit(uid, school, 1, -1)

        code("13900000001")
        assertEquals(10003L, refusal { login.verifyCodeLogin("13900000001", "x") })
        val info = signIn(login.verifyCodeLogin("13900000001", server.smsCode("13900000001")!!).blockingFirst())
        assertEquals(uid, info.userId)
        assertEquals(school.toInt(), info.orgId)
        assertTrue(info.tokenMap["2"]!!.token.isNotEmpty() && info.bindIdMap["8"]!!.toLong() > 0)

        val roles = retrofit.create(IIdentityService::class.java).getIdentityList(uid).blockingFirst()
        assertEquals(listOf("一年级/1班"), roles.roleList!!.single().depDetailNameList)
        val detail = retrofit.create(IUserService::class.java).getUserDetailInfo(uid, school.toInt(), 2).blockingFirst()
        assertEquals(school.toInt(), UserInfoBean.getOrgId(detail))
        assertEquals(2, UserInfoBean.getRoleType(detail))
        assertEquals("实验小学", retrofit.create(IUserAuditsService::class.java).getUserAudits("-2,-1").blockingFirst().audits.single().auditOrgName)

        login.logout().blockingFirst()
        assertEquals(10104L, refusal { retrofit.create(IUserService::class.java).getUserDetailInfo(uid, school.toInt(), 2) })

        val events = """{"events":[{"user_id":$uid,"module_key":"page_login","event_key":"login","property_key":"login_type","str_value":"验证码","value":0,"created_at":0}]}"""
        val batch = retrofit.create(IEventRequest::class.java).postEventBatch(events.toRequestBody("application/json".toMediaType())).blockingFirst()
        assertTrue(batch.isNew && batch.id > 0)
    }

    /** B2, B5, B6, B3/B7: school search, password set by SMS, phone and school-number login, password, phone, WeChat and face binding, deletion. */
    @Test
    fun passwordSchoolNumberAndSecurityCentre() {
        val school = server.addSchool("实验中学", "广东省", "深圳市", "南山区", "44", "4403", "440305")
        server.addSchool("第二中学", "广东省", "广州市", "天河区", "44", "4401", "440106")
        server.addDep(school, "初一", 1).also { server.addDep(school, "1班", 1, it) }
        val schools = retrofit.create(ISchoolService::class.java)
        assertEquals(listOf("实验中学"), schools.getSchoolList("44", "4403", null, "中学", 1, 100).blockingFirst().dataList!!.map { it.name })
        assertEquals(listOf("1班"), schools.getSchoolInfo(school, 1).blockingFirst().depList!!.single().chilList!!.map { it.dep!!.name })

        val uid = server.addUser("13900000002")
        server.addMember(uid, school, 1, idNo = "2023001")
        assertEquals(10005L, refusal { login.login("13900000002", "") })
        security.forgetPassword("13900000002", code("13900000002"), "android-modifyPassword", "p1").blockingFirst()
        assertEquals(uid, login.login("13900000002", "p1").blockingFirst().userId)
        val byNumber = signIn(login.login("${school}_2023001", "p1").blockingFirst())
        assertEquals(uid to 1, byNumber.userId to byNumber.roleType)

        assertEquals(10005L, refusal { security.modifyPassword("wrong", "p2") })
        security.modifyPassword("p1", "p2").blockingFirst()
        security.checkBindId(1, mutableMapOf("bind_id1" to "13900000002"), code("13900000002"), "android-bindPhoneOld").blockingFirst()
        security.modifyBindId(1, code("13900000003"), "android-bindPhoneNew", "13900000003", null, uid).blockingFirst()
        assertEquals(10005L, refusal { login.login("13900000002", "p2") })
        assertEquals(uid, login.login("13900000003", "p2").blockingFirst().userId)

        security.modifyBindId(3, null, null, null, "wx-1", uid).blockingFirst()
        assertEquals(uid, login.weChatLogin("wx-1").blockingFirst().userId)
        security.unBindId(3, uid).blockingFirst()
        assertNotEquals(uid, login.weChatLogin("wx-1").blockingFirst().userId)

        val face = retrofit.create(IFaceService::class.java)
        runBlocking {
            val token = face.getQiNiuToken()!!
            face.bindFaceThirdId(uid, "${token.urlPrefix}/${token.fileName}")
            assertEquals(uid, face.faceLogin("${token.urlPrefix}/${token.fileName}").userId)
            face.deleteFaceThirdId(uid)
        }
        assertEquals(10007L, refusal { runBlocking { face.faceLogin("any") } })

        security.deleteUserbatch("$uid").blockingFirst()
        assertEquals(10005L, refusal { login.login("13900000003", "p2") })
    }
}
