/*
 * Runs a two-step flow to change or bind the account phone number. In step 1 a code is sent to the
 * old number and checked through checkBindId. A non-null result calls changeBindPhoneNewType,
 * which clears the inputs and moves to step 2. In step 2 modifyBindId binds the new number and
 * sets modifySuccess. setIsMainUser and setBindPhone choose the SecurityModel and whether step 1
 * is skipped. getSource reads the current step when a code is sent and again when option submits
 * it, and failures are reported through tips.
 */
package com.dravitro.module.account.vm.security

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableByte
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravitro.module.account.R
import com.dravitro.module.account.bean.BeanConstants
import com.dravitro.module.account.model.SecurityModel
import com.dravitro.module.base.ApplicationModel
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.dravitro.module.base.throwOrLog
import com.dravitro.module.base.util.VerifyCodeHelper
import com.dravitro.module.base.util.VerifyCodeHelper.Helper.isRunning
import com.dravitro.module.base.util.checkPhoneNum

/**
 * 包路径 : com.dravitro.module.account.vm.security
 * 描述 : 修改手机绑定的ViewModel
 */
class ModifyBindPhoneViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Compared against byte literals everywhere; any value other than 1 or 2 reaches a throwOrLog
     * branch.
     */
    val step = ObservableByte(1) // 1.验证手机号修改阶段; 2.输入新手机号阶段
    val phoneNum = ObservableField<String>()
    val verifyCode = ObservableField<String>()
    var phoneNumTitle = ObservableField<String>() // 输入手机号输入框显示的title
    val optionEnabled = ObservableBoolean(false) // 是否可以进行下一步操作

    var verifyCodeHelper: VerifyCodeHelper =
        VerifyCodeHelper.Helper.verifyCode(getApplication())

    val modifySuccess = MutableLiveData<Boolean>(false)
    private var isBindPhone: Boolean = false // 是否属于绑定手机号码
    private var mIsMainUser: Boolean = true // 是否为主用户
    private var mSecurityModel = SecurityModel()
    private val mApplicationModel = ApplicationModel()

    // 检查输入框是否合法
    private fun checkInputInner(): Boolean {
        // The phone must pass checkPhoneNum, and the code length must equal the base integer
        // resource yd_verify_code_length. If that resource is 6, a five-digit code keeps the
        // result false.
        return phoneNum.get().checkPhoneNum() && verifyCode.get() != null &&
                verifyCode.get()!!.length == getInteger(com.dravitro.module.base.R.integer.yd_verify_code_length)
    }

    /**
     * Maps the step to the code source: step 1 gives "android-bindPhoneOld", and step 2 gives
     * "android-bindPhone" for pure binding or "android-bindPhoneNew" otherwise.
     */
    private fun getSource() = when (step.get()) {
        1.toByte() -> "android-bindPhoneOld"
        2.toByte() -> if (isBindPhone) "android-bindPhone" else "android-bindPhoneNew"
        else -> {
            "未处理的验证码类型".throwOrLog()
            "未处理的验证码类型"
        }
    }

    override fun onCleared() {
        verifyCodeHelper.cancel()
        mApplicationModel.onClear()
        super.onCleared()
    }

    fun changeBindPhoneNewType() {
        // The countdown is reset so a code can be requested for the new number at once, because
        // sendVerifyCode only shows a tip while the countdown runs.
        verifyCodeHelper.reset()
        phoneNum.set("")
        verifyCode.set("")
        phoneNumTitle.set(getString(R.string.security_new_phone_num))
        step.set(2)
    }

    fun checkInput() {
        val btnRegisterEnabled: Boolean = checkInputInner()
        // Writes only on change, so the bound button is not notified with the same value.
        if (btnRegisterEnabled != optionEnabled.get())
            optionEnabled.set(btnRegisterEnabled)
    }

    fun option() {
        val source = getSource()
        when (step.get()) {
            // The !! on phoneNum and verifyCode throws if either is null when option runs.
            1.toByte() -> mSecurityModel.checkBindId(
                BeanConstants.BIND_ID_TYPE_PHONE_NUM,
                phoneNum.get()!!,
                {
                    if (it != null) {
                        changeBindPhoneNewType()
                    } else {
                        "异常情况, 接口返回数据为空!".throwOrLog()
                    }

                }, {
                    tips.value = it.message
                }, Pair(verifyCode.get()!!, source)
            )
            2.toByte() -> mSecurityModel.modifyBindId(BeanConstants.BIND_ID_TYPE_PHONE_NUM, {
                if (it != null) {
                    modifySuccess.value = true
                } else {
                    "异常情况, 接口返回数据为空!".throwOrLog()
                }
            }, {
                tips.value = it.message
            }, Pair(verifyCode.get()!!, source), bindValue = phoneNum.get())
            else -> "未处理的修改密码操作步骤".throwOrLog()
        }
    }

    /**
     * The fresh field's get() returns "", so every text field is cleared. This always returns to
     * step 1, so a pure binding flow needs setBindPhone again.
     */
    fun reset() = with(ObservableField<String>("")) {
        step.set(1)
        phoneNum.set(get())
        verifyCode.set(get())
        phoneNumTitle.set(get())
        optionEnabled.set(false)
        verifyCodeHelper.reset()
        modifySuccess.value = false
    }


    /**
     * Inside with, this is the current phone string and may be null.
     */
    fun sendVerifyCode() = with(phoneNum.get()) {
        // 手机号为空或为空字符串时, 提示校验失败.
        if (isNullOrEmpty()) {
            tips.value = getString(R.string.account_phone_num_check_fail)
        } else {
            if (checkPhoneNum()) {
                // 验证码倒计时仍在进行时, 只进行提示.
                if (verifyCodeHelper.isRunning()) {
                    tips.value =
                        getString(com.dravitro.module.base.R.string.base_verify_code_was_send)
                    return@with
                }
                // The source is taken from the current step, so it matches what option sends later
                // in the same step.
                mApplicationModel.sendVerifyCode(this, getSource(), {
                    // 发送验证码接口成功后, 重新开始验证码倒计时
                    if (verifyCodeHelper.isRunning()) {
                        verifyCodeHelper.cancel()
                    }
                    verifyCodeHelper.start()
                }, {
                    // 发送验证码失败后, 需要提示接口中返回的错误信息
                    tips.value = it
                }, mIsMainUser)
            } else {
                tips.value =
                    getString(R.string.account_phone_num_check_fail)
            }
        }
    }


    /**
     * 设置绑定手机号的类型
     * @param phoneNum 传入手机号有值时, 则先验证原手机号; 为空时, 则直接绑定手机号
     */
    fun setBindPhone(phoneNum: String?) {
        // A null or blank old number means pure binding: step 1 is skipped and the plain phone
        // title is shown.
        isBindPhone = phoneNum.isNullOrBlank()
        if (isBindPhone)
            step.set(2)
        phoneNumTitle.set(
            if (isBindPhone) getString(R.string.security_phone_num) else {
                // In step 1 the old number is prefilled and gets the old-number title. If step is
                // already 2, the new-number title is used.
                if (step.get() == 1.toByte()) {
                    if (!TextUtils.isEmpty(phoneNum)) {
                        this.phoneNum.set(phoneNum)
                    }
                    getString(R.string.security_old_phone_num)
                } else getString(R.string.security_new_phone_num)
            }
        )
    }

    fun setIsMainUser(isMainUser: Boolean) {
        mIsMainUser = isMainUser
        // Replaces the model so later checkBindId and modifyBindId calls use this flag, which
        // sendVerifyCode also passes on.
        mSecurityModel = SecurityModel(mIsMainUser)
    }


}
