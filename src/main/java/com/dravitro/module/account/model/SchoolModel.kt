/*
 * Supplies school-related data to the account screens through callbacks. School lists and
 * department details come from the remote school service. The three department lookups call the
 * same getSchoolInfo endpoint and differ only in the depType they send. Type lists, consultant
 * info, joining and location answer at once on the caller's thread, from app config or fixed
 * values. saveQrCode renders a QR bitmap and saves it to DCIM on a worker thread, so its callback
 * arrives off the calling thread.
 */
package com.dravitro.module.account.model

import android.content.Context
import android.graphics.Bitmap

import com.dravitro.module.account.bean.BeanConstants
import com.dravitro.module.account.bean.ConsulterInfoBean
import com.dravitro.module.account.bean.SchoolDepResp
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.school.ISchoolService
import com.dravitro.module.base.AppConfigManager
import com.dravitro.module.base.bean.ListResponse
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.util.getQrCode
import com.dravitro.module.base.util.saveToDCIM
import com.dravitro.module.base.bean.Error

class SchoolModel : BaseModel() {
    /**
     * Created once per model instance and shared by every network call below.
     */
    private val apiService = RetrofitHelper.create(ISchoolService::class.java)

    fun getSchoolTypeList(callback: (MutableList<String>?) -> Unit) {
        // Passes null when the config holds no section list; otherwise one label per section, in
        // config order.
        callback.invoke(AppConfigManager.getDepSectionList()?.map { it.label }?.toMutableList())
    }

    fun getSchoolTeachTypeList(callback: (MutableList<String>?) -> Unit) {
        // A fresh list is built on each call, so a caller can change it without affecting later
        // calls.
        callback.invoke(mutableListOf("公办", "民办"))
    }

    fun getConsulterInfo(success: (ConsulterInfoBean) -> Unit, error: (msg: String) -> Unit) {
        success.invoke( ConsulterInfoBean("100****0000", "李先生", "100****0000"))
    }

    fun getSchoolList(
        province: String?,
        city: String?,
        district: String?,
        keyword: String?,
        success: (ListResponse<SchoolInfoBean>) -> Unit,
        fail: (error: Error) -> Unit
    ) {
        // Always requests page 1 with 100 items, so only the first 100 matches are returned; null
        // filters are passed through unchanged. A null list result returns early, so neither
        // success nor fail is invoked.
        apiService.getSchoolList(
                province,
                city,
                district,
                keyword,
                page = 1,
                pageSize = 100
            ).ydListSubscribe(success = {
                success.invoke(it ?: return@ydListSubscribe)
            },
            fail = {
                fail.invoke(it)
            }
        )
    }

    fun getSchoolOrgInfo(
        schoolId: Long,
        success: (SchoolDepResp?) -> Unit,
        fail: (error: Error) -> Unit
    ) {
        // Fetches departments of the faculty type by fixing depType to DEP_TYPE_FACULTY.
        apiService.getSchoolInfo(schoolId, depType = BeanConstants.DEP_TYPE_FACULTY).ydSubscribe({
                success.invoke(it)
            },
            {
                it.let(fail)
            }
        )
    }

    fun getSchoolDepInfo(
        schoolId: Long,
        depType: Byte,
        success: (SchoolDepResp?) -> Unit,
        fail: (error: Error) -> Unit
    ) {
        // Same request as the faculty and class lookups, but the caller picks depType.
        apiService.getSchoolInfo(schoolId, depType = depType).ydSubscribe({
                success.invoke(it)
            },
            {
                it.let(fail)
            }
        )
    }

    fun getSchoolClassesInfo(
        schoolId: Long,
        success: (SchoolDepResp?) -> Unit,
        fail: (error: Error) -> Unit
    ) {
        // Fetches class departments by fixing depType to DEP_TYPE_STUDENT.
        apiService.getSchoolInfo(schoolId, depType = BeanConstants.DEP_TYPE_STUDENT).ydSubscribe({
                success.invoke(it)
            },
            {
                it.let(fail)
            }
        )
    }

    fun joinSchool(schoolInfo: SchoolInfoBean, success: () -> Unit, error: (msg: String) -> Unit) {
        success.invoke()
    }

    fun saveQrCode(qrCode: String, context: Context, callback: (Boolean, msg: String) -> Unit) {
        // The callback runs on this background thread, so callers must switch threads before
        // touching UI. An 800×800 RGB_565 bitmap uses 2 bytes per pixel, about 1.28 MB.
        Thread({
            try {
                // 生成原始二维码位图
                val qr =
                    qrCode.getQrCode(width = 800, height = 800, config = Bitmap.Config.RGB_565)
                        ?: run {
                            // A null bitmap reports failure, and the return skips the save step.
                            callback.invoke(false, "二维码生成失败!")
                            return@Thread
                        }
                // 写入文件
                qr.saveToDCIM(context)
                // 回调保存结果
                callback.invoke(true, "保存成功.")
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from generating or saving the image ends up here as a failure;
                // only the stack trace is kept.
                callback.invoke(false, "保存失败!")
            }
        }, "SaveConsulterQrCodeThread").start()
    }

    fun startLocation(callback: (city: String?) -> Unit) {
        // Passes the fixed label 全部 to the callback at once; no location lookup happens here.
        callback.invoke("全部")
    }
}
