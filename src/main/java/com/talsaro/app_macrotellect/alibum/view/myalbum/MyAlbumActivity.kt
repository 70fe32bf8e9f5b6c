package com.talsaro.app_macrotellect.alibum.view.myalbum

import com.dravitro.module.base.ui.YDBaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.alibum.viewmodel.AlbumMainViewModel
import com.talsaro.macrotellectlink.R

/**
 * Host of the user's own albums (my_album_nav_graph): the album list, then an album's tracks.
 */
class MyAlbumActivity : YDBaseActivity() {

    private lateinit var viewModel: AlbumMainViewModel

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(AlbumMainViewModel::class.java)
    }

    /**
     * Same view model class as AlbumMainActivity, but each activity gets its own instance.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_my_album_activty, 44, viewModel)
}
