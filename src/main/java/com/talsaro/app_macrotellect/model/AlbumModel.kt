/*
 * Wraps the album and music endpoints of AlbumDataService so that callers get results through
 * Kotlin callbacks instead of return values. Each method builds one request, or one request per
 * file for the audio upload. The image and audio uploads send multipart bodies. Each method
 * subscribes with ydSubscribe and checks the response with handCode. The three list methods parse
 * the data field with Gson and report a has-more flag (1 or 0) along with the items. Failures are
 * logged under tag, and several methods also show them as a toast on the top activity.
 */
package com.talsaro.app_macrotellect.model

import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.app_macrotellect.bean.album.AlbumPageListBean
import com.talsaro.app_macrotellect.bean.music.MusicPageListBean
import com.talsaro.app_macrotellect.utils.getBitmap
import com.talsaro.app_macrotellect.utils.getBytes
import com.talsaro.app_macrotellect.utils.handCode
import com.talsaro.common.utils.LogEx

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AlbumModel : BaseModel() {

    val tag = "AlbumModel"
    /**
     * One service instance is created when the model is built, and every method here issues its
     * requests through it.
     */
    val api: AlbumDataService = MacroRetrofitHelper.create(AlbumDataService::class.java)

    fun addAlbumByUploadImage(
        picPath: String,
        title: String,
        userId: Long,
        success: (String) -> Unit,
    ) {
        // A missing file stops the upload before any decoding and shows a toast. When decoding
        // fails or yields no bytes, the method returns silently, and success is never called.
        val file = File(picPath)
        if (!file.exists()) {
            Toast.makeText(BaseActivity.getTopActivity(), "无法加载文件!", Toast.LENGTH_SHORT).show()
            return
        }
        val bitmap = picPath.getBitmap()
        var bytes: ByteArray? = null
        if (bitmap != null) {
            bytes = bitmap.getBytes()
        }

        if (bytes == null || bytes!!.isEmpty()) {
            bitmap?.recycle()
            return
        }
        // The body is built from the re-encoded bytes of the bitmap, not from the file on disk.
        // Because of this, the bitmap can be recycled right after, before the request is sent.
        val part = MultipartBody.Part.createFormData(
            "pictureFile", file!!.name,
            RequestBody.create("image/*".toMediaTypeOrNull(), bytes, 0, bytes!!.size)
        )
        bitmap?.recycle()
        api.addAlbumByUploadIMAGE(part, title, userId).ydSubscribe(
            {
                // success is called only when handCode returns false, so any other result ends
                // without a callback.
                if (!it!!.handCode()) {
                    success.invoke("创建成功")
                }
            }, {
                LogEx.e(tag + " addAlbumByUploadIMAGE " + it.message)
                Toast.makeText(BaseActivity.getTopActivity(), it.message, Toast.LENGTH_SHORT).show()

            }
        )

    }

    fun getAlbumList(
        userId: Int,
        pageSize: Int,
        pageNum: Int,
        oError: (String) -> Unit,
        onFailed: ((String) -> Unit)? = null,
        onSuccess: (Int, List<Album>) -> Unit
    ) {
        // The request always sends the fixed strings "1000" and "1". The pageSize argument only
        // affects the hasNext calculation below.
        api.getAlbums(userId.toString(), "1000", "1").ydSubscribe({
                if (!it!!.handCode()) {
                    if (it.code == 0) {
                        val bean = Gson().fromJson(
                            it.data!!.toString(),
                            AlbumPageListBean::class.java
                        ).apply {
                            if (list != null && list?.isNotEmpty() == true) {
                                // Worked example: currentPage 2, pageSize 10, 10 items and total
                                // 25 gives 20 + 10 - 10 = 20, which is less than 25, so the flag
                                // is 1.
                                val hasNext = (currentPage * pageSize) + list?.size!! - pageSize < total
                                onSuccess.invoke(
                                    if (hasNext) 1 else 0,
                                    list ?: arrayListOf()
                                )
                            } else {
                                // A null or empty list is reported as no more pages with an empty
                                // list.
                                onSuccess.invoke(0, arrayListOf())
                            }
                        }

                    } else {
                        throw Exception("接口数数据异常,无法转化为${AlbumPageListBean::class.java.simpleName}")
                    }
                }
            },
            {
                LogEx.e("$tag  getAlbums ${it.message}")
                // onFailed is optional. Without it, an error is only logged.
                onFailed?.invoke(it.message)
            }
        )
    }

    fun getMusicList(
        user_id: Int = 1,
        playlistId: Int,
        pageNum: Int,
        pageSize: Int,
        oError: ((String) -> Unit)?,
        onFailed: ((String) -> Unit)? = null,
        onSuccess: (Int, List<MusicBean>) -> Unit,
    ) {

        // Like getAlbumList, this request sends the fixed strings "1000" and "1" instead of
        // pageNum and pageSize.
        api.getMusics(user_id.toString(), "1000", "1", playlistId.toString()).ydSubscribe(
            {
                if (!it!!.handCode()) {
                    if (it.code == 0) {

                        val dataObj = Gson().fromJson(
                            it.data!!.toString(),
                            MusicPageListBean::class.java
                        )
                        dataObj.apply {
                            // 兼容处理
                            val listSize = list?.size ?: 0
                            // Unlike getAlbumList, this check does not subtract pageSize. For
                            // example, currentPage 2, pageSize 10, 5 items and total 25 gives 25,
                            // which is not less than 25, so the flag is 0.
                            val hasNext = (currentPage * pageSize) + listSize < total
                            onSuccess.invoke(
                                if (hasNext) 1 else 0,
                                ArrayList(list ?: arrayListOf())
                            )
                        }
                    } else {
                        throw Exception(
                            "接口数数据异常,无法转化为${MusicPageListBean::class.java.simpleName}"
                        )
                    }
                }
            },
            {
                LogEx.e("$tag ${it.message}")
                onFailed?.invoke(it.message)
            }
        )
    }

    /**
     * 获取所有的压力播放相关
     */
    fun getPressureAlbums(
        userId: Int,
        pageSize: Int,
        pageNum: Int,
        oError: (String) -> Unit,
        onFailed: ((String) -> Unit)? = null,
        onSuccess: (Int, List<Album>) -> Unit
    ) {

        api.getPressureAlbums(userId.toString(), "1000", "1").ydSubscribe(
            {
                // This method does not check code == 0, unlike the other list methods. It always
                // reports 0 for has-more.
                if (!it!!.handCode()) {
                    val list = arrayListOf<Album>()
                    // A TypeToken is needed because the generic List<Album> type is erased at
                    // runtime. Gson could not build Album items from a plain class literal.
                    val type = object : TypeToken<List<Album>>() {}.type
                    val bean: MutableList<Album> = Gson().fromJson(it.data.toString(), type)
                    list.addAll(bean)
                    onSuccess.invoke(0, list)
                }
            },
            {
                LogEx.e("$tag  getPressureAlbums ${it.message}")
                onFailed?.invoke(it.message)
            }, {
                // The third callback is only logged and does not reach onFailed.
                LogEx.e("$tag  getPressureAlbums error  $it")
            }
        )
    }

    /**
     * durations 为 毫秒 * 100
     */
    fun addMusicForAlbumByMul(
        path: MutableList<String>,
        durations: MutableList<Int>,
        baseOrder: Int,
        playListId: Int,
        userId: Int,
        progressListenr: (Float, success: Int, error: Int) -> Unit
    ) {
        // Both counters are captured by every per-file callback, so each progress report reflects
        // all outcomes recorded so far. The fraction is (successCount + errorCount) / path.size.
        // For example, 4 paths with 1 success and 1 error gives 0.5.
        var errorCount = 0
        var successCount = 0
        // An empty list returns without a single progress report.
        if (path.size == 0) {
            return
        }
        path.forEachIndexed { index, it ->
            val file = File(it)
            if (!file.exists()) {
                // A missing file counts as an error at once and still uses up its index. Its order
                // number baseOrder + index is therefore never sent.
                progressListenr.invoke((successCount + ++errorCount) / path.size.toFloat(), successCount, errorCount)
                return@forEachIndexed
            } else {
                api.addMusicForAlbumByUploadMP3(
                        MultipartBody.Part.createFormData(
                            "audioFile",
                            file!!.name,
                            RequestBody.create("audio/*".toMediaTypeOrNull(), File(path[index]))
                        ),
                        userId,
                        (durations[index].toFloat() / 100).toInt(),
                        baseOrder + index,
                        playListId
                    ).ydSubscribe({
                        // A response where handCode returns true is counted as an error, the same
                        // as a thrown error.
                        if (!it!!.handCode()) {
                            (++successCount + errorCount).toFloat().run {
                                progressListenr.invoke(
                                    this / path.size.toFloat(),
                                    successCount, errorCount
                                )
                            }

                        } else {
                            (successCount + ++errorCount).toFloat().run {
                                progressListenr.invoke(this / path.size.toFloat(), successCount, errorCount)
                            }
                        }
                    }, {
                        LogEx.e("$tag  addMusicForAlbumByUploadMP3 ${it.message}")
                        (successCount + ++errorCount).toFloat().run {
                            progressListenr.invoke(this / path.size.toFloat(), successCount, errorCount)
                        }

                    }, {
                        LogEx.e("$tag  addMusicForAlbumByUploadMP3 ${it.message}")
                        (successCount + ++errorCount).toFloat().run {
                            progressListenr.invoke(this / path.size.toFloat(), successCount, errorCount)
                        }

                    }
                )
            }


        }

    }
    /**
     * 修改音乐顺序
     */
    fun changeMusicOrder4Album(
        start: MusicBean,
        onFinish: (Boolean) -> Unit,
    ) {
        // Only the single bean's audioId, audioOrder, id and playlistId are sent. The new position
        // is expected to be in audioOrder already.
        api.modifyAlbumMusic(start.audioId, start.audioOrder, start.id, start.playlistId).ydSubscribe({
                // The result is inverted: handCode returning true reports false to onFinish.
                if (it!!.handCode()) {
                    onFinish.invoke(false)
                } else {
                    onFinish.invoke(true)
                }
            }, {
                // onFinish is called before the log and toast, so the caller sees the failure
                // first.
                onFinish.invoke(false)
                LogEx.e("$tag changeMusicOrder4Album on error    ${it.message} and music=$start")
                Toast.makeText(BaseActivity.getTopActivity(), it.message, Toast.LENGTH_SHORT).show()

            }
        )

    }

    /**
     * 删除音乐
     */
    fun delMusic4Album(
        ids: List<Int>,
        onFinish: () -> Unit
    ) {
        LogEx.e("$tag delMusic4Album start")

        // All ids are sent in one request.
        api.deleteMusicFromAlbum(ids).ydSubscribe(
            {
                LogEx.e("$tag addAlbumByUploadIMAGE ${it!!.code}" )
                if (!it.handCode()) {
                    LogEx.e("$tag addAlbumByUploadIMAGE ${it.msg}" )
                    Toast.makeText(BaseActivity.getTopActivity(), "删除成功", Toast.LENGTH_SHORT).show()
                }
                // onFinish runs after every success response, whatever handCode returns. The toast
                // only appears when handCode returns false.
                onFinish.invoke()
            }, {
                LogEx.e("$tag addAlbumByUploadIMAG onError  ${it.message}")
                // Errors also reach onFinish, so the caller cannot tell success from failure here.
                onFinish.invoke()
            }
        )
    }
}
