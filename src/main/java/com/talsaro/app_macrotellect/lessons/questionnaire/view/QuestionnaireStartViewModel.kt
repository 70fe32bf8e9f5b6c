/*
 * Declares an empty view model on BaseViewModel, with no members of its own.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.view

import com.dravitro.module.base.mvvm.vm.BaseViewModel

class QuestionnaireStartViewModel : BaseViewModel()
