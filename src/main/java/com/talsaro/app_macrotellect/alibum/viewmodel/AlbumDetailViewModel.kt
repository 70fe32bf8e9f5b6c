/*
 * Loads the tracks of the album held in albumInfo1 and exposes them to data binding. loadData
 * needs albumInfo1 set first. Each callback clears the loading flag. On success, durations are
 * scaled down and musicList1 is refilled in place before observers are notified. playAlbum passes
 * the album and list to MusicListManager.
 */
package com.talsaro.app_macrotellect.alibum.viewmodel

import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment

import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.alibum.manager.MusicListManager
import com.talsaro.app_macrotellect.model.AlbumModel
import com.talsaro.common.utils.LogEx

class AlbumDetailViewModel : BaseViewModel() {
    val tag = "AlbumDetailViewModel"

    val model: AlbumModel = AlbumModel()

    //音乐列表
    val musicList1 = ObservableField<MutableList<MusicBean>>(arrayListOf())

    //专辑信息
    val albumInfo1 = ObservableField<Album>()

    /**
     * Set to 1 while a request is running and to 0 once any callback has run.
     */
    val loading = ObservableInt(0)

    private fun hideProgress() {
        loading.set(0)
        loading.notifyChange()
    }

    private fun showProgress() {
        loading.set(1)
        loading.notifyChange()
    }

    fun loadData() {
        showProgress()
        // When albumInfo1 is empty, no request is made and loading stays at 1.
        albumInfo1.get()?.run {
            model.getMusicList(1, id, 1, 1000, oError = {
                hideProgress()
                LogEx.e("$tag error = $it")
            }, onFailed = {
                hideProgress()
                Toast.makeText(BaseActivity.getTopActivity(), it, Toast.LENGTH_SHORT).show()
                LogEx.e("$tag error = $it")
            }, onSuccess = { _, musicBean ->
                hideProgress()
                //时长按10倍缩小
                musicBean.forEach {
                    // Integer division drops the remainder, so a duration of 1234 becomes 123.
                    it.audio.duration = it.audio.duration / 10
                }
                musicList1.get()?.let { list ->
                    list.clear()
                    list.addAll(musicBean)
                }
                musicList1.notifyChange()
            })
        }
    }

    //播放专辑
    fun playAlbum(view: View, fragment: Fragment) {
        // Throws if either value is null. The list passed is the same object that loadData clears
        // and refills.
        MusicListManager.loadAlbum(albumInfo1.get()!!, musicList1.get()!!)
    }
}
