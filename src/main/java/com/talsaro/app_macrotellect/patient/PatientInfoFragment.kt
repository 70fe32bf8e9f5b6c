/*
 * Shows the patient passed as a Serializable Patient under the "patientId" argument.
 */
package com.talsaro.app_macrotellect.patient

import android.os.Bundle
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.macrotellectlink.R

class PatientInfoFragment : YDBaseFragment() {

    private lateinit var viewModel: PatientInfoViewModel

    // generated binding variable ids; 16 is the fragment variable
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.patient_info_fragment, 44, viewModel)
                .addBindingParam(16, this)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(PatientInfoViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // On every resume the patient goes to this fragment's view model and to the
        // activity-scoped PatientMainViewModel, so other screens in the same activity share it;
        // the argument must be present, since a missing value fails the cast to non-null Patient.
        viewModel.initData(arguments?.getSerializable("patientId") as Patient)

        getActivityScopeViewModel(PatientMainViewModel::class.java).apply {
            setPatient(arguments?.getSerializable("patientId") as Patient)
        }
    }
}
