/*
 * Drives an account security screen where the user changes a bound phone number, binds or unbinds
 * WeChat, and replaces or deletes a face photo, passing every final change to SecurityViewModel.
 * The phone and WeChat confirm dialogs share mShowingDialog, so opening one first dismisses the
 * other, and each dialog's dismiss listener clears that reference. A blank WeChat value starts a
 * login through IWeChatService instead of a dialog. The result of that login comes back through
 * invoke, because the fragment registers itself as the service's two-argument login callback.
 * onDetach dismisses the showing dialog and unregisters that callback.
 */
package com.dravitro.module.account.ui.fragment

import android.view.Gravity
import android.view.WindowManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.ui.dialog.ConfirmDeleteFaceDialog
import com.dravitro.module.account.ui.dialog.ReloadFaceSelectCallBackListener
import com.dravitro.module.account.ui.dialog.ReloadFaceSelectDialog
import com.dravitro.module.account.vm.security.SecurityViewModel
import com.dravitro.module.base.dialog.YDConfirmDialog
import com.dravitro.module.base.mvvm.BaseFragment
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IWeChatService
import com.dravitro.module.base.util.ToastUtils
import com.dravitro.module.base.util.getPhoneNum

class SecurityFragment : BaseFragment(), Function2<Boolean, String, Unit> {

    private var iWeChatService: IWeChatService? = null
    private var mPhoneNumDialog: YDConfirmDialog? = null
    private var mWeChatDialog: YDConfirmDialog? = null
    private var mShowingDialog: YDConfirmDialog? = null
    private var mBottomDeleteFaceDialog: ReloadFaceSelectDialog? = null
    private var mConfirmDeleteFaceDialog: ConfirmDeleteFaceDialog? = null

    /**
     * True only while an activity is attached and not finishing; it gates showing dialogs and
     * handling login results, which can arrive after the screen starts closing.
     */
    private val isAlive: Boolean get() = activity != null && !requireActivity().isFinishing

