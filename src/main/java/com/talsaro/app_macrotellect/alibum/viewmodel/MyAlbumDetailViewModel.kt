/*
 * Holds the state for an album's detail screen: the album, the list of its tracks, and a snapshot
 * of each track's order taken when the list loads. Setting albumInfo1 triggers loadData, which
 * refills musicList1 and the snapshot. Adding music asks for login and storage permission, then
 * opens a file chooser and uploads the picked audio through AlbumModel, reporting progress through
 * the three callbacks. syncMusic4Album compares the list with the snapshot, sends each changed
 * track to the server, and reloads once every reply has arrived.
 */
package com.talsaro.app_macrotellect.alibum.viewmodel

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.talsaro.app_macrotellect.Mute
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.alibum.manager.MusicListManager
import com.talsaro.app_macrotellect.model.AlbumModel
import com.talsaro.app_macrotellect.utils.document_chooser.DocChooserDialog
import com.talsaro.app_macrotellect.utils.document_chooser.DocGet
import com.talsaro.app_macrotellect.utils.onNeedLogin
import com.talsaro.common.uibase.ShadowApp
import org.greenrobot.eventbus.EventBus

class MyAlbumDetailViewModel : BaseViewModel() {
    val model = AlbumModel()
    val tag = "AlbumDetailViewModel"

    // 作者需要展示的音乐列表
    val musicList1 = ObservableField<MutableList<MusicBean>>(arrayListOf())
    /**
     * Any change to this field, including the first set, triggers loadData through the callback
     * added in init.
     */
    val albumInfo1: ObservableField<Album> = ObservableField()
    /**
     * Filled by loadData from the tracks' audioOrder values in list position order;
     * findShouldChangeMusic reads it by index.
     */
    var copyOrderList: List<Int>? = null
    var onShowProgress:(()->Unit)? =null
    var onUpdateProgress:((Int)->Unit)? =null
    var onDismissProgress:(()->Unit)? =null
    init {
        albumInfo1.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                loadData()
            }
        })
    }

    /**
     * Stops early when onNeedLogin returns true; a denied permission only shows a toast and no
     * chooser opens.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun addMusic(fragment: Fragment) {
        if (onNeedLogin()) return
        val rxPermissions = RxPermissions(fragment)
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { aBoolean: Boolean? ->
            if (aBoolean!!) {
                fragment.activity?.let {
                    handAddMusic(it)
                }
            } else {
                Toast.makeText(
                    ShadowApp.context(),
                    "要授予读取文件权限，才能从本地挑选音乐上传哦!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // 只需要提交有改变的
    private fun findShouldChangeMusic(): MutableList<MusicBean> {
        val shouldChangeList = arrayListOf<MusicBean>()
        for ((index, ac) in musicList1.get()!!.withIndex()) {
            // Reads the snapshot at the same position, so the list must not have grown past the
            // snapshot since the last load.
            val indices = copyOrderList!![index]
            if (ac.id != indices) {
                shouldChangeList.add(ac.apply { audioOrder = indices })
            }
        }
        return shouldChangeList
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun handAddMusic(context: Context) {
        // Picks with an empty path are skipped, and a null duration is sent as 0.
        val docChooserDialog = DocChooserDialog(context, DocGet.TYPE_AUDIO, 2) { bean: List<DocGet.DocInfo> ->
            // 第一步，查询最大的order，maxBy后面就是原来的order++,如果是空的，就从0开始
            if (bean.isNotEmpty()){
                onShowProgress?.invoke()
                val time = arrayListOf<Int>()
                val urlArray = arrayListOf<String>()
                bean.forEach {
                    if (!TextUtils.isEmpty(it.path)) {
                        urlArray.add(it.path!!)
                        time.add(it.duration?.toInt() ?: 0)
                    }
                }
                // The first new order is one past the current maximum. If the list holds orders 0
                // to 4, uploads start at 5; if it is empty, maxOrder is null and they start at -1
                // + 1 = 0.
                model.addMusicForAlbumByMul(urlArray,time, (maxOrder?.audioOrder ?: -1)+1,albumInfo1.get()!!.id,
                    MacroUserInfoService.loginInfoBean?.data?.id ?: -1){ progress: Float, successCount: Int, errorCount: Int ->
                    onUpdateProgress?.invoke((100 * progress).toInt())
                    // Only the final report (progress == 1) closes the progress and reloads.
                    if (progress == 1.0f){
                        // The message depends on the counts: no errors gives the success text; no
                        // successes gives the failure text; otherwise it shows the number of
                        // failed files.
                        Toast.makeText(
                            context.applicationContext,
                            if (errorCount == 0) "添加成功!"
                            else if (successCount == 0) "上传失败"
                            else "失败$errorCount 个文件",
                            Toast.LENGTH_SHORT
                        ).show()
                        onDismissProgress?.invoke()
                        loadData()
                    }

                }
            }
        }
        docChooserDialog.show()
    }

    /**
     * Returns the track with the highest audioOrder, or null when the list is empty.
     */
    @get:RequiresApi(Build.VERSION_CODES.N)
    val maxOrder: MusicBean?
        get() = musicList1.get()!!.maxByOrNull(MusicBean::audioOrder)

    fun delMusic(ids: MusicBean, onFinish: () -> Unit) {
        model.delMusic4Album(ids =  mutableListOf(ids.id), onFinish)
    }

    fun loadData() {
        albumInfo1.get()?.let {
            // Requests page 1 with up to 1000 items, so tracks beyond that are not loaded.
            model.getMusicList(
                    MacroUserInfoService.loginInfoBean?.data?.id
                    ?: -1, it.id, 1, 1000, null, { msg: String ->
                Toast.makeText(BaseActivity.getTopActivity(), msg, Toast.LENGTH_SHORT).show()
            }) { i, aduioList ->

                aduioList.forEach { bean->
                    bean.audio.duration = bean.audio.duration / 10
                }
                // The same list instance is cleared and refilled, so references to it held
                // elsewhere see the new tracks.
                val list = musicList1.get()
                list?.clear()
                list?.addAll(aduioList)
                // 一份拷贝
                copyOrderList = list!!.map { bean -> bean.audioOrder }
                // Changing the list's contents does not notify observers by itself, so observers
                // are told explicitly.
                musicList1.notifyChange()
            }
        }
    }

    fun playAlbum(view: View, fragment: Fragment) {
        EventBus.getDefault().post(Mute())
        MusicListManager.loadAlbum(albumInfo1.get()!!, musicList1.get()!!)
    }

    /**
     * Counts the order updates still waiting for a reply; the last reply to arrive shows the
     * result toast and reloads.
     */
    @Volatile
    var count = -1
    fun syncMusic4Album() {
        val list = findShouldChangeMusic()
        var success = true
        // With no changed tracks, count becomes 0 and no request is sent, so no toast is shown and
        // nothing is reloaded.
        count = list.size
        list.forEach { bean ->
            model.changeMusicOrder4Album(bean){succeeded->
                success = succeeded and success
                count--
                if (count == 0){
                    if (success){
                        Toast.makeText(BaseActivity.getTopActivity(), "同步成功", Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(BaseActivity.getTopActivity(), "修改失败", Toast.LENGTH_SHORT).show()
                    }
                    loadData()
                }
            }
        }
    }
}
