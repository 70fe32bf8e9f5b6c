package com.talsaro.app_macrotellect.lessons.history

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.utils.makeShortToast

/**
 * The chosen patient's history: type 1 the questionnaire answers, type 2 the training logs (the
 * binding's questionnaireTv tab calls checkType(1), trainingTv checkType(2)).
 * Each list is loaded the first time its tab is shown.
 */
class HistoryViewModel : BaseViewModel() {

    /**
     * Training is the tab shown first.
     */
    val type = ObservableInt(TYPE_TRAINING)
    val progress = ObservableBoolean(false)
    var trainingList: List<CourseTrainingHistoryBean>? = null
    var questionnaireList: List<Data>? = null

    private val model by lazy { HistoryModel() }

    /**
     * Switching tabs loads that tab's list if it is not loaded yet.
     */
    fun checkType(type: Int) {
        this.type.set(type)
        load()
    }

    fun load() {
        // With no patient chosen, nothing loads and no progress shows.
        val patientId = PatientManager.curPatientInfo?.id ?: return
        // null means not loaded or failed, so a failed list is requested again the next time its
        // tab is shown.
        if (type.get() == TYPE_TRAINING && trainingList == null) {
            progress.set(true)
            model.getTrainingHistory(patientId) {
                trainingList = it
                loaded(it == null)
            }
        } else if (type.get() == TYPE_QUESTIONNAIRE && questionnaireList == null) {
            progress.set(true)
            model.getQuestionnaireHistory(patientId) {
                questionnaireList = it
                loaded(it == null)
            }
        }
    }

    private fun loaded(failed: Boolean) {
        if (failed) makeShortToast("获取记录失败，请稍后重试")
        progress.set(false)
        // The lists are plain fields: rebinding on type redraws the one shown.
        type.notifyChange()
    }

    companion object {
        const val TYPE_TRAINING = 2
        const val TYPE_QUESTIONNAIRE = 1
    }
}
