/*
 * Runs one questionnaire: it loads the first questionnaire and its topics from QuestionnaireModel,
 * pages through the topics one at a time, submits the checked options and then loads a score. init
 * must report true before paging or submitting, because lastPage, nextPage and prepareAnswer
 * dereference naires with !!. currentPage is an index into naires.topics, and currentTopic holds
 * the topic at that index. lastQuestion is 0 on the last page and 4 on every other page. The
 * observable fields feed data binding, and loadAnswerScore stores the score together with the
 * level ResultUtil derives from it.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.lessons.questionnaire.data.Naires
import com.talsaro.app_macrotellect.lessons.questionnaire.data.QuestionnaireBean
import com.talsaro.app_macrotellect.lessons.questionnaire.data.Topic
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer.Answer
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer.AnswerItem
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.AnswerScore
import com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireEndPage
import com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireMidPage
import com.talsaro.app_macrotellect.lessons.questionnaire.view.QuestionnaireStartPage
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.utils.makeShortToast

class QuestionnaireViewModel : BaseViewModel() {
    private var bean: QuestionnaireBean? = null
    var naires: Naires? = null
    private var answer: Answer? = null
    private val model by lazy { QuestionnaireModel() }
    private val patientModel by lazy { PatientModel() }
    val startPage by lazy { QuestionnaireStartPage.newInstance() }
    val midPage by lazy { QuestionnaireMidPage.newInstance() }
    val endPage by lazy { QuestionnaireEndPage.newInstance() }
    val patientInfo by lazy { PatientManager.curPatientInfo }

    val currentPage = ObservableInt(0)
    val lastQuestion = ObservableInt(4)
    var currentTopic = ObservableField<Topic>()
    /**
     * Holds the topic count that init sets, so the last valid page index is max_page - 1.
     */
    var max_page = ObservableInt(0)
    val currentLevel = ObservableField<Int>(0)
    val currentScore = ObservableField<AnswerScore>()

    /**
     * Every topic has a checked option by then (nextPage and submit let no unanswered topic
     * past). It also needs naires and a patient id that parses as an Int.
     */
    private fun prepareAnswer() {
        val list = ArrayList<AnswerItem>()
        naires!!.topics.forEach {
            // Each item pairs the topic id with the checked option's id as a string and that
            // option's title.
            list.add(AnswerItem(it.id, it.option[it.checkedPosition].id.toString(), it.option[it.checkedPosition].title))
        }
        answer = Answer(list, patientInfo!!.id!!.toInt(), naires!!.id)
    }

    fun init(callback: (Boolean) -> Unit) {
        model.getQuestionnaire { bean ->
            if (bean == null) {
                // A null bean ends init with false and shows no toast, unlike the empty-list and
                // failed-topic cases.
                callback(false)
                return@getQuestionnaire
            }
            if (bean.data.list.isEmpty()) {
                makeShortToast("问卷功能后端正在维护中！")
                callback(false)
                return@getQuestionnaire
            }
            this.bean = bean
            this.naires = bean.data.list[0]
            // Only the first questionnaire in the list has its topics fetched.
            model.getTopic(naires!!.id) {
                if (it == null) {
                    callback(false)
                    makeShortToast("问卷功能后端正在维护中！")
                    return@getTopic
                } else {
                    it.data.list.forEach {
                        // A checkedPosition of -1 marks a topic as unanswered, which is what
                        // nextPage and submit test for.
                        it.checkedPosition = -1
                    }
                    // Topics are sorted by id in descending order, so ids 3, 1, 2 become 3, 2, 1
                    // and page 0 shows the highest id.
                    naires!!.topics = it.data.list.sortedBy { it.id }.reversed().toMutableList()
                    max_page.set(naires!!.topics.size)
                    callback(true)
                }
            }
        }
    }



    fun lastPage() {
        if (currentPage.get() == 0) return
        currentPage.set(currentPage.get() - 1)
        currentTopic.set(naires!!.topics.get(currentPage.get()))
        // For example, with max_page 5, stepping back from page 4 to page 3 gives 3+1 != 5, so
        // lastQuestion becomes 4.
        lastQuestion.set(if (currentPage.get() + 1 == max_page.get()) 0 else 4)
    }

    fun loadAnswerScore(id: Int, callBack: (AnswerScore?) -> Unit) {
        model.getResult(id) {
            // On a null result, currentLevel and currentScore keep their old values, but the
            // callback still receives null.
            if (it != null) {
                currentLevel.set(ResultUtil.getLevel(it.data.score))
                currentScore.set(it)
            }
            callBack(it)
        }
    }

    fun nextPage() {
        // While currentTopic is unset, the null-safe comparison is false, so the move is not
        // blocked.
        if (currentTopic.get()?.checkedPosition == -1) {
            makeShortToast("当前检测到您未选择选项。\n请您选择选项后，方可进入下一题。")
            return
        }
        // The last page has no next page.
        if (currentPage.get() == max_page.get() - 1) return
        currentPage.set(currentPage.get() + 1)
        currentTopic.set(naires!!.topics.get(currentPage.get()))
        // For example, with max_page 3, moving from page 1 to page 2 gives 2+1 == 3, so
        // lastQuestion becomes 0.
        lastQuestion.set(if (currentPage.get() + 1 == max_page.get()) 0 else 4)
    }

    /**
     * An unanswered current topic gets nextPage's notice and is not submitted; the topics before
     * it were answered on the way forward.
     */
    fun submit(callBack: (Int?) -> Unit) {
        if (currentTopic.get()?.checkedPosition == -1) return nextPage()
        prepareAnswer()
        // The model's Int? result is passed to the caller unchanged.
        model.submit(answer!!) {
            callBack(it)
        }
    }
}
