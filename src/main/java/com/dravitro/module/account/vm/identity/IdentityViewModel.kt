/*
 * Holds the state behind an identity-authentication form, where authType picks the role: 1
 * student, 2 teacher, 3 administrator. The view model passes itself as a () -> Unit callback to
 * IdentityAuthBean, and each invoke recomputes authInfo.confirmEnable with that role's check.
 * setAuthIdentity must run after authType is assigned, because it dereferences authType with !!.
 * It resets the form and loads the class list, the department list or both for the chosen school.
 * identityAuth builds a CreateIdentityReq from authInfo and submits it, and any failure message is
 * posted to tips.
 */
package com.dravitro.module.account.vm.identity

import android.app.Application
import androidx.databinding.ObservableByte
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravitro.module.account.R
import com.dravitro.module.account.bean.ParentInfoBean
import com.dravitro.module.account.bean.SchoolDepInfoBean
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.bean.req.CreateIdentityReq
import com.dravitro.module.account.bean.ui.IdentityAuthBean
import com.dravitro.module.account.model.IdentityModel
import com.dravitro.module.account.model.SchoolModel
import com.dravitro.module.base.mvvm.StackObservableByte
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.dravitro.module.base.throwOrLog
import com.dravitro.module.base.util.checkPhoneNum
import com.dravitro.module.base.util.ydPasswordSaltV2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @desc : 身份认证管理
 */
