/*
 * Drives a school search filtered by region and keyword. The region fields and keyword are read
 * only when searchSchoolList runs, and its results land in schoolList and schoolCount. reset
 * returns every filter to its initial state, and setSchoolModel must be called first or searching
 * does nothing.
 */
package com.dravitro.module.account.vm.school

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dravitro.module.account.R
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.model.SchoolModel
import com.dravitro.module.base.bean.ListResponse
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.dravitro.module.lib.wheelpicker.model.Region

class SchoolListViewModel(application: Application) : BaseAndroidViewModel(application) {
    private var mSchoolModel: SchoolModel? = null
    val location = ObservableField(getString(R.string.school_search_all))
    val province = ObservableField<Region?>()
    val city = ObservableField<Region?>()
    val district = ObservableField<Region?>()
    val keyword = MutableLiveData<String>()

    val schoolCount = ObservableField<String>()
    val schoolList = ObservableField<List<SchoolInfoBean>>()

    fun reset() {
        location.set(getString(R.string.school_search_all))
        province.set(null)
        city.set(null)
        district.set(null)
        keyword.value = ""
    }

    fun searchSchoolList() {
        // Each region passes its fullName, or null when it is unset. On success schoolCount shows
        // the pagination's totalPage and schoolList the page data; on failure the count is cleared
        // and the inherited tips value gets an error message.
        mSchoolModel?.getSchoolList(
                province.get()?.fullName, city.get()?.fullName, district.get()?.fullName, keyword.value,
                { li: ListResponse<SchoolInfoBean> ->
                    schoolCount.set(li.pagination.totalPage.toString())
                    schoolList.set(li.dataList)
                }, {
            schoolCount.set(null)
            tips.value = "数据加载失败"
        })
    }

    fun setSchoolModel(schoolModel: SchoolModel) {
        mSchoolModel = schoolModel
    }
}
