package com.talsaro.app_macrotellect.lessons.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dravitro.module.base.ui.YDBaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.lessons.history.HistoryActivity
import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireActivity
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.macrotellectlink.R

/**
 * The lessons tab of the main page: the lesson cards (a card opens its courses, see
 * training.adapter.LessonBindAdapter), the questionnaire banner and the history.
 */
class LessonFragment : YDBaseFragment() {

    private lateinit var viewModel: LessonFragmentViewModel

    override fun initViewModel() {
        // Fragment scope: each new LessonFragment gets its own view model.
        viewModel = getFragmentScopeViewModel(LessonFragmentViewModel::class.java)
    }

    // 44: view model, 16: fragment
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_lessson, 44, viewModel).addBindingParam(16, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lessons load again each time the view is created, for example when coming back to this
        // tab.
        viewModel.loadLessons()
    }

    /**
     * The questionnaire is answered for the chosen patient, so one must be chosen first.
     */
    fun clickImage() {
        if (!PatientManager.hasPatient()) {
            makeShortToast("需要选择角色才能开始测评哦")
            return
        }
        startActivity(Intent(requireContext(), QuestionnaireActivity::class.java))
    }

    /**
     * No patient check here; HistoryViewModel.load shows nothing when none is chosen.
     */
    fun toHistory() {
        startActivity(Intent(requireContext(), HistoryActivity::class.java))
    }
}
