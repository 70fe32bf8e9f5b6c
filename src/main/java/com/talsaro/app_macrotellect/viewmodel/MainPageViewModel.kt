package com.talsaro.app_macrotellect.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.manager.PatientManager

/**
 * The main page (activity_main_page): the tab shown, and the drawer's user, role and headset
 * battery.
 */
class MainPageViewModel : BaseViewModel() {

    /** 0 the EEG and music tab, 1 the lessons tab */
    val currentPage = ObservableInt(0)

    /** The headset's battery, as BlueToothService2 reads it from the device. */
    val currentBattery: ObservableInt = BlueToothService2.getInstance().currentBattery

    val id = ObservableField<String>()

    val mobile = ObservableField<String>()

    /** The role (patient) chosen, or null for "choose a role". */
    val patientInfo = ObservableField<Patient>()

    /**
     * Reads the login and the chosen role.
     */
    fun init() {
        MacroUserInfoService.loginInfoBean?.data?.let {
            id.set(it.id.toString())
            mobile.set(it.mobile)
        }
        patientInfo.set(PatientManager.curPatientInfo)
    }

    fun checkoutPage(page: Int) {
        currentPage.set(page)
    }
}
