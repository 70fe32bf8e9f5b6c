package com.talsaro.app_macrotellect.patient

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dravitro.module.base.ui.YDBaseActivity
import com.dravitro.module.base.util.BarUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.PatientMainActivityBinding

/**
 * Host of the patient pages (patient_nav_graph): the list, add, info, record and detect pages.
 * The main page starts it for a result; choosing a patient on the list returns it as
 * "patient_info" (see PatientListViewModel.onClickView).
 */
class PatientMainActivity : YDBaseActivity() {

    private lateinit var viewModel: PatientMainViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(PatientMainViewModel::class.java)
    }

    // 44: view model, 1: activity
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.patient_main_activity, 44, viewModel).addBindingParam(1, this)

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding as PatientMainActivityBinding
        // The placeholder takes the status bar's height so the title row sits below it.
        binding.statusBar.layoutParams.height = BarUtils.getStatusBarHeight()
        // Up pops within the nav graph; at its start nothing is left to pop, so the activity
        // closes.
        binding.ivLeft.setOnClickListener { if (!navController.navigateUp()) finish() }
        // Adding a patient starts from the list only.
        binding.ivRight.setOnClickListener { navController.navigate(R.id.patientAdd) }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.tvTitle.text = destination.label
            // The title follows each destination's label, and the add button is shown again or
            // hidden on every change.
            binding.ivRight.visibility = if (destination.id == R.id.patientList) View.VISIBLE else View.GONE
        }
    }
}
