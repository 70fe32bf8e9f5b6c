/*
 * Fetches albums through AlbumModel and publishes them to data binding through albumList1 and
 * loading. loadData sets loading to 1, and every outcome sets it back to 0. On success, each
 * album's duration is divided by ten before the existing list is cleared and refilled, and
 * albumList1 then notifies its observers.
 */
package com.talsaro.app_macrotellect.alibum.viewmodel

import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.model.AlbumModel
import com.talsaro.common.utils.LogEx

class AlbumListViewModel : BaseViewModel() {
    val tag = "AlbumListViewModel"


    //专辑列表
    val albumList1 = ObservableField<MutableList<Album>>(arrayListOf())

    //专辑模型
    private val albumModel: AlbumModel = AlbumModel()

    val loading = ObservableInt(0)


    fun loadData() {
        loading.set(1)
        loading.notifyChange()
        albumModel.getAlbumList(1, 1000, 1, oError = {
            loading.set(0)
            loading.notifyChange()
            LogEx.e("$tag error = $it")
        }, onFailed = {
            loading.set(0)
            loading.notifyChange()
            Toast.makeText(BaseActivity.getTopActivity(), it, Toast.LENGTH_SHORT).show()
        }, onSuccess = { _, albums ->
            //时长按10倍缩小
            albums.forEach {
                // Integer division drops the remainder, so 95 becomes 9.
                it.duration = it.duration/10
            }

            loading.set(0)
            loading.notifyChange()

            albumList1.get()?.let {
                // The list is refilled in place, so bindings keep the same object. The
                // notifyChange call below then reports the new contents.
                it.clear()
                it.addAll(albums)
            }
            albumList1.notifyChange()
        })
    }


}
