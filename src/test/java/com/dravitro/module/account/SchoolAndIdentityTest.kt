/*
 * Drives the account module's school and identity view models and pages against the school API
 * server from AccountHost. Each test seeds schools, departments, users, memberships or audits on
 * the server and logs in through AccountHost where needed. It then calls view model methods or
 * taps views, and polls AccountHost.waitUntil until the asynchronous answer lands. The @Before
 * step takes the server and user service from AccountHost and logs out. Dialogs and pickers are
 * reached by child index in their content view, so those indexes follow the order of children in
 * their layouts.
 */
package com.dravitro.module.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ObservableByte
import com.dravitro.module.account.dialog.AreaWheelPickerDialog
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.model.SchoolModel
import com.dravitro.module.account.school.SchoolActivity
import com.dravitro.module.account.ui.fragment.CreateSchoolFragment
import com.dravitro.module.account.ui.activity.IdentityActivity
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.account.vm.IdentityChooseViewModel
import com.dravitro.module.account.vm.identity.IdentityViewModel
import com.dravitro.module.account.vm.school.SchoolListViewModel
import com.dravitro.module.account.vm.school.SubmitApplicationViewModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.lib.wheelpicker.WheelPicker
import com.dravitro.module.lib.wheelpicker.widgets.WheelAreaPicker
import com.talsaro.stubs.server.SchoolApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.time.Duration

