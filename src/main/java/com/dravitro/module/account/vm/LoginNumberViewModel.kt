/*
 * Holds the school, school-number and password fields of a login form and checks them before
 * asking LoginModel to log in. handLoginState runs the three checks silently to set loginEnable.
 * schoolNumLogin runs them in order, stops at the first failure and shows its tip, and only then
 * calls the model. Each check writes its failure message to the shared tips value only when
 * withTip is true.
 */
package com.dravitro.module.account.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.Postcard
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.model.LoginModel
import com.dravitro.module.base.R
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.vm.BaseViewModel

class LoginNumberViewModel : BaseViewModel() {
    val loginEnable = ObservableBoolean(false)
    val schoolInfo = ObservableField(SchoolInfoBean())
    val schoolNum = ObservableField("")
    val password = ObservableField("")

    private val mLoginModel: LoginModel by lazy {
        LoginModel()
    }

    /**
     * Rejects null, empty, or a length outside the inclusive range read from the min and max
     * integer resources; with limits of 6 and 16, a 5-character password fails and a 16-character
     * one passes.
     */
    private fun checkPassword(password: String?, withTip: Boolean = true): Boolean {
        val minLen = YdBaseApplication.getRes().getInteger(R.integer.yd_password_min_length)
        val maxLen = YdBaseApplication.getRes().getInteger(R.integer.yd_password_max_length)
        val checkResult =
            password.isNullOrEmpty() || password.length < minLen || password.length > maxLen
        if (checkResult && withTip) {
            tips.value = YdBaseApplication.getString(com.dravitro.module.account.R.string.account_password_check_fail)
        }
        return !checkResult
    }

    private fun checkSchool(organization: SchoolInfoBean?, withTip: Boolean = true): Boolean {
        // A school counts as chosen only when it has both a positive id and a non-empty name, so a
        // default SchoolInfoBean with no id fails here.
        val checkResult =
            organization == null || organization.id <= 0 || organization.name.isNullOrEmpty()
        if (checkResult && withTip) {
            tips.value = YdBaseApplication.getString(com.dravitro.module.account.R.string.account_school_name_check_fail)
        }
        return !checkResult
    }

    private fun checkSchoolNum(schoolNum: String?, withTip: Boolean = true): Boolean {
        val checkResult = schoolNum.isNullOrEmpty()
        if (checkResult && withTip) {
            tips.value = YdBaseApplication.getString(com.dravitro.module.account.R.string.account_school_num_check_fail)
        }
        return !checkResult
    }

    /**
     * Passing false keeps a half-filled form from showing tips while the user types; it only
     * switches the button on or off.
     */
    fun handLoginState() {
        loginEnable.set(
            checkSchool(schoolInfo.get(), false) && checkSchoolNum(
                schoolNum.get(),
                false
            ) && checkPassword(password.get(), false)
        )
    }

    fun schoolNumLogin(success: ((postcard: Postcard?) -> Unit)?) {
        if (!checkSchool(schoolInfo.get())) {
            return
        }

        if (!checkSchoolNum(schoolNum.get())) {
            return
        }

        if (!checkPassword(password.get())) {
            return
        }

        // The !! calls rely on the three checks above having already rejected null values. The
        // callback hands the postcard, which may be null, to success before it shows any non-blank
        // tip.
        mLoginModel.schoolNumLogin(schoolInfo.get()!!, schoolNum.get()!!, password.get()!!) {account,tip->
            success?.invoke(account)
            if(tip.isNotBlank())
            tips.value = tip
        }
    }
}
