/*
 * Bridges JavaScript running in a web page to native features: Bluetooth session calls, page
 * navigation, file and image downloads, sharing, a camera capture and a location reply. It reaches
 * the host WebViewFragment only through a WeakReference, and most bridge methods do nothing when
 * that fragment or its btService is gone. Calls that need a runtime permission keep state between
 * calls: tmpNetUrl holds a picture URL until the owner forwards the permission result, and
 * mUploadCamera holds the camera output file from initUploadSaveFile until onActivityResult.
 * Replies to the page are made by loading a javascript: URL into the fragment's mWebView.
 */
package com.dravitro.module.webview

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap

import androidx.annotation.Keep
import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.litesuits.common.utils.HandlerUtil
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IAICoachService
import com.dravitro.module.base.router.service.IUserInfoService
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.PageJumpUtil
import com.dravitro.module.base.util.PermissionManager
import com.dravitro.module.base.util.ToastUtils
import com.dravitro.module.base.util.getTmpPicPath
import com.talsaro.common.bitmap.NEBitmap
import com.talsaro.common.net.NetResult
import com.talsaro.common.net.file.NetFile
import com.talsaro.common.net.file.NetImage
import com.talsaro.common.uibase.ShadowApp
import com.talsaro.common.utils.AndroidRComp
import com.talsaro.common.utils.LogEx
import com.talsaro.open.tencent.TencentShare
import com.talsaro.open.wechat.WechatAuth
import com.talsaro.openutils.ShareUrlResBase
import com.talsaro.sport.common.weibo.WeiboShareHelper
import com.talsaro.sport.controller.PathMgr
import com.talsaro.sport.ui.common.ImageLoader
import com.talsaro.yuebase.permission.PermissionRequestCode
import com.talsaro.yuebase.permission.PermissionUtil
import com.talsaro.yuebase.ui.widget.ToastUtil

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class YdJsInterface(fragment: WebViewFragment) {
    /**
     * Created on the first downloadBySystem call from the application context, then reused.
     */
    private var mDownloadManager: DownloadManager? = null
    /**
     * A weak reference does not stop the fragment from being garbage collected, so every use must
     * allow for get() returning null.
     */
    private val fragment =WeakReference<WebViewFragment>(fragment)
    /**
     * URL from downloadImageToAlbum, kept while storage permission is pending so that
     * onRequestPermissionsResult can download it later.
     */
    private var tmpNetUrl:String?=null
    /**
     * Returns null when the fragment has been collected or is detached.
     */
    private fun getFragment()=if(fragment.get()!=null&&!fragment.get()!!.isDetached) fragment.get() else null
    private fun getContext()=if(getFragment()!=null&&getFragment()?.context!=null) getFragment()!!.requireContext() else null
    /**
     * Returns null when the activity is missing, destroyed or finishing, so callers never start
     * work on a dying activity.
     */
    private fun getActivity()=if(getFragment()!=null&&getFragment()?.activity!=null&&!getFragment()!!.requireActivity().isDestroyed&&!getFragment()!!.requireActivity().isFinishing) getFragment()!!.requireActivity() else null


    @JavascriptInterface
    fun startSession(){
        // Like the other Bluetooth bridge calls, this does nothing when the fragment or its
        // btService is null.
        fragment.get()?.btService?.listenBtWaveData()
    }
    @JavascriptInterface
    fun stopSession(){
        fragment.get()?.btService?.disListenWave()
    }
    @JavascriptInterface
    fun closeWebBrowser(){
        // Finishing the activity and posting the event both run on the UI thread; subscribers
        // receive the fixed string "JsCloseWebBrowserAndGetData" as the event.
        HandlerUtil.runOnUiThread {
            fragment.get()?.activity?.finish()
            EventBus.getDefault().post("JsCloseWebBrowserAndGetData")
        }
    }
    @JavascriptInterface
    fun setPageRefresh(refresh:Boolean){
        // Same effect as setPageRefreshAble.
        setPageRefreshAble(refresh)
    }
    @JavascriptInterface
    fun setPageRefreshAble(refreshAble:Boolean){
        // postValue is used because the bridge thread is not the main thread.
        fragment.get()?.viewModel?.isRefreshable?.postValue(refreshAble)
    }
    @JavascriptInterface
    fun getBTState(): Boolean? = fragment.get()?.btService?.getBlueToothState()
    @JavascriptInterface
    fun getUserInfo()=fragment.get()?.btService?.getCurrentUserInfo()?:"{}"

    @JavascriptInterface
    fun listenBTConnect(){
        fragment.get()?.btService?.listenBtConnect()
    }
    @JavascriptInterface
    fun disListenBTConnect(){
        fragment.get()?.btService?.disListenConnect()
    }
    /**
     * 下载图片到相册中
     */
    @JavascriptInterface
    fun downloadImageToAlbum(netUrl:String){
        // Request code 3333 is the one onRequestPermissionsResult checks. If permission is not
        // granted yet, only the URL is stored, and the download starts when that callback reports
        // a grant.
        if(PermissionUtil.hasPermission(fragment.get()?.activity,Manifest.permission.WRITE_EXTERNAL_STORAGE, 3333)) downloadImage(netUrl)
        else{
            tmpNetUrl=netUrl
        }
    }

    @JavascriptInterface
    fun gotoPatientDetect(pId:Int,detect_Time: String){
        val context = fragment.get()?.requireContext() ?: return
        // Passes an empty log_data_id, so the target screen is chosen by patient id and detect
        // time only.
        ARouter.getInstance().build("/main/activity/macroDetectActivity").withInt("patient_id",pId).withString("detect_time",detect_Time).withString("log_data_id","").ydNavigation(context)

    }
    @JavascriptInterface
    fun jumpReport(createTime:String,memberId:String,memberName:String,logDataId:String){
        val context = fragment.get()?.requireContext() ?: return
        // A memberId that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException, and nothing here catches it. The detect_time is sent empty, so
        // the target is chosen by log_data_id.
        ARouter.getInstance().build("/main/activity/macroDetectActivity").withInt("patient_id",Integer.parseInt(memberId)).withString("detect_time","").withString("log_data_id",logDataId).ydNavigation(context)
    }

    @JavascriptInterface
    fun toReport(memberId:String,userId:String,memberName:String){
        // Navigation waits for setCurrentMember to finish. The callback reads the fragment again
        // because it may have gone away in the meantime.
        fragment.get()?.btService?.setCurrentMember(memberId,object :IBlueToothServiceCallBack{
            override fun onFinish() {
                val context = fragment.get()?.requireContext() ?: return
                ARouter.getInstance().build("/main/activity/macro_main_activity").withInt("main_index", 0).ydNavigation(context)
            }
        })
    }
    @JavascriptInterface
    fun getCurrentMemberInfo()=fragment.get()?.btService?.getCurrentMemberInfo()?:"{}"

    @JavascriptInterface
    fun toAICoachSingleTraining(json:String?){
        val activity = getActivity() ?: return
        ModuleManager.getService<IAICoachService>("/aiCoach/service/ModuleAiCoachService")
            ?.toAICoachSingleTraining(activity,json?:"",1)

    }


    /**
     * 申请定位权限
     */
    @JavascriptInterface
    fun requestLocation() {
        val activity = fragment.get()?.activity
        // Below Android Q the fine location permission is checked. From Q on, coarse and
        // background location are checked together.
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.Q){
            if(PermissionUtil.hasPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION,PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeLocation)))
                // requestMapInfo runs only if permission is already held at call time. A later
                // grant does not send a location from this class.
                HandlerUtil.runOnUiThread { requestMapInfo() }
        }else{
            if(PermissionUtil.hasPermissions(activity,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION),PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeLocation)))
                HandlerUtil.runOnUiThread { requestMapInfo() }
        }

    }

    @JavascriptInterface
    fun jumpToPeNativePage(actionNativeInt: Int) {
        val context = getContext() ?: return

        // Passes the constant 3 and two empty strings along with the page's action number as they
        // are.
        PageJumpUtil.jumpPage(context, 3, actionNativeInt, "", "")
    }
    @JavascriptInterface
    fun jumpTOPeNativePageWithParams() {

    }

    @JavascriptInterface
    fun jumpToPeLoginPage() {
        val context =getContext() ?: return
        PageJumpUtil.jumpNativePage(context,"/account/activity/school_login_activity")
    }

    /**
     * 调用系统下载器下载文件
     */
    @JavascriptInterface
    fun downloadBySystem(url: String): Boolean {
        // Returns false at once for a null or empty URL.
        if (TextUtils.isEmpty(url)) {
            return false
        }
        try {
            if (mDownloadManager == null) {
                val context: Context = ShadowApp.context()
                // Uses the application context, so the cached manager does not depend on the
                // fragment.
                mDownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            }
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setAllowedOverRoaming(true)
            // The MIME type comes from the URL's extension, for example "…/b.pdf" → "pdf" →
            // "application/pdf". An unknown extension gives null.
            val mimeString: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(url))
            request.setMimeType(mimeString)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            //设置显示在Download Ui中
            request.setVisibleInDownloadsUi(true)
            val fileName: String = url.substring(url.lastIndexOf("/"), url.length)
            request.setDestinationInExternalFilesDir(fragment.get()?.activity, AndroidRComp.DOWNLOADS, fileName)
            // true means only that the request was queued. Any exception while building or queuing
            // the request returns false.
            mDownloadManager?.enqueue(request)
            return true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }
    @JavascriptInterface
    fun log(str:String):Boolean{
        // Shows the string as a long toast on the top activity and always returns false to the
        // page.
        ToastUtils.showLongToast(BaseActivity.getTopActivity(),str)
        return false
    }
    @JavascriptInterface
    @Keep
    fun uploadFileFromCamera(source: String?, needCrop: Boolean) {
        LogEx.i("source:$source, needCrop:$needCrop")


        // Needs both a live context and a live activity before doing anything.
        if(getContext()==null||getActivity()==null) return


        if (PermissionManager.check(getContext(), Manifest.permission.CAMERA)) {
            // Must run before cameraActivity, which reads the output file from mUploadCamera and
            // returns if none is set.
            initUploadSaveFile(source)
            // toBase64 is always false from here, so the request code is either
            // REQUEST_CODE_CAMERA or REQUEST_CODE_CAMERA_WITH_CROP.
            cameraActivity(getActivity()!!, needCrop, false)
        } else {
            ToastUtils.showShortToast(getContext(),getContext()!!.getString(R.string.permission_tips_camera))
        }
    }


    @JavascriptInterface
    @Throws(JSONException::class)
    fun peUserInfo(): String {
        val userInfoService: IUserInfoService? = ModuleManager.getService<IUserInfoService>("/login/service/userInfoService")

        userInfoService?.getUserId()
        // Returns the login bean's toString, or "" when the service or bean is absent. The
        // getUserId result above is not used.
        return userInfoService?.getLoginUserBean(1)?.toString() ?: ""
    }


    @JavascriptInterface
    fun shareBase64Img(base64Img:String?, shareTo:Int, title:String?, summary:String?, url:String?){
        try {
            // Checked before decoding so that nothing is written without storage permission; the
            // user only gets a toast.
            if (!PermissionUtil.hasPermission(
                    fragment.get()?.activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeStorage)))
            {
                ToastUtil.showToast(ShadowApp.context(),"没有存储权限")
                return
            }
            // A null or malformed base64 string throws here, and the catch below ends the call
            // with nothing shared.
            val iconData: ByteArray = Base64.decode(base64Img, Base64.DEFAULT)
            val icon = BitmapFactory.decodeByteArray(iconData, 0, iconData.size)
            // The decoded bytes are written as they are, under a timestamped .png name in
            // PathMgr.tmpDir(), whatever their real format.
            val tmpFile = File(PathMgr.tmpDir() + System.currentTimeMillis() + ".png")
            tmpFile.parentFile?.mkdirs()
            val fos = FileOutputStream(tmpFile)
            fos.write(iconData)
            fos.flush()
            fos.close()
            // shareTo picks the target: 0 and 1 use WechatAuth with the moment flag false and
            // true, 2 uses WeiboShareHelper with a link object, 3 uses TencentShare with the file
            // path, and 4 uses TencentShare.shareToQzone. Any other value shares nothing.
            when (shareTo) {
                0 -> {
                    //微信好友
                    WechatAuth.instance().share(tmpFile.absolutePath, NEBitmap(icon), " ", " ", false, null)
                }
                1 -> {
                    //朋友圈
                    WechatAuth.instance().share(tmpFile.absolutePath, NEBitmap(icon), " ", " ", true, null)
                }
                2 -> {
                    //微博
                    val linkObject = ShareUrlResBase()
                    linkObject.thumbnail = NEBitmap(icon)
                    linkObject.title = title
                    linkObject.summary = summary
                    linkObject.url = url
                    WeiboShareHelper.instance().shareToWeibo(fragment.get()?.activity, linkObject, null)
                }
                3 -> {
                    //QQ好友
                    TencentShare.shareImageToQQSession(fragment.get()?.activity, tmpFile.absolutePath, null)
                }
                4 -> {
                    //QQ空间
                    val linkObject1 = ShareUrlResBase()
                    linkObject1.thumbnail = NEBitmap(icon)
                    linkObject1.title = title
                    linkObject1.summary = summary
                    linkObject1.url = url
                    linkObject1.imageUrl = tmpFile.absolutePath
                    TencentShare.shareToQzone(fragment.get()?.activity, linkObject1, null)
                }
                else -> {}
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    @JavascriptInterface
    fun closeHeadlineRule(){
        // Finishes the activity without posting the close event.
        HandlerUtil.runOnUiThread {
            fragment.get()?.activity?.finish()
        }
    }

    @JavascriptInterface
    fun closeWebBrowserAndGetData(data:String?){
        // Finishes the activity and posts the same event string as closeWebBrowser.
        HandlerUtil.runOnUiThread {
            fragment.get()?.activity?.finish()
            EventBus.getDefault().post("JsCloseWebBrowserAndGetData")
        }
    }

    /**
     * 下载网络图片并保存到相册
     */
    private fun downloadImage(netUrl: String) {
        // The cache file name comes from PathMgr.urlKey(netUrl), so the same URL always maps to
        // the same file under tmpDir.
        val localImage= NetImage(netUrl,PathMgr.cacheImageFile(PathMgr.tmpDir(),PathMgr.urlKey(netUrl)), ImageLoader.rgb565Loader())
        localImage.file().parentFile?.mkdirs()
        // The listener is registered before download() so the result is not missed.
        localImage.registerDownloadListener { _: NetFile?, result: NetResult ->
            if (result.ok()) {
                ToastUtil.showToast(ShadowApp.context(), fragment.get()?.activity?.getString(com.talsaro.yuebase.R.string.download_finish))
                val bitmap = localImage.bitmap()
                if (bitmap != null) {
                    val bmp = bitmap.bitmap()
                    if (bmp != null && !bmp.isRecycled) {
                        // The saved name is the app name, an underscore and the current millis
                        // with a .jpg suffix, and the picture is saved only when a bitmap exists
                        // and is not recycled.
                        saveBitmap(
                            bmp,
                            "${fragment.get()?.activity?.getString(com.talsaro.yuebase.R.string.app_name)}_${System.currentTimeMillis()}.jpg"
                        )
                    }
                }
            } else {
                ToastUtil.showToast(ShadowApp.context(), fragment.get()?.activity?.getString(com.talsaro.yuebase.R.string.save_failed))
            }
        }
        localImage.download()
        ToastUtil.showToast(ShadowApp.context(), fragment.get()?.activity?.getString(com.talsaro.yuebase.R.string.start_download))
    }
    /**
     * An empty grantResults, as when the request was cancelled, gives null from firstOrNull, so
     * nothing is downloaded.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // storage allowed for downloadImageToAlbum: the url kept then is saved now
        if (requestCode == 3333 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) tmpNetUrl?.let { downloadImage(it) }
    }
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the plain camera code is handled here. The crop and base64 codes that
        // cameraActivity can use get no handling in this method.
        if (requestCode == WebViewFragment.Constant.REQUEST_CODE_CAMERA) {
            //处理相机上传
            if (resultCode == Activity.RESULT_OK) {
                uploadImage()
            } else {
                if (mUploadCamera != null && mUploadCamera!!.second != null) {
                    // deleteOnExit only marks the file for deletion when the JVM exits; it does
                    // not delete it now.
                    mUploadCamera!!.second!!.deleteOnExit()
                }
            }
        }
    }

    /**
     * 保存图片到相册
     * @param bitName
     */
    fun saveBitmap(bitmap: Bitmap, bitName: String) {
        // When AndroidRComp.isAndroidR() is true, saving is handed to saveImageToMedia and the
        // DCIM file path below is not used.
        if(AndroidRComp.isAndroidR()){
            AndroidRComp.saveImageToMedia(bitName,bitmap,fragment.get()?.activity?.applicationContext)
            return
        }

        var file: File
        var fileName: String? =null
        // One Build.BRAND value gets a "Camera/" subfolder under the public DCIM path; every other
        // brand writes straight into it.
        fileName = if (Build.BRAND == "Xiaomi") {
            AndroidRComp.getPublicDcimImagePath() + "Camera/" + bitName
        } else {
            AndroidRComp.getPublicDcimImagePath() + bitName
        }
        file = File(fileName)
        if (file!!.exists()) {
            // An older file with the same name is removed first so the JPEG is written fresh.
            file!!.delete()
        }
        try {
            val out = FileOutputStream(file)
            // JPEG quality 100. The stream is flushed and closed only when compress returns true.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush()
                out.close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 最后通知图库更新
        fragment.get()?.activity?.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$fileName")
            )
        )

    }

    /**
     * 向H5回传定位信息
     */
    private fun requestMapInfo() {

        //  这里的json 通过 jsonRequestObject 构造
        val jsonRequestObject= JSONObject()

        // Stays "" only until the try assigns it. Any failure while building replaces it with the
        // JSON {"code":1}.
        var jsonString = ""
        try {
            // Every field is a constant, so the page always gets this same object with code 0.
            jsonRequestObject.put("code", 0)
            jsonRequestObject.put("address", "广东省深圳市南山区粤海街道科技中一路深圳软件园2期")
            jsonRequestObject.put("lat", 113.935916)
            jsonRequestObject.put("lng", 22.544429)
            jsonRequestObject.put("province", "广东省")
            jsonRequestObject.put("city", "深圳市")
            jsonRequestObject.put("district", "南山区")
            jsonRequestObject.put("street", "粤海街道")
            jsonRequestObject.put("streetNum", "")
            jsonRequestObject.put("province_code", 440000)
            jsonRequestObject.put("city_code", 440300)
            jsonRequestObject.put("district_code", 440305)

            jsonString = jsonRequestObject.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
            jsonString = "{\"code\":1}"
        }
        // The JSON is put in single quotes as a string argument. None of the constant values
        // contains a single quote, so the literal stays valid. It runs on the UI thread because
        // requestLocation posts it there.
        fragment.get()?.mWebView?.loadUrl("javascript:onLocationRes('$jsonString');")
    }

    /**
     * 初始化相机操作的保存文件
     */
    private fun initUploadSaveFile(funName: String?) {
        val file = File(getTmpPicPath())
        // The pair is stored before createNewFile, so it stays set even when file creation fails.
        mUploadCamera = Pair(funName, file)
        file.deleteOnExit()
        try {
            file.createNewFile()
            LogEx.i("upload camera file create success.")
        } catch (e: Throwable) {
            e.printStackTrace()
            LogEx.e("upload camera file create failed!")
        }
    }
    /**
     * first is the source name the page passed, second is the file the camera writes into. It is
     * set by initUploadSaveFile and cleared on the failure paths in cameraActivity.
     */
    private var mUploadCamera: Pair<String?, File?>? =null


    private fun uploadImage() {
        // Acts only when both the source name and the file are present; then it just marks the
        // file for deletion on exit.
        if (mUploadCamera != null && mUploadCamera!!.first != null&& mUploadCamera!!.second != null) {
            mUploadCamera!!.second!!.deleteOnExit()
        }
    }


    private fun cameraActivity(activity: Activity, isCut: Boolean, toBase64: Boolean) {
        //适配并处理文件操作
        //需要裁剪时先判断有没有存储写入权限
        if (isCut) {
            // The write-storage check applies only when cropping. Without that permission the
            // pending file is marked and the state is cleared, so a later result finds nothing.
            if (!PermissionManager.check(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtils.showShortToast(getContext(),getContext()!!.getString(R.string.permission_tips_write_storage))
                if (mUploadCamera != null && mUploadCamera!!.second != null) {
                    mUploadCamera!!.second!!.deleteOnExit()
                }
                mUploadCamera = null
                return
            }
        }
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Returns without launching the camera when initUploadSaveFile has not set a file.
            val outputFile = mUploadCamera?.second ?: return
            takePictureIntent.addCategory(Intent.CATEGORY_DEFAULT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) //Android 7.0以上要使用FileProvider
            {
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileProvider",
                        outputFile
                    )
                )
            } else //Android 7.0系统开始 使用本地真实的Uri路径不安全,使用FileProvider封装共享Uri
            {
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(outputFile)
                )
            }
            val webFragment: WebViewFragment = getFragment() ?: return
            // The request code comes from two flags: crop with base64, crop only, base64 only, or
            // plain. onActivityResult tells the cases apart by that code.
            if (isCut) {
                if (toBase64) {
                    webFragment.startActivityForResult(
                        takePictureIntent,
                        WebViewFragment.Constant.REQUEST_CODE_CAMERA_WITH_CROP_BASE64
                    )
                } else {
                    webFragment.startActivityForResult(
                        takePictureIntent,
                        WebViewFragment.Constant.REQUEST_CODE_CAMERA_WITH_CROP
                    )
                }
            } else {
                if (toBase64) {
                    webFragment.startActivityForResult(
                        takePictureIntent,
                        WebViewFragment.Constant.REQUEST_CODE_CAMERA_BASE64
                    )
                } else {
                    webFragment.startActivityForResult(
                        takePictureIntent,
                        WebViewFragment.Constant.REQUEST_CODE_CAMERA
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any failure marks the file for deletion and clears mUploadCamera, so no stale
            // capture state remains.
            if (mUploadCamera != null && mUploadCamera!!.second != null) {
                mUploadCamera!!.second!!.deleteOnExit()
            }
            mUploadCamera = null
        }
    }
}
