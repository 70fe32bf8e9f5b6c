package com.talsaro.app_macrotellect.lessons.history

import androidx.databinding.ObservableField
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.lessons.questionnaire.ResultUtil
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data
import com.talsaro.app_macrotellect.manager.PatientManager

/**
 * One answered questionnaire of the history: its score, the level the score falls in and the
 * patient it was answered for.
 */
class QuestionnaireHistoryViewModel : BaseViewModel() {
    val currentLevel = ObservableField(0)
    val currentScore = ObservableField<Data>()
    val patient = ObservableField<Patient>()

    fun init(score: Data) {
        currentScore.set(score)
        // The level follows from the score through ResultUtil.
        currentLevel.set(ResultUtil.getLevel(score.score))
        // The history is loaded for the chosen patient, so that patient is shown as the one who
        // answered.
        patient.set(PatientManager.curPatientInfo)
    }
}
