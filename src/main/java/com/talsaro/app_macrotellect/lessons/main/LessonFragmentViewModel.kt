package com.talsaro.app_macrotellect.lessons.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.lessons.training.TrainingModel
import com.talsaro.app_macrotellect.lessons.training.data.TrainingList

/**
 * The lessons tab: the lesson cards, with a progress flag while they load.
 */
class LessonFragmentViewModel : BaseViewModel() {
    private val model by lazy { TrainingModel() }
    val lessons = ObservableField<TrainingList>()
    val showProgress = ObservableBoolean(false)

    /**
     * A failed load keeps the cards already shown.
     */
    fun loadLessons() {
        // The flag is cleared before the result is checked, so the spinner goes away whether or
        // not the load succeeded.
        showProgress.set(true)
        model.getAllLesson {
            showProgress.set(false)
            if (it != null) lessons.set(it)
        }
    }
}