class IdentityViewModel(application: Application) : BaseAndroidViewModel(application),
    () -> Unit {

    val pageType = StackObservableByte()

    /**
     * Created lazily with this view model as its callback, so invoking the callback refreshes the
     * confirm state.
     */
    val authInfo: IdentityAuthBean by lazy { IdentityAuthBean(this) }

    /**
     * 班级信息
     */
    var schoolClassesList: MutableLiveData<List<SchoolDepInfoBean>>? = null
    var schoolOrgList: MutableLiveData<List<SchoolDepInfoBean>>? = null

    /**
     * 班级/系部是否正在请求
     */
    val isClassesReq = AtomicBoolean(false)
    val isOrgReq = AtomicBoolean(false)
    /**
     * Creates the LiveData on first read and stores it back. Until then schoolClassesList stays
     * null, and setAuthIdentity treats a null list as not loaded.
     */
    val classList: MutableLiveData<List<SchoolDepInfoBean>>
        get() = schoolClassesList ?: MutableLiveData<List<SchoolDepInfoBean>>().also {
            schoolClassesList = it
        }

    val orgList: MutableLiveData<List<SchoolDepInfoBean>>
        get() = schoolOrgList ?: (MutableLiveData<List<SchoolDepInfoBean>>().also {
            schoolOrgList = it
        })

    /**
     * model
     */
    private val mSchoolModel = SchoolModel()
    private val mIdentityModel = IdentityModel()

    /**
     * 当前身份认证类型
     */
    var authType: ObservableByte? = null

    //认证提示UI数据
    var authTip: ObservableField<String>? = null

    /**
     * 检查相关UI数据
     */
    private fun checkAdmin(): Boolean {
        // An administrator needs a department but no class, while a teacher needs both.
        return authInfo.department != null && checkCommon()
    }

    private fun checkCommon(): Boolean {
        // Both length bounds are inclusive and come from integer resources in the base module.
        return authInfo.name.isNotBlank() && authInfo.phone.isNotBlank() &&
                authInfo.phone.checkPhoneNum() && authInfo.schoolInfo != null &&
                authInfo.password.isNotBlank() &&
                authInfo.password.length >= getInteger(com.dravitro.module.base.R.integer.yd_password_min_length) &&
                authInfo.password.length <= getInteger(com.dravitro.module.base.R.integer.yd_password_max_length)
    }

    private fun checkStudent(): Boolean {
        return authInfo.student.isNotBlank() && authInfo.studentNum.isNotBlank() &&
                authInfo.classes != null && checkCommon()
    }

    private fun checkTeacher(): Boolean {
        return authInfo.classes != null && authInfo.department != null && checkCommon()
    }

    //列表存在且有数据时返回true
    private fun isEmpty(liveData: MutableLiveData<List<SchoolDepInfoBean>>?): Boolean {
        return liveData != null && !liveData.value.isNullOrEmpty()
    }

    /**
     * 获取班级系部信息
     */
    private fun loadClasses() {
        // No request is made while no school is selected. The busy flag is set before the call and
        // cleared in both callbacks. A null response sets the list value to null.
        authInfo.schoolInfo?.let {
            isClassesReq.set(true)
            mSchoolModel.getSchoolClassesInfo(it.id, { resp ->
                isClassesReq.set(false)
                classList.value = resp?.depList
            }, { error ->
                isClassesReq.set(false)
                tips.value = error.message
            })
        }
    }

    /**
     * Follows the same flag and callback pattern as loadClasses, but for departments.
     */
    private fun loadDepartment() {
        authInfo.schoolInfo?.let {
            isOrgReq.set(true)
            mSchoolModel.getSchoolOrgInfo(it.id, { resp ->
                isOrgReq.set(false)
                orgList.value = resp?.depList
            }, { error ->
                isOrgReq.set(false)
                tips.value = error.message
            })
        }
    }

    override fun onCleared() {
        // Both models are cleared before the base class finishes its own cleanup.
        mSchoolModel.onClear()
        mIdentityModel.onClear()
        super.onCleared()
    }

    /**
     * 提交认证
     */
    fun identityAuth() {
        val application = getApplication<Application>()
        // a student's form holds the student's name and the parent's (labelled 家长姓名)
        val student = authType?.get() == 1.toByte()
        // A blank student number is sent as null. The password is salted with ydPasswordSaltV2
        // before sending, and ver is the app's versionName.
        val builder = CreateIdentityReq(
            "",
            schoolNum = authInfo.studentNum.ifBlank { null },
            name = if (student) authInfo.student else authInfo.name,
            parent = if (student) listOf(ParentInfoBean(parentName = authInfo.name)) else null,
            password = authInfo.password.ydPasswordSaltV2(),
            phone = authInfo.phone,
            sex = authInfo.sex,
            ver = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        )
        // Nothing happens on success; only an error updates tips.
        mIdentityModel.createIdentity(builder, {
        }, { error ->
            tips.value = error.message
        })

    }

    override fun invoke() {
        //刷新确认按钮状态
        updateConfirmEnable()
    }

    /**
     * 更新当前认证类型参数
     */
    fun setAuthIdentity(schoolInfo: SchoolInfoBean?) {
        // The tip is built from the current authType, so it changes whenever the role changes
        // before this call.
        if (authTip == null)
            authTip = ObservableField()
        authTip?.set(buildAuthTip())

        // The old id must be read before schoolInfo is overwritten, because it decides whether the
        // lists can be reused.
        val oldSchoolId = authInfo.schoolInfo?.id
        //清除表单
        authInfo.clean()
        authInfo.schoolInfo = schoolInfo
        val classNotEmpty = isEmpty(schoolClassesList)
        val orgNotEmpty = isEmpty(schoolOrgList)
        //学校未改变情况下，且班级系部已加载过直接返回
        if (schoolInfo?.id == oldSchoolId) {
            val type = authType!!
            val classToReq = type.get().toInt() != 3 && classNotEmpty
            val orgToReq = type.get().toInt() != 1 && orgNotEmpty
            if (classToReq && orgToReq)
                return
        }
        //异步获取班级系部信息，管理员无需班级，学生无需系部
        val type = authType!!
        // Before each load, the busy flag is reset and the old list value is cleared.
        if (type.get().toInt() != 3) {
            isClassesReq.set(false)
            schoolClassesList?.value = null
            loadClasses()
        }
        if (type.get().toInt() != 1) {
            isOrgReq.set(false)
            schoolOrgList?.value = null
            loadDepartment()
        }
    }

    /**
     * 构建提示
     */
    private fun buildAuthTip(): String {
        // An unknown type goes through throwOrLog; if that does not throw, the message itself
        // becomes the tip.
        return when (authType?.get()?.toInt()) {
            1 -> {
                getString(R.string.identity_student_tips)
            }
            2 -> {
                getString(R.string.identity_teacher_tips)
            }
            3 -> {
                getString(R.string.identity_admin_tips)
            }
            else -> {
                val msg = "不支持的认证类型..."
                msg.throwOrLog()
                msg
            }
        }
    }

    private fun updateConfirmEnable() {
        // With no authType set, confirmEnable keeps its current value.
        val type = authType ?: return
        authInfo.confirmEnable = when (type.get().toInt()) {
            1 -> {
                checkStudent()
            }
            2 -> {
                checkTeacher()
            }
            3 -> {
                checkAdmin()
            }
            else -> {
                "不支持的认证类型".throwOrLog()
                // An unsupported type always disables the confirm button.
                false
            }
        }
    }

}
