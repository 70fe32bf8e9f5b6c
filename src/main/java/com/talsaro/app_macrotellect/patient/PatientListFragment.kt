/*
 * Shows the patient list. It takes a fragment-scoped PatientListViewModel, binds it to the
 * patient_list_fragment layout, and reloads patients on every resume.
 */
package com.talsaro.app_macrotellect.patient

import android.os.Bundle
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.talsaro.macrotellectlink.R

class PatientListFragment : YDBaseFragment() {

    private lateinit var viewModel: PatientListViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        // 44: binding variable id the view model is bound to
        return DataBindingConfig(R.layout.patient_list_fragment, 44, viewModel)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(PatientListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Every reload wraps patients in new unselected beans, so returning to this screen clears
        // any earlier selection.
        viewModel.loadPatients()
    }

}
