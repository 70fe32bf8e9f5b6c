/*
 * Backs the album list screen. It keeps an observable list of the signed-in user's albums and
 * fills it from AlbumModel. To create an album, onCreateAlbum first asks for the storage
 * permission. handCreateAlbum then shows the dialog and uploads the chosen cover and title, and
 * its result callback reloads the list through loadData. Both loadData and onCreateAlbum do
 * nothing when onNeedLogin() returns true.
 */
package com.talsaro.app_macrotellect.alibum.viewmodel

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.talsaro.app_macrotellect.alibum.view.dialog.AddAlbumDialog
import com.talsaro.app_macrotellect.model.AlbumModel
import com.talsaro.app_macrotellect.utils.onNeedLogin
import com.talsaro.common.uibase.ShadowApp
import com.talsaro.common.utils.LogEx

class MyAlbumListViewModel : BaseViewModel() {
    private val albumModel = AlbumModel()

    companion object {
        const val TAG = "MyAlbumListViewModel"
    }

    /**
     * The list is changed in place, so whoever writes to it must call notifyChange before bound
     * views will update.
     */
    val albumList: ObservableField<MutableList<Album>> = ObservableField(ArrayList())

    private fun handCreateAlbum(context: Context) {
        // The upload runs only when both the title and the local path are non-empty; otherwise the
        // dialog result is dropped.
        val dialog = AddAlbumDialog(context) { localPath, title ->
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(localPath)) {
                albumModel.addAlbumByUploadImage(localPath, title, MacroUserInfoService.loginInfoBean!!.data.id.toLong()) { msg ->
                    Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
                        .show()
                    loadData(null)
                }
            }
        }
        dialog.show()
    }


    fun loadData(onFailed: (() -> Unit)?) {
        if (!onNeedLogin()) {
            // The list is cleared before the request, so it shows as empty while loading and stays
            // empty if the request fails.
            albumList.get()!!.clear()
            albumModel.getAlbumList(
                MacroUserInfoService.loginInfoBean!!.data.id,
                10000,
                1, { msg ->
                    LogEx.e("$TAG load data message = $msg")
                    // This failure path only logs the message, while the next one also shows it in
                    // a toast.
                    onFailed?.invoke()
                }, { msg ->
                    LogEx.e("$TAG load data message = $msg")
                    Toast.makeText(BaseActivity.getTopActivity().applicationContext, msg, Toast.LENGTH_SHORT)
                        .show()
                    onFailed?.invoke()
                }) { _, list ->
                    list.forEach {
                        it.title = it.title.replace("\"", "")
                        // 时长缩小为原值的十分之一
                        it.duration = it.duration / 10
                    }
                    albumList.get()!!.clear()
                    albumList.get()!!.addAll(list)
                    // This call is needed because addAll changes the held list without calling
                    // set, so observers would not hear of it otherwise.
                    albumList.notifyChange()
                }
        }
    }


    fun onCreateAlbum(fragment: Fragment) {
        if (!onNeedLogin()) {
            RxPermissions(fragment).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { success ->
                if (success) {
                    // If the fragment is no longer attached, activity is null and no dialog is
                    // shown.
                    fragment.activity?.let { handCreateAlbum(it) }
                } else {
                    Toast.makeText(ShadowApp.context(), "要授予读取文件权限，才能挑选播单封面哦!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }


}
