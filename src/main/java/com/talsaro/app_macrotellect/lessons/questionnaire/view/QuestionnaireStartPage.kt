/*
 * Opening screen fragment of the questionnaire, on the activity-scoped QuestionnaireViewModel. It
 * pads its content under the status bar and binds itself and the view model into the layout. start
 * only posts an EventPage for page 1 on EventBus, leaving the page change to whichever subscriber
 * handles EventPage.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.view

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.talsaro.app_macrotellect.lessons.questionnaire.EventPage
import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel
import com.talsaro.macrotellectlink.R
import com.talsaro.sport.ui.utils.StatusUtil

import org.greenrobot.eventbus.EventBus

class QuestionnaireStartPage : YDBaseFragment() {

    private lateinit var viewModel: QuestionnaireViewModel

    // 44: view model binding variable, 16: fragment binding variable
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(
            R.layout.page_questionnaire_start,
            44,
            viewModel
        )
            .addBindingParam(16, this)

    fun back() {
        requireActivity().finish()
    }

    override fun initViewModel() {
        // viewModel is lateinit, so this must run before getDataBindingConfig reads it.
        viewModel = getActivityScopeViewModel(QuestionnaireViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RelativeLayout>(R.id.rl_content)!!
            .setPadding(0, StatusUtil.getStatusBarHeight(activity),0,0)
    }

    fun start() {
        // Only page is given, so resultId keeps its default from EventPage.
        EventBus.getDefault().post(EventPage(page = 1))
    }
    companion object {
        @JvmStatic
        fun newInstance() =
            QuestionnaireStartPage()
    }
}
