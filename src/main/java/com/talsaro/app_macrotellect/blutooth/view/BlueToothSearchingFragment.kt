/*
 * Shows the Bluetooth search page by binding layout_page_on_searching to BlueToothViewModel as vm
 * and to this fragment as fragment, and shows each tip the view model posts as a short toast.
 */
package com.talsaro.app_macrotellect.blutooth.view

import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R

class BlueToothSearchingFragment : YDBaseFragment() {


    companion object {
        const val SEARCHING = 1 //搜索中
        const val SEARCHED = 2 //搜索到
        const val SEARCH_FAILED = 3 //搜索失败
    }


    lateinit var viewModel: BlueToothViewModel

    /**
     * initViewModel has to run before this, because reading the uninitialized lateinit viewModel
     * throws UninitializedPropertyAccessException.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_page_on_searching, BR.vm, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getApplicationScopeViewModel(BlueToothViewModel::class.java)
        viewModel.observeTips(this) { tips: String? ->
            ToastUtils.showShortToast(
                context,
                tips
            )
        }
    }


}
