/*
 * Runs a password-change form. handleInput walks the children of llcModifyPassword two levels deep
 * and gives each DrawableEndEditText a ModifyPwdTextWatcher, with this fragment as its focus
 * listener, so each text edit reaches checkInput and each focus loss reaches checkOnFocusLost on
 * ModifyPwdByOldViewModel. The activity-scoped SecurityViewModel drives the form through
 * modifyPwdType and receives the next page type on navigation. Tips from the fragment-scoped model
 * appear as throttled toasts, and onDestroyView detaches the watchers.
 */
package com.dravitro.module.account.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel
import com.dravitro.module.account.vm.security.SecurityViewModel
import com.dravitro.module.base.mvvm.BaseFragment
import com.dravitro.module.base.ui.widget.DrawableEndEditText
import com.dravitro.module.base.util.KeyboardUtils
import com.dravitro.module.base.util.ToastUtils

/**
 * Implementing both function types lets the fragment act as a callback: the one-argument invoke is
 * each watcher's textChanged, and the no-argument invoke moves on to the next page.
 */
class ModifyPasswordFragment : BaseFragment(), View.OnFocusChangeListener,
    () -> Unit, (EditText) -> Unit {
    /**
     * Holds every watcher that handleInput attaches, so onDestroyView can detach them.
     */
    private val mListenerList: MutableCollection<ModifyPwdTextWatcher> =
        mutableListOf<ModifyPwdTextWatcher>()

    private lateinit var viewModel: ModifyPwdByOldViewModel

    ////修改密码视图所在界面的vm
    private lateinit var securityViewModel: SecurityViewModel

    private fun handleInput(view: View) {
        view.findViewById<ViewGroup>(R.id.llcModifyPassword)!!.run {
            // Only ViewGroup children are searched, and only their direct DrawableEndEditText
            // children are wired; other views are skipped.
            for (i in 0..childCount) {
                val child = getChildAt(i)
                if (child is ViewGroup) {
                    for (j in 0..child.childCount) {
                        val innerChild = child.getChildAt(j)
                        if (innerChild is DrawableEndEditText) {
                            ModifyPwdTextWatcher(innerChild, this@ModifyPasswordFragment).let {
                                mListenerList.add(it)
                                innerChild.addTextChangedListener(it)
                                innerChild.onFocusChangeListener = this@ModifyPasswordFragment
                            }

                        }
                    }


                }
            }
        }


    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_modify_password, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
            .addBindingParam(BR.modifyInfo, viewModel.modifyInfo)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(ModifyPwdByOldViewModel::class.java)

        securityViewModel = getActivityScopeViewModel(SecurityViewModel::class.java)
    }


    private var mLastTipTime: Long = 0L
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleInput(view)
        securityViewModel.modifyPwdType.observe(
            this.getViewLifecycleOwner()
        ) { modifyPwdTypeEnum: Byte? ->
            viewModel.modifyTypeNullAble = modifyPwdTypeEnum
            // A null type clears the form through reset instead of being stored in modifyType.
            if (null == modifyPwdTypeEnum) {  //类型为空时重置
                viewModel.reset()
            } else {
                viewModel.modifyType.set(modifyPwdTypeEnum)
            }
        }
        /*修改密码的模型数据*/
        viewModel.setSecurityModel(securityViewModel.securityModel)
        viewModel.tips.observe(viewLifecycleOwner) { s: String ->
            val now = System.currentTimeMillis()
            // Tips within 2500 ms of the last shown one are dropped without updating mLastTipTime:
            // if one showed at 1000, a tip at 3000 is dropped and one at 3600 shows.
            if (now - mLastTipTime < 2500) {
                return@observe
            }
            mLastTipTime = now
            ToastUtils.showShortToast(context, s)
        }
    }

    override fun invoke() {
        navigateToNextPage()
    }

    override fun onDestroyView() {
        // Watchers are removed before super.onDestroyView, so their EditTexts stop calling into
        // the view model once the view is torn down.
        for (watcher in mListenerList) {
            watcher.clear()
        }
        view?.let { KeyboardUtils.hideKeyboard(it) }
        super.onDestroyView()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        view?.run {
            if (!hasFocus) {
                // The cast holds because handleInput sets this listener only on
                // DrawableEndEditText views.
                viewModel.checkOnFocusLost(this as EditText)
            }

        }
    }

    override fun invoke(edittext: EditText) {
        viewModel.checkInput(edittext)
    }


    /**
     * The entered passwords are not kept once the change is done.
     */
    private fun prepareNextPage() {
        view?.let { KeyboardUtils.hideKeyboard(it) }
        viewModel.reset()
    }

    /**
     * Clears the form first, then sets page type 5 on the activity-scoped SecurityViewModel, where
     * every component sharing that instance can see it.
     */
    fun navigateToNextPage() {
        prepareNextPage()
        /*切换安全页面类型*/
        securityViewModel.setPageType(5)
    }


    public class ModifyPwdTextWatcher(
        private val editText: EditText,
        private val textChanged: (et: EditText) -> Unit
    ) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            textChanged(editText)
        }

        /**
         * Undoes both registrations that handleInput made on this EditText: the focus listener and
         * this watcher.
         */
        fun clear() {
            editText.onFocusChangeListener = null
            editText.removeTextChangedListener(this)

        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment keeps its view alive, so the keyboard is dismissed here as well as
        // in onDestroyView.
        if (hidden) {
            view?.let {
                KeyboardUtils.hideKeyboard(it)
            }
        }
    }


}
