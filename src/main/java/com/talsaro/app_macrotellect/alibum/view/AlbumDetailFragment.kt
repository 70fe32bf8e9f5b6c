/*
 * Shows a system album's tracks: on the first view creation it copies the Album from the "data"
 * argument into AlbumDetailViewModel and loads the tracks.
 */
package com.talsaro.app_macrotellect.alibum.view

import android.os.Bundle
import android.view.View
import com.dravitro.module.base.ui.YDBaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.app_macrotellect.alibum.viewmodel.AlbumDetailViewModel
import com.talsaro.macrotellectlink.R

/**
 * A system album's tracks, given as the "data" argument; the play button hands the album to the
 * player (AlbumDetailViewModel.playAlbum).
 */
class AlbumDetailFragment : YDBaseFragment() {

    private lateinit var viewModel: AlbumDetailViewModel

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(AlbumDetailViewModel::class.java)
    }

    // 44: view model, 16: fragment
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.macro_fragment_album_detail, 44, viewModel).addBindingParam(16, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded so a recreated view does not reload while the view model still holds the album.
        // A missing or non-Album argument returns without loading.
        if (viewModel.albumInfo1.get() == null) {
            viewModel.albumInfo1.set(arguments?.getSerializable("data") as? Album ?: return)
            viewModel.loadData()
        }
    }
}
