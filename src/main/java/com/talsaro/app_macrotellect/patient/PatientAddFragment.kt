/*
 * Drives the add-patient screen by binding a layout to a fragment-scoped PatientAddViewModel and
 * turning its LiveData into UI actions: toasts, navigating up when vmFinish fires, and focusing
 * the other-reason field with the keyboard when vmShowSoftInput fires. A string event on the
 * default EventBus opens ReasonSelectDialog, which gets vm.selectedReasons and the view model. On
 * confirm, the fragment calls loadReasonStr so the shown reason strings follow the selections. The
 * age dialog writes its pick straight into vm.age.
 */
package com.talsaro.app_macrotellect.patient

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PatientAddFragment : YDBaseFragment() {

    private lateinit var vm: PatientAddViewModel

    private var reasonsLoaded = false

    /**
     * Reads vm, so initViewModel must run first; reading the lateinit before it is assigned
     * throws.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.patient_add_fragment, 44, vm)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        vm = getFragmentScopeViewModel(PatientAddViewModel::class.java)
        // Fills selectedReasons from the labels before loadReasonStr derives the displayed list
        // from it, so these two calls must stay in this order.
        vm.loadReason()
        vm.loadReasonStr()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the fragment gets events for its whole
        // life and the bus does not keep it afterwards.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(actionEvent: String) {
        // Only the one action string is handled and any other string posted to the bus is ignored;
        // it runs on the main thread because it shows a dialog.
        when (actionEvent) {
            "openSelectedReason" -> openSelectedReason()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume rebuilds the reason list from the labels with all entries unselected;
        // later resumes keep the current selections.
        if (!reasonsLoaded) {
            vm.loadReason()
            reasonsLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use the view lifecycle, so they stop when the view is destroyed and are
        // added again on each onViewCreated.
        vm.toastStr.observe(viewLifecycleOwner) {
            ToastUtils.showShortToast(
                requireContext(),
                it
            )
        }
        vm.vmFinish.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        vm.vmShowSoftInput.observe(viewLifecycleOwner) {
            vm.launch(block = {
                getFocusAndShowSoftInput()
            })
        }
    }

    suspend fun getFocusAndShowSoftInput() {
        // Waits 100 ms before touching the view; requireView throws if the view is gone by then.
        delay(100)
        requireView().findViewById<EditText>(R.id.et_other_reason)?.isFocusable = true
        requireView().findViewById<EditText>(R.id.et_other_reason)?.isFocusableInTouchMode = true
        requireView().findViewById<EditText>(R.id.et_other_reason)?.requestFocus()

        // Unlike the safe calls above, the !! here throws if the layout has no et_other_reason
        // field.
        val imm: InputMethodManager =
            requireView().findViewById<EditText>(R.id.et_other_reason)!!.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(requireView().findViewById<EditText>(R.id.et_other_reason), 0)
    }

    fun openAgeSpinner() {
        val dialog = AgeSelectDialog(requireActivity(), object : ConfirmCallback {
            override fun confirm(age: Int) {
                vm.age.set(age)
            }
        })
        // The window attributes are changed before show: no decor background, full width, and
        // height wrapped to the content.
        val window = dialog.window!!
        window.decorView.background = null
        val lp: WindowManager.LayoutParams = window.attributes
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        dialog.show()
    }

    private fun openSelectedReason() {
        val dialog = ReasonSelectDialog(requireActivity(),object : Callback{
            override fun confirm(reasonList: List<Reason?>) {
                vm.loadReasonStr()
            }
        },vm)
        dialog.setReasonList(vm.selectedReasons)
        val window = dialog.window!!
        window.decorView.background = null
        val lp: WindowManager.LayoutParams = window.attributes
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        dialog.show()
    }

}
