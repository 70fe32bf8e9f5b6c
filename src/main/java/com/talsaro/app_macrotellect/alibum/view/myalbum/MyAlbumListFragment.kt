package com.talsaro.app_macrotellect.alibum.view.myalbum

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.module.base.ui.YDBaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumListViewModel
import com.talsaro.app_macrotellect.model.AlbumModel
import com.talsaro.app_macrotellect.utils.onNeedLogin
import com.talsaro.macrotellectlink.R
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's albums: create one (title and cover), tap one to open it, swipe one away to delete it.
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
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                viewModel.albumList.get()?.getOrNull(viewHolder.adapterPosition)?.let { deleteAlbum(it.id) }
            }
        }).attachToRecyclerView(view.findViewById(R.id.rv_root))
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData(null)
    }

    private fun deleteAlbum(id: Int) {
        if (onNeedLogin()) return
        AlbumModel().api.deleteAlbum(listOf(id)).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                view?.post { viewModel.loadData(null) }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view?.post { viewModel.loadData(null) }
            }
        })
    }
}
