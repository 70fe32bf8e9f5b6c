/*
 * Lists the user's albums through MyAlbumListViewModel and reloads them in onResume. A long press
 * on a row resolves its adapter position to an album and asks for confirmation before deleting.
 * Deletion goes through AlbumModel's API after a login check, and either outcome reloads the list.
 */
package com.talsaro.app_macrotellect.alibum.view.myalbum

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.module.base.ui.YDBaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumListViewModel
import com.talsaro.app_macrotellect.model.AlbumModel
import com.talsaro.app_macrotellect.utils.onNeedLogin
import com.talsaro.macrotellectlink.R
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's albums: create one (title and cover), tap one to open it, hold one to delete it.
 * The list is reloaded each time the page comes back.
 */
class MyAlbumListFragment : YDBaseFragment() {

    private lateinit var viewModel: MyAlbumListViewModel

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(MyAlbumListViewModel::class.java)
    }

    // 44: view model, 16: fragment
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.macro_my_fragment_album_list, 44, viewModel).addBindingParam(16, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rv_root)!!
        // The long-press handler is set on each row as it attaches, so rows that the adapter
        // creates or rebinds all get one.
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                child.setOnLongClickListener {
                    // A position of NO_POSITION (-1), or one past the list, gives null from
                    // getOrNull, so nothing opens; the press is still consumed.
                    viewModel.albumList.get()?.getOrNull(list.getChildAdapterPosition(child))?.let { confirmDelete(it) }
                    true
                }
            }

            override fun onChildViewDetachedFromWindow(child: View) = Unit
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also shows changes made in an album opened from this list.
        viewModel.loadData(null)
    }

    private fun confirmDelete(album: Album) {
        AlertDialog.Builder(requireContext())
            .setMessage("删除专辑《${album.title}》？")
            .setPositiveButton(R.string.confirm) { _, _ -> deleteAlbum(album.id) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun deleteAlbum(id: Int) {
        // When onNeedLogin returns true, the delete is dropped.
        if (onNeedLogin()) return
        // The id list holds only this album.
        AlbumModel().api.deleteAlbum(listOf(id)).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The list reloads on any response, even an error status, so it shows what the
                // server now holds. Posting through view skips the reload once the view is gone.
                view?.post { viewModel.loadData(null) }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A failed request also reloads, which restores the album if it was not deleted.
                view?.post { viewModel.loadData(null) }
            }
        })
    }
}
