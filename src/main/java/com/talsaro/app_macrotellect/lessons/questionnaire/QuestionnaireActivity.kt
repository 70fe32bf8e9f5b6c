/*
 * The pager holds the three page fragments owned by the view model and moves only when an
 * EventPage is posted. A resultId on the event also fetches the score for the result page. A
 * failed load closes the activity.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire

import android.os.Bundle
import com.dravitro.module.base.ui.YDBaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.app_macrotellect.view.widget.DisScrollableViewPager
import com.talsaro.macrotellectlink.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Host of the questionnaire for the chosen patient: the start page, the topics one by one, then
 * the result with its level, score and QR code. The pages switch through EventPage.
 */
class QuestionnaireActivity : YDBaseActivity() {

    private lateinit var viewModel: QuestionnaireViewModel
    private lateinit var pager: DisScrollableViewPager

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(QuestionnaireViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_questionnaire, 44, viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = findViewById(R.id.page)!!
        // Fragment order matters, because EventPage numbers 0, 1 and 2 index this list.
        pager.adapter = QuestionnairePageAdapter(
            supportFragmentManager, listOf(viewModel.startPage, viewModel.midPage, viewModel.endPage)
        )
        // With three pages, a limit of 2 keeps every page alive from any position.
        pager.offscreenPageLimit = 2
        EventBus.getDefault().register(this)
        viewModel.init { ready ->
            if (ready) viewModel.currentTopic.set(viewModel.naires!!.topics.firstOrNull()) else finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventPage) {
        pager.currentItem = event.page
        // A null score is taken as failure, and only a toast shows.
        event.resultId?.let { id ->
            viewModel.loadAnswerScore(id) { if (it == null) makeShortToast("获取测评结果失败") }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