/** Identity: choosing among several roles, a school's classes to authenticate in, a student's identity submitted, a teacher's with the class and department picked; school: finding one by area and name, the application form, the applied page's countdown; the area picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = YdBaseApplication::class, instrumentedPackages = [AccountHost.SANDBOX])
class SchoolAndIdentityTest {

    private lateinit var server: SchoolApiServer
    private lateinit var user: UserInfoService

    @Before
    fun start() {
        server = AccountHost.schoolServer()
        user = AccountHost.userInfoService()
        // Logging out first keeps a session left by an earlier test from deciding which page a
        // login opens.
        user.logout()
    }

    @Test
    fun severalRolesAreChosenOnTheIdentityPage() {
        val first = server.addSchool("三中")
        val second = server.addSchool("四中")
        val id = server.addUser("13900139011")
        // The first school gives a role of type 1 with a school number and the second a role of
        // type 2. The audit on the third school adds no role, since only two roles are listed
        // below.
        server.addMember(id, first, 1, "2023011")
        server.addMember(id, second, 2)
        server.addAudit(id, server.addSchool("五中"), 2, -1)

        AccountHost.codeLogin(server, "13900139011")
        val app = shadowOf(YdBaseApplication.application)
        // The login starts its next activity asynchronously, so the test polls until one is queued
        // before taking it.
        AccountHost.waitUntil { app.peekNextStartedActivity() != null }
        val next = app.nextStartedActivity
        assertEquals(IdentityActivity::class.java.name, next.component!!.className)
        // This user, with two roles, is sent to the identity page with type 2 to choose among
        // them.
        assertEquals(2.toByte(), next.getByteExtra("Key_identity_activity_type", 0))

        val choose = IdentityChooseViewModel(YdBaseApplication.application)
        choose.pullUserOrgRoleList()
        // The role list and the bottom tip load separately. Waiting for both keeps the later
        // asserts from reading a half-filled model.
        AccountHost.waitUntil { choose.userOrgRoleStyleBeanObservable.get()?.size == 2 && !choose.bottomTips.get().isNullOrEmpty() }
        // Index 1 is the role added with type 2 in the second school, and it shows the teacher
        // image.
        val teacher = choose.userOrgRoleStyleBeanObservable.get()!![1]
        assertEquals(R.mipmap.ic_identity_teacher, teacher.roleImageRes)
        // The tip names the audited school, 五中.
        assertEquals("你申请加入\"五中\"正在审核中", choose.bottomTips.get())

        // Switching to role index 1 makes the second school and role type 2 current.
        user.switchOrgRoleUser(1)
        assertEquals(second.toInt(), user.getOrgId())
        assertEquals(2, user.getRoleType())
    }

    @Test
    fun schoolIsFoundByAreaAndNameAndTheAppliedPageCountsDown() {
        // Two schools share the keyword 实验 but lie in different provinces, so the area filter
        // decides which one the search returns.
        server.addSchool("实验小学", "广东省", "深圳市", "福田区")
        val school = server.addSchool("实验中学", "北京市", "东城区")
        // The inner call adds the grade 初一 and returns its id, which becomes the parent of the
        // class 1班.
        server.addDep(school, "1班", 1, server.addDep(school, "初一", 1))
        // A bare activity is enough to host the area dialog.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val list = SchoolListViewModel(YdBaseApplication.application).apply { setSchoolModel(SchoolModel()) }
        var picked: WheelAreaPicker? = null
        val dialog = AreaWheelPickerDialog(activity).setConfirmListener { picked = it }
        dialog.show()
        val picker = (dialog.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup)
        // Reading provinceName throws until the area wheel has its data, so the test retries it.
        // Only then does it tap the confirm button, the third child of the dialog's first row.
        AccountHost.waitUntil { runCatching { (picker.getChildAt(1) as WheelAreaPicker).provinceName }.isSuccess }
        (picker.getChildAt(0) as android.view.ViewGroup).getChildAt(2).performClick()
        // Confirming without turning a wheel gives the listener a picker whose province is 北京市,
        // the province of 实验中学.
        assertEquals("北京市", picked!!.provinceName)
        list.province.set(picked!!.province)
        list.keyword.value = "实验"
        // The keyword matches both schools, but with the province set only 实验中学 comes back.
        list.searchSchoolList()
        AccountHost.waitUntil { list.schoolList.get() != null }
        assertEquals(listOf("实验中学"), list.schoolList.get()!!.map { it.name })
        // the school chosen to authenticate as a student in lists its classes
        val identity = IdentityViewModel(YdBaseApplication.application).apply { authType = ObservableByte(1) }
        // Auth type 1 with this school loads its grade tree: one grade whose chilList holds the
        // classes.
        identity.setAuthIdentity(list.schoolList.get()!!.single())
        AccountHost.waitUntil { identity.classList.value != null }
        assertEquals(listOf("1班"), identity.classList.value!!.single().chilList!!.map { it.dep!!.name })

        val applied = SubmitApplicationViewModel(YdBaseApplication.application)
        // A new applied-page model starts with timeOut false, and its countdown runs on the main
        // looper.
        assertEquals(false, applied.timeOut.value)
        // Robolectric's paused main looper advances only by idling. Sixty-one seconds of virtual
        // time runs the countdown's delayed steps, and the assert shows it has ended by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(true, applied.timeOut.value)
    }

    @Test
    fun aSchoolsClassTreeIsWrittenWithJavaSerializationAsABundleDoes() {
        val school = server.addSchool("九中")
        server.addDep(school, "1班", 1, server.addDep(school, "初一", 1))
        val identity = IdentityViewModel(YdBaseApplication.application).apply { authType = ObservableByte(1) }
        // A SchoolInfoBean with only id and name set is enough for setAuthIdentity to load the
        // tree.
        identity.setAuthIdentity(SchoolInfoBean(id = school, name = "九中"))
        AccountHost.waitUntil { identity.classList.value != null }
        // writeObject throws NotSerializableException if any node of the tree, or anything it
        // references, is not Serializable. The test passes by not throwing.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(identity.classList.value!!.single())
    }

    @Test
    fun aStudentIdentityIsSubmittedAndLogsInAndTheSchoolApplicationFormTakesItsChoices() {
        val school = server.addSchool("八中")
        server.addDep(school, "1班", 1, server.addDep(school, "初一", 1))
        AccountHost.codeLogin(server, "13900139041")
        // The login stores the user info asynchronously; waiting for it means the identity steps
        // run while logged in.
        AccountHost.waitUntil { user.userInfoBean != null }

        val identity = IdentityViewModel(YdBaseApplication.application).apply { authType = ObservableByte(1) }
        identity.setAuthIdentity(SchoolInfoBean(id = school, name = "八中"))
        AccountHost.waitUntil { identity.classList.value != null }
        identity.authInfo.apply { name = "王芳"; phone = "13900139042"; student = "王小明"; studentNum = "2024001"; password = "abc123" }
        // Every text field is filled, yet confirm stays disabled until a class is chosen.
        assertFalse(identity.authInfo.confirmEnable)
        // The only class is 1班 under the only grade.
        identity.authInfo.classes = identity.classList.value!!.single().chilList!!.single().dep
        assertTrue(identity.authInfo.confirmEnable)
        identity.identityAuth()
        // the student's account logs in with the phone and password given (tried again until the submission is stored)
        AccountHost.passwordLoginAs(user, "13900139042", "abc123", "王小明")

        // Type 3 opens the page on the create-school form held by a single CreateSchoolFragment.
        val page = Robolectric.buildActivity(SchoolActivity::class.java, Intent(YdBaseApplication.application, SchoolActivity::class.java)
            .putExtra("Key_school_activity_type", 3.toByte())).setup().get()
        // Tapping the second teach-type item writes its label into the form's schoolTeachType.
        page.findViewById<RecyclerView>(R.id.rvSchoolTeachType)!!.getChildAt(1).performClick()
        val form = page.supportFragmentManager.fragments.filterIsInstance<CreateSchoolFragment>().single().viewModel.createInfo
        assertEquals("民办", form.schoolTeachType.get())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aTeacherIsAuthenticatedWithTheClassAndDepartmentPickedOnTheIdentityPage() {
        val school = server.addSchool("十中")
        server.addDep(school, "1班", 1, server.addDep(school, "初一", 1))
        val grade = server.addDep(school, "初二", 1)
        server.addDep(school, "1班", 1, grade)
        server.addDep(school, "2班", 1, grade)
        // Type 2 adds a department with no parent, so the department picker's second wheel stays
        // empty for it.
        server.addDep(school, "数学组", 2)
        AccountHost.codeLogin(server, "13900139051")
        AccountHost.waitUntil { user.userInfoBean != null }

        // Type 3 with auth type 2 and the school extra opens the teacher's identity form, whose
        // view model loads both the classes and the departments.
        val page = Robolectric.buildActivity(IdentityActivity::class.java, Intent(YdBaseApplication.application, IdentityActivity::class.java)
            .putExtra("Key_identity_activity_type", 3.toByte()).putExtra("Key_identity_auth_type", 2.toByte())
            .putExtra("Key_identity_school_info", SchoolInfoBean(id = school, name = "十中"))).setup().get()
        // ViewModelProvider on the page returns the model the page already made, so the test sees
        // what the taps change.
        val identity = ViewModelProvider(page)[IdentityViewModel::class.java]
        AccountHost.waitUntil { identity.classList.value != null && identity.orgList.value != null }
        identity.authInfo.apply { name = "李老师"; phone = "13900139052"; password = "teach123" }
        // single() fails the test when no view, or more than one, shows the string.
        fun withText(text: Int) = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, page.getString(text), View.FIND_VIEWS_WITH_TEXT) }.single()
        // a picker's wheels show the school's lists; its confirm puts what the wheels are turned to on the form
        fun pick(text: Int, vararg turnTo: Int): List<List<*>> {
            AccountHost.tap(withText(text))
            val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            // The sheet's second child holds the two wheels: the first for grades or departments,
            // the second for what lies under the first wheel's choice.
            val wheels = (0..1).map { (sheet.getChildAt(1) as ViewGroup).getChildAt(it) as WheelPicker }
            // Each argument turns one wheel, in order.
            turnTo.forEachIndexed { i, position -> wheels[i].setSelectedItemPosition(position) }
            // The data is read after turning, so the second wheel lists the children of the grade
            // turned to. The third child of the first row is the confirm button.
            return wheels.map { it.data }.also { AccountHost.tap((sheet.getChildAt(0) as ViewGroup).getChildAt(2)) }
        }
        // Position 1 on the grade wheel is 初二, whose classes are 1班 and 2班. Position 1 of those is
        // 2班, giving the path 初二/2班.
        assertEquals(listOf(listOf("初一", "初二"), listOf("1班", "2班")), pick(R.string.identity_auth_class_add, 1, 1))
        assertEquals("初二/2班", identity.authInfo.classes!!.namePath)
        // With no positions given, the department wheel stays on 数学组, which has nothing under it.
        assertEquals(listOf(listOf("数学组"), listOf<String>()), pick(R.string.identity_auth_department_add))
        assertEquals("数学组", identity.authInfo.department!!.name)
        AccountHost.tap(withText(R.string.identity_auth_make_sure_auth))
        // The submitted teacher can then log in with the phone and password entered on the form.
        AccountHost.passwordLoginAs(user, "13900139052", "teach123", "李老师")
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theClassPickerTappedWhileTheClassesLoadOpensAgainOnTheNextTap() {
        val school = server.addSchool("十一中")
        server.addDep(school, "1班", 1, server.addDep(school, "初一", 1))
        AccountHost.codeLogin(server, "13900139061")
        AccountHost.waitUntil { user.userInfoBean != null }
        val intent = Intent(YdBaseApplication.application, IdentityActivity::class.java).putExtra("Key_identity_activity_type", 3.toByte())
            .putExtra("Key_identity_auth_type", 2.toByte()).putExtra("Key_identity_school_info", SchoolInfoBean(id = school, name = "十一中"))
        // Taking the page as an argument lets the same field be found again after the dialog is
        // dismissed.
        fun classField(page: IdentityActivity) = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, page.getString(R.string.identity_auth_class_add), View.FIND_VIEWS_WITH_TEXT) }.single()
        // the stand-in answers only once the field is tapped
        val page = synchronized(server) { Robolectric.buildActivity(IdentityActivity::class.java, intent).setup().get().also { AccountHost.tap(classField(it)) } }
        // Once the lock is released the list loads, and the dialog asked for by the early tap is
        // then showing.
        AccountHost.waitUntil { ViewModelProvider(page)[IdentityViewModel::class.java].classList.value != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // A second tap on the same field opens the picker again, now with the classes loaded.
        AccountHost.tap(classField(page))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
