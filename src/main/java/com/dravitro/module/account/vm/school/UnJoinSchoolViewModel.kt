/*
 * Reads the service contact info once at construction and saves its QR code image into the photo
 * album. saveQrCode takes the image only from Fresco's main disk cache, so it succeeds only if
 * that URL was already cached. Decoding and saving run on an IO thread, and the result reaches the
 * callback on the main thread.
 */
package com.dravitro.module.account.vm.school

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils

import com.facebook.binaryresource.BinaryResource
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.dravitro.module.base.AppConfigManager
import com.dravitro.module.base.bean.ConfigDetailBean
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.util.saveToAlbum

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

class UnJoinSchoolViewModel : BaseViewModel() {
    private val serviceInfo: ConfigDetailBean.ServiceInfo

    init {
        // A missing config falls back to a default ServiceInfo, so callers never get null.
        serviceInfo = AppConfigManager.getServiceInfo() ?: ConfigDetailBean.ServiceInfo()
    }

    fun getServiceInfo(): ConfigDetailBean.ServiceInfo {
        return serviceInfo
    }

    fun saveQrCode(context: Context, callback: (succ: Boolean, msg: String) -> Unit) {
        val imageUrl = serviceInfo.serviceUrl ?: ""
        if (TextUtils.isEmpty(imageUrl)) {
            callback(false, "保存失败")
            return
        }
        val cache = Fresco.getImagePipelineFactory().mainFileCache
        // The cache is keyed by the plain URL string; an entry that isn't file-backed or has no
        // path fails at once.
        val key: CacheKey = SimpleCacheKey(imageUrl)
        val binaryResource: BinaryResource? = cache.getResource(key)
        val fileBinaryResource = binaryResource as? FileBinaryResource
        if (fileBinaryResource == null || TextUtils.isEmpty(fileBinaryResource.file?.path)) {
            callback(false, "保存失败")
            return
        }
        Observable.create<Uri> { emitter: ObservableEmitter<Uri> ->
            val sourceBitmap = BitmapFactory.decodeFile(fileBinaryResource.file.path)
            val uri = sourceBitmap.saveToAlbum(context, "yund_consulter_wechat.jpeg", "")
            // A null album URI is emitted as Uri.EMPTY, whose empty string form sends the
            // subscriber to the failure branch.
            emitter.onNext(uri ?: Uri.EMPTY)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (TextUtils.isEmpty(it.toString())) {
                        callback(false, "保存失败")
                    } else {
                        callback(true, "保存成功")
                    }
                }, {
                    // Any exception thrown while decoding or saving ends up here as a failure.
                    callback(false, "保存失败")
                })
    }
}
