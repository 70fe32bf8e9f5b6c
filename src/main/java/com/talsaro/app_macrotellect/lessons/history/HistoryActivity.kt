/*
 * Hosts the history layout with its activity-scoped HistoryViewModel and the activity bound as
 * variable 1, whose onBack finishes it. onCreate loads the tab selected by default, training; tab
 * switches load through the view model.
 */
package com.talsaro.app_macrotellect.lessons.history

import android.os.Bundle
import com.dravitro.module.base.ui.YDBaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.macrotellectlink.R

/**
 * The chosen patient's training and questionnaire history, one tab each.
 */
class HistoryActivity : YDBaseActivity() {

    private lateinit var viewModel: HistoryViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(HistoryViewModel::class.java)
    }

    // 44: view model, 1: activity
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_history, 44, viewModel).addBindingParam(1, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes no request when no patient is chosen.
        viewModel.load()
    }

    fun onBack() {
        finish()
    }
}
