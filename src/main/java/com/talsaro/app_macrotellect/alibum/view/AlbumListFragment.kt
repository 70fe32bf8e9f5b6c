/*
 * Shows the system albums through AlbumListViewModel and opens MyAlbumActivity from the my_album
 * view.
 */
package com.talsaro.app_macrotellect.alibum.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dravitro.module.base.ui.YDBaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumActivity
import com.talsaro.app_macrotellect.alibum.viewmodel.AlbumListViewModel
import com.talsaro.macrotellectlink.R

/**
 * The system albums in a grid; tapping one opens its tracks (AlbumBindAdapter.bindRvAlbum). The
 * user's own albums are a tap away.
 */
class AlbumListFragment : YDBaseFragment() {

    private lateinit var viewModel: AlbumListViewModel

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(AlbumListViewModel::class.java)
    }

    // 44: view model, 16: fragment
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.macro_fragment_album_list, 44, viewModel).addBindingParam(16, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads each time the view is created, because no check on existing data is made.
        viewModel.loadData()
        // The layout must contain my_album, otherwise the non-null assertion throws.
        view.findViewById<View>(R.id.my_album)!!.setOnClickListener {
            startActivity(Intent(requireContext(), MyAlbumActivity::class.java))
        }
    }
}
