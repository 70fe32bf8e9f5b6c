/*
 * Fetches one third-party ad from the configured ad endpoint, keeps it as the current ad, and
 * sends its tracking URLs on click, download and display. loadAdData posts device and user
 * parameters and stores the first returned entry, which onClickAd and reportAd then read. Both do
 * nothing until a load has stored an ad. The shared instance holds only that one ad, so a later
 * successful load replaces what clicks and reports act on.
 */
package com.talsaro.sport.main.domain

import android.content.Context
import com.talsaro.common.net.YDHttpParams
import com.talsaro.common.net.YDNetWorkBase
import com.talsaro.common.uibase.ShadowApp
import com.talsaro.common.utils.NetUtil
import com.talsaro.sport.ad.AdDownloadJump
import com.talsaro.sport.ad.AdReport
import com.talsaro.sport.ad.OnAdDownloadApkListener
import com.talsaro.sport.common.Configs
import com.talsaro.sport.common.YDLog
import com.talsaro.sport.controller.account.AppInstance
import com.talsaro.sport.controller.net.NetWork
import kotlin.LazyThreadSafetyMode

open class Ad360Manager {
    companion object {
        const val TAG: String = "Ad360Manager"

        //单例
        @JvmStatic
        val instance: Ad360Manager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { Ad360Manager() })
    }

    /**
     * 第三方广告商拉取广告数据
     */
    private var mAd360Data: AdInfo360? = null
    /**
     * Created on the first click and reused afterwards; if AdDownloadJump.instance gives null,
     * that click still sends its click report but starts no jump or download.
     */
    private var mAadDownloadJump: AdDownloadJump? = null

    /**
     * feature_ver falls back to "2" when null or empty, and space is sent only when non-empty.
     * Success passes the stored ad to the listener, which may be null or an ad kept from an
     * earlier load.
     */
    fun loadAdData(feature_ver: String?, space: String?, listener: OnAdResultListener?) {
        val params = YDHttpParams()
        params.put("app_version", NetWork.version)
        params.put("device_id", NetWork.deviceId)
        params.put("os_type", "android")
        params.put("os_version", NetWork.osVersion)
        params.put("brand", NetWork.brand)
        params.put("model", NetWork.model)
        params.put("carrier_id", "0")
        // "1" only when Wi-Fi is connected; mobile data and no connection both send "0".
        params.put("net_type", if (NetUtil.isWifiConnected(ShadowApp.context())) "1" else "0")
        params.put("user_id", AppInstance.uidStr())
        params.put("android_id", NetWork.androidId)

        //补上默认值
        params.put("feature_ver", if (feature_ver == null || feature_ver.length == 0) "2" else feature_ver)
        if (!(space == null || space.length == 0)) {
            params.put("space", space)
        }

        YDNetWorkBase.netWork().asyncPostInternal(Configs.sSync360ADUrl, params) { result ->
            if (result.ok()) {
                YDLog.logDebeg(TAG, "sSync360ADUrl,  广告展示: ", result.code())
                //todo 同时下发多条广告怎么处理，现在直接拿第一条
                val infos = result.data().optJSONArray("infos")
                // A missing or empty infos array, or a null first entry, leaves mAd360Data
                // unchanged, so onSuccess below still hands over the earlier ad or null.
                if (infos != null && infos.length() > 0) {
                    val info = infos.optJSONObject(0) //取第一条广告
                    if (info != null) {
                        mAd360Data = AdInfo360(info)
                    }
                }
                listener?.onSuccess(mAd360Data)
            } else {
                YDLog.logDebeg(TAG, "sSync360ADUrl,code:", result.code(), ",msg:", result.msg())
                listener?.onFail(result.code(), result.msg())
            }
        }
    }

    /**
     * 广告部分点击事件
     */
    fun onClickAd(context: Context) {
        mAd360Data?.let { mAd360Data ->
            if (mAd360Data.inDownloadApk) {
                return
            }
            //click report
            AdReport.accessNet(mAd360Data.clickNotifyUrlList)

            // The jump helper is created on the first click. Its download listener is set on
            // every click, so the reports and the in-download flag go to the ad clicked.
            if (mAadDownloadJump == null) {
                mAadDownloadJump = AdDownloadJump.instance(context)
            }
            if (mAadDownloadJump != null) {
                mAadDownloadJump!!.setOnAdDownloadApkListener(object : OnAdDownloadApkListener {
                    override fun onBeginDownloadApk(beginDownload: Boolean) {
                        if (beginDownload) {
                            AdReport.accessNet(mAd360Data.bgDownloadNotifyUrlList)
                            // This flag makes later clicks return early until
                            // onFinishedDownloadApk clears it.
                            mAd360Data.inDownloadApk = true
                        }
                    }

                    override fun onFinishedDownloadApk() {
                        AdReport.accessNet(mAd360Data.downloadNotifyUrlList)
                        mAd360Data.inDownloadApk = false
                    }
                })
            }
            // Runs after the listener is attached, so download callbacks caused by this call
            // already point at the current ad.
            mAadDownloadJump?.downloadApkOrJumpUrl(
                mAd360Data.deepLink,
                mAd360Data.jumpUrl,
                mAd360Data.interactionType,
                mAd360Data.openType,
                mAd360Data.nativeInt,
                mAd360Data.parseTypeJumpParams()
            );
        }
    }

    /**
     * 广告向后台报道的事件
     */
    fun reportAd() {
        mAd360Data?.let { mAd360Data ->
            if (!mAd360Data.needReport || !mAd360Data.isCompleteVisible) {
                return
            }
            //第三方接口上报
            AdReport.accessNet(mAd360Data.showNotifyUrlList);

            mAd360Data.needReport = false
            mAd360Data.isCompleteVisible = false
        }
    }
}