    private lateinit var viewModel: SecurityViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_security, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
            .addBindingParam(BR.securityInfo, viewModel.securityInfo)
    }

    override fun initViewModel() {
        // getDataBindingConfig reads viewModel and its securityInfo, so this must have run first,
        // since reading an unset lateinit throws.
        viewModel = getActivityScopeViewModel(SecurityViewModel::class.java)
    }

    fun modifyBindPhone(phoneNum: String) {
        if (context == null) return

        // A blank number skips the confirm dialog and passes null straight to the view model.
        if (phoneNum.isBlank()) {
            viewModel.modifyBindPhone(null)
            return
        }

        // Dismissing any open phone or WeChat dialog first keeps at most one on screen; its
        // dismiss listener nulls mShowingDialog before it is assigned again below.
        mShowingDialog?.run { if (isShowing) dismiss() }

        // The dialog is rebuilt on every call, so its message and action use the number passed now.
        run {
            mPhoneNumDialog = YDConfirmDialog.Builder(requireContext())
                .setTitle(getString(R.string.security_modify_bind_phone_num))
                .setMessage(
                    getString(
                        R.string.security_current_phone_num,
                        phoneNum.getPhoneNum()
                    )
                )
                .setPositiveButton(getString(R.string.security_change)) { dialog, i ->
                    dialog.dismiss()
                    // The lambda captures this call's phoneNum, so a second call with another
                    // number builds a new dialog whose button sends that newer number.
                    viewModel.modifyBindPhone(phoneNum)
                }
                .setNegativeButton(getString(android.R.string.cancel)) { dialog, i ->
                    dialog.dismiss()
                }
                .create().apply {
                    setOnDismissListener {
                        mShowingDialog = null
                    }
                }
        }
        // When the activity is finishing, the dialog is built but not shown and mShowingDialog
        // stays null.
        if (isAlive) mShowingDialog = mPhoneNumDialog!!.apply { show() }
    }

    fun modifyFace() {
        if (context == null) return
        viewModel.modifyFace()
    }

    fun modifyWeChat(weChat: String) {
        if (context == null) return
        if (weChat.isBlank()) {
            // Lookup and callback registration happen only while iWeChatService is null; once both
            // succeed, later blank taps go straight to login.
            if (iWeChatService == null) {
                // 先從已註冊的服務取，沒有就經 ARouter 建立並快取
                val path = "/weChat/service/weChatService"
                val serviceMap = ModuleManager.mServiceMap
                iWeChatService = if (serviceMap.containsKey(path) && serviceMap[path] is IWeChatService) {
                    serviceMap[path] as? IWeChatService
                } else {
                    val provider = ARouter.getInstance().build(path).navigation()
                    if (provider is IProvider) {
                        // Only IProvider results are cached in the shared map; any other result is
                        // still tried as IWeChatService but is not stored there.
                        serviceMap[path] = provider
                    }
                    provider as? IWeChatService
                }
                // With no service or no install, the method returns before login and clears the
                // reference, so a later tap repeats this check and registers the callback.
                if (iWeChatService?.isWeChatInstall(true) != true) {
                    iWeChatService = null
                    return
                }
                iWeChatService!!.setLoginCallback(this)
            }
            // The result of the login is delivered asynchronously to invoke as a success flag and
            // a message.
            iWeChatService!!.login()
            return
        }

        mShowingDialog?.run { if (isShowing) dismiss() }

        if (mWeChatDialog == null) {
            mWeChatDialog = YDConfirmDialog.Builder(requireContext())
                .setTitle(getString(R.string.security_wechat_un_bind))
                .setMessage(getString(R.string.security_wechat_un_bind_tip))
                .setPositiveButton(getString(R.string.security_un_bind)) { dialog, i ->
                    dialog.dismiss()
                    // Null is passed here as the WeChat value, the same way a blank phone number
                    // passes null for the phone.
                    viewModel.modifyBindWeChat(null)
                }
                .setNegativeButton(getString(android.R.string.cancel)) { dialog, i ->
                    dialog.dismiss()
                }
                .create().apply {
                    // Built once; as for the phone dialog, the reference is cleared on
                    // dismiss.
                    setOnDismissListener {
                        mShowingDialog = null
                    }
                }
        }
        if (isAlive) mShowingDialog = mWeChatDialog!!.apply { show() }
    }

    override fun onDestroyView() {

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.showShortToast(context, it)
        }

        super.onDestroyView()
    }

    override fun onDetach() {
        mShowingDialog?.run {
            // The listener is removed before dismiss so it does not run during detach, which
            // leaves the mShowingDialog reference in place.
            setOnDismissListener(null)
            dismiss()
        }
        // Unregistering stops the service from calling invoke on this fragment after it detaches.
        iWeChatService?.setLoginCallback(null)
        super.onDetach()
    }

    fun showBottomDeleteFaceDialog(face: String) {
        // With no face photo there is nothing to delete, so the bottom sheet is skipped and the
        // replace flow starts directly.
        if (face.isEmpty()) {
            modifyFace()
            return
        }
        mBottomDeleteFaceDialog?.dismiss()
        mBottomDeleteFaceDialog = ReloadFaceSelectDialog(requireActivity(),
            object : ReloadFaceSelectCallBackListener {
                // The first option replaces the photo; the second opens a further confirmation
                // before anything is deleted.
                override fun onClick() {
                    mBottomDeleteFaceDialog?.dismiss()
                    modifyFace()
                }

                override fun onClick2() {
                    // 删除照片
                    mBottomDeleteFaceDialog?.dismiss()
                    showConfirmDeleteFace()
                }
            }
        )
        // Clearing the decor background removes the dialog's default padding, so the MATCH_PARENT
        // width below reaches the screen edges.
        val window = mBottomDeleteFaceDialog!!.window!!
        //去掉dialog默认的padding
        window.decorView.setBackground(null) //消除边距
        window.attributes.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM //显示在底部
            // Writing the attributes back to the window is what applies the edited size and bottom
            // gravity.
            window.attributes = this
        }
        mBottomDeleteFaceDialog?.show()
    }

    fun showConfirmDeleteFace() {
        mConfirmDeleteFaceDialog?.dismiss()
        mConfirmDeleteFaceDialog = ConfirmDeleteFaceDialog(requireActivity(), object :
            com.dravitro.module.account.ui.dialog.ConfirmCallback {
            override fun confirm() {
                mConfirmDeleteFaceDialog?.dismiss()
                viewModel.unBindFace()
            }

            override fun cancel() {
            }
        });
        val window = mConfirmDeleteFaceDialog!!.window!!;
        //去掉dialog默认的padding
        window.decorView.setBackground(null); //消除边距
        // Unlike the bottom sheet, no gravity is set here, so the confirm dialog keeps its default
        // position.
        window.attributes.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = this
        }
        mConfirmDeleteFaceDialog?.show();

    }

    // Result 回調
    override fun invoke(result: Boolean, msg: String) {
        // A result that arrives after the activity is gone is dropped; on success msg becomes the
        // new WeChat binding value, and on failure it is shown as a toast.
        if (!isAlive) return
        if (result) {
            viewModel.modifyBindWeChat(msg)
        } else {
            ToastUtils.showShortToast(requireContext(), msg)
        }
    }
}
