/*
 * Hosts the system album screens with an activity-scoped AlbumMainViewModel bound as the layout's
 * view model.
 */
package com.talsaro.app_macrotellect.alibum.view

import com.dravitro.module.base.ui.YDBaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.alibum.viewmodel.AlbumMainViewModel
import com.talsaro.macrotellectlink.R

/**
 * Host of the system albums (album_nav_graph): the album list, then an album's tracks.
 */
class AlbumMainActivity : YDBaseActivity() {

    private lateinit var viewModel: AlbumMainViewModel

    /**
     * Activity scope lets this host's fragments reach the same instance if they ask at activity
     * scope.
     */
    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(AlbumMainViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.macro_activity_album_main, 44, viewModel)
}
