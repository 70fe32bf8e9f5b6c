/*
 * Question-answering screen fragment on the activity-scoped QuestionnaireViewModel. lastQuestion
 * and nextQuestion pass straight to the view model's paging. submit hands the answers to the view
 * model, and its callback decides what follows. With a null result the activity closes; otherwise
 * an EventPage for page 2, carrying the result id, is posted on EventBus. Like the other pages, it
 * pads its content below the status bar and binds itself and the view model into the layout.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.view

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.Observable

import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.talsaro.app_macrotellect.lessons.questionnaire.EventPage
import com.talsaro.app_macrotellect.lessons.questionnaire.QuestionnaireViewModel
import com.talsaro.macrotellectlink.R
import com.talsaro.sport.ui.utils.StatusUtil

import org.greenrobot.eventbus.EventBus

/**
 * 问卷中页面
 */
class QuestionnaireMidPage : YDBaseFragment() {

    private lateinit var viewModel: QuestionnaireViewModel
    private lateinit var checkedView: CheckedView

    // 44: view model binding variable, 16: fragment binding variable
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(
            R.layout.page_questionnaire_mid,
            44,
            viewModel
        )
            .addBindingParam(16, this)

    fun back() {
        requireActivity().finish()
    }

    override fun initViewModel() {
        // Must run before getDataBindingConfig, which reads the lateinit viewModel.
        viewModel = getActivityScopeViewModel(QuestionnaireViewModel::class.java)
        viewModel.currentPage.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            }
        })
    }

    fun lastQuestion() {
         viewModel.lastPage()
    }

    fun nextQuestion() {
        viewModel.nextPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkedView = view.findViewById(R.id.list_choice)!!
        requireView().findViewById<RelativeLayout>(R.id.rl_content)!!
            .setPadding(0, StatusUtil.getStatusBarHeight(activity),0,0)
    }

    fun submit() {
        // The callback receives the result id, or null, which ends the activity instead of moving
        // on.
        viewModel.submit {
            if(it == null) {
                requireActivity().finish()
            } else {
                // The start page posts page 1 and this page posts page 2, so a handler can tell
                // the steps apart by the number.
                EventBus.getDefault().post(EventPage(page = 2,resultId = it))
            }
        }
    }
    companion object {
        @JvmStatic
        fun newInstance() =
            QuestionnaireMidPage()
    }
}
