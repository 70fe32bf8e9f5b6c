/*
 * Data binding adapters for the school screens: each one ignores a null view and otherwise
 * installs a layout manager and a newly built adapter from the bound list, or draws a QR bitmap
 * into an image. Every binding call replaces the whole adapter rather than updating the existing
 * one. One create-school binding serves two lists, telling them apart by the RecyclerView's id.
 */
package com.dravitro.module.account.school

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.dravitro.module.account.R
import com.dravitro.module.account.adapter.CreateSchoolAdapter
import com.dravitro.module.account.adapter.SchoolListAdapter
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.vm.school.CreateSchoolViewModel
import com.dravitro.module.base.util.getQrCode
import com.talsaro.common.utils.LogEx
import kotlin.jvm.JvmStatic

@Suppress("MemberVisibilityCanBePrivate", "unused")
object SchoolBindingAdapter {

    /**
     * 动态创建学校规模与学生数量文案相关的适配器
     *
     * @param recyclerView  需要依附的RecyclerView央视控件
     * @param schoolSizeConditionRespList  规模或学生数量数据
     * @param viewModel ViewModel
     */
    @BindingAdapter(value = ["bindCreateSchoolDate", "bindCreateSchoolViewModel"], requireAll = true)
    @JvmStatic
    fun bindCreateSchool(
        recyclerView: RecyclerView?,
        schoolSizeConditionRespList: List<String>?,
        viewModel: CreateSchoolViewModel
    ) {
        // With requireAll both attributes must be bound before this runs, so viewModel is never
        // missing here; only the view itself may be null.
        recyclerView?.let {
            val context = it.context
            // The options are laid out four per row.
            it.layoutManager = GridLayoutManager(context, 4)

            // The list with id rvSchoolType gets type 1; any other RecyclerView using this binding
            // gets type 2.
            val adapterType = if (it.id == R.id.rvSchoolType) 1.toByte() else 2.toByte()
            val adapter =
                CreateSchoolAdapter(context, adapterType, schoolSizeConditionRespList)
            // The view model is set on the adapter after it is constructed.
            adapter.viewModel = viewModel

            it.adapter = adapter
        }
    }

    /**
     * 生成二维码
     *
     * @param imageView
     * @param qrCode
     */
    @BindingAdapter("qrCode")
    @JvmStatic
    fun bindQrCode(imageView: ImageView?, qrCode: String?) {
        imageView?.let {
            if (qrCode != null) {
                // The same pixel size from the dp_64 dimension is used for width and height, so
                // the code is square.
                val qrSize = imageView.resources.getDimensionPixelSize(com.talsaro.yuebase.R.dimen.dp_64)
                val bitmap = qrCode.getQrCode(qrSize, qrSize)
                // If getQrCode returns null, the view keeps whatever image it already showed.
                if (bitmap != null) {
                    it.setImageBitmap(bitmap)
                }
            } else {
                // A null code leaves the image unchanged and only writes a log line.
                LogEx.i("二维码占位图")
            }
        }
    }

    /**
     * 学校列表
     *
     * @param recyclerView
     * @param schoolList
     */
    @BindingAdapter("bindSchoolListAdapter")
    @JvmStatic
    fun bindSchoolListAdapter(
        recyclerView: RecyclerView?,
        schoolList: List<SchoolInfoBean>?
    ) {
        recyclerView?.let {
            val context = recyclerView.context
            it.layoutManager = LinearLayoutManager(context)
            // schoolList is passed on as is, even when it is null.
            val adapter = SchoolListAdapter(context, schoolList)
            it.adapter = adapter
        }
    }
}
