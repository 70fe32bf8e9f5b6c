package com.talsaro.app_macrotellect.alibum.view.myalbum

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import com.dravitro.module.base.ui.YDBaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumDetailViewModel
import com.talsaro.macrotellectlink.R

/**
 * One of the user's albums, given as the "data" argument: play it, add local music, drag tracks
 * into a new order and save it, swipe a track away to delete it. Uploads and deletes show a
 * progress dialog.
 */
class MyAlbumDetailFragment : YDBaseFragment() {

    private lateinit var viewModel: MyAlbumDetailViewModel
    private var updateDialog: ProgressDialog? = null

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(MyAlbumDetailViewModel::class.java)
    }

    // 44: view model, 16: fragment
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.macro_my_fragment_album_detail, 44, viewModel).addBindingParam(16, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again for every new view, so the callbacks reach this view's dialog.
        viewModel.onShowProgress = { showUpdateDialog() }
        // Progress runs from 0 to 100 (max below). With no dialog shown, the value is dropped.
        viewModel.onUpdateProgress = { updateDialog?.progress = it }
        viewModel.onDismissProgress = { cancelUpdateDialog() }
        // Setting the album loads its tracks (see the view model's init).
        if (viewModel.albumInfo1.get() == null) {
            // Without a usable argument the page stays empty.
            viewModel.albumInfo1.set(arguments?.getSerializable("data") as? Album ?: return)
        }
    }

    fun showUpdateDialog() {
        // Any earlier dialog is closed first, so only one is ever open.
        cancelUpdateDialog()
        updateDialog = ProgressDialog(requireContext()).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            // Not cancelable, so only onDismissProgress or the end of the view closes it.
            setCancelable(false)
            show()
        }
    }

    fun cancelUpdateDialog() {
        updateDialog?.dismiss()
        updateDialog = null
    }

    override fun onDestroyView() {
        // Closed with the view so the dialog does not outlive it.
        cancelUpdateDialog()
        super.onDestroyView()
    }
}
