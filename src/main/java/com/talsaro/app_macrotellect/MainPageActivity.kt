/*
 * Hosts the main page: a ViewPager2 with the live wave page at 0 and lessons at 1, switched only
 * from code through MainPageViewModel.currentPage, whose changes onPageChanged applies to the
 * pager. onCreate wires the pager and drawer, initialises both view models and LabelManager,
 * selects the page from the launch intent and reconnects the last headset. onNewIntent repeats the
 * page choice and refreshes the patient. A chosen patient is copied into both view models, whether
 * it comes from PatientManager or from PatientMainActivity's result.
 */
package com.talsaro.app_macrotellect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.Observable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.router.RouterPathConfig
import com.dravitro.module.base.ui.YDBaseActivity
import com.talsaro.app_macrotellect.blutooth.BlueToothActivity
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.data.db.bean.getPatient
import com.talsaro.app_macrotellect.lessons.main.LessonFragment
import com.talsaro.app_macrotellect.main.WaveRealTimeFragment
import com.talsaro.app_macrotellect.main.component.hasBlueToothPermission
import com.talsaro.app_macrotellect.main.component.isOpenBlueTooth
import com.talsaro.app_macrotellect.manager.LabelManager
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.mine.ORG_REPORT_URL
import com.talsaro.app_macrotellect.mine.PRIVACY_URL
import com.talsaro.app_macrotellect.mine.SCHOOL_HEALTH_URL
import com.talsaro.app_macrotellect.mine.openAbout
import com.talsaro.app_macrotellect.mine.openSetting
import com.talsaro.app_macrotellect.mine.openWeb
import com.talsaro.app_macrotellect.patient.PatientMainActivity
import com.talsaro.app_macrotellect.utils.UserPreferences
import com.talsaro.app_macrotellect.viewmodel.MainPageViewModel
import com.talsaro.app_macrotellect.viewmodel.MainViewModel
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ActivityMainPageBinding

/**
 * The main page (activity_main_page): two tabs, EEG and music, and lessons, under a drawer with
 * the user, the chosen role, the headset with its battery, and the links. The extra "main_index"
 * picks the tab.
 */
@Route(path = RouterPathConfig.Activity.MACRO_MAIN_ACTIVITY)
class MainPageActivity : YDBaseActivity() {

    private lateinit var viewModel: MainPageViewModel

    /** Shared with WaveRealTimeFragment. */
    private lateinit var mainViewModel: MainViewModel

    /**
     * A cast of the base class's binding, valid only after super.onCreate has inflated the layout.
     */
    private val mainBinding: ActivityMainPageBinding
        get() = binding as ActivityMainPageBinding

    /**
     * Kept in a field so onDestroy can remove the same callback; the jump is made without
     * animation.
     */
    private val onPageChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            mainBinding.page.setCurrentItem(viewModel.currentPage.get(), false)
        }
    }

    /**
     * Both view models are activity scoped, so any fragment that asks for the same class at
     * activity scope gets these instances.
     */
    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(MainPageViewModel::class.java)
        mainViewModel = getActivityScopeViewModel(MainViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_main_page, BR.viewModel, viewModel)
            .addBindingParam(BR.activity, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swiping is off, so the page changes only through currentPage.
        mainBinding.page.isUserInputEnabled = false
        mainBinding.page.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            // Position 0 is the live wave page and any other is the lessons page; the index in the
            // intent follows this order.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) WaveRealTimeFragment() else LessonFragment()
        }
        mainBinding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // Refreshed each time the drawer opens, because the headset can change while the
                // page is showing.
                mainBinding.deviceName.text = mainViewModel.initDeviceName()
            }
        })
        // Registered before init and checkoutPage run, so any change they make to currentPage
        // reaches the pager.
        viewModel.currentPage.addOnPropertyChangedCallback(onPageChanged)
        viewModel.init()
        LabelManager.init()
        // A missing extra selects page 0.
        viewModel.checkoutPage(intent.getIntExtra(RouterPathConfig.Key.KEY_MACRO_MAIN_INDEX, 0))
        connectLastDevice()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the latest intent.
        setIntent(intent)
        viewModel.checkoutPage(intent.getIntExtra(RouterPathConfig.Key.KEY_MACRO_MAIN_INDEX, 0))
        // With no current patient, both view models keep the one they had.
        val patient = PatientManager.curPatientInfo ?: return
        viewModel.patientInfo.set(patient)
        mainViewModel.patientInfo.set(patient)
    }

    override fun onResume() {
        super.onResume()
        mainBinding.deviceName.text = mainViewModel.initDeviceName()
    }

    /**
     * Connects the headset that was connected last (the "last_mac" BlueToothService2 keeps), when
     * Bluetooth is on and allowed and no headset is connected.
     */
    private fun connectLastDevice() {
        val service = BlueToothService2.getInstance()
        // Skips when the service already reports a successful connection, so reopening the main
        // page does not reconnect.
        if (service.currentState.get() == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS) return
        // Without permission, or with Bluetooth off, it returns without asking for either.
        if (!hasBlueToothPermission() || !isOpenBlueTooth()) return
        // The fallback keeps mac non-null; an empty value means no headset is stored, and nothing
        // happens.
        val mac = UserPreferences.appPreferences.getString("last_mac", "") ?: ""
        if (!TextUtils.isEmpty(mac)) {
            service.connect(mac)
        }
    }

    fun openDrawer() {
        mainBinding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun gotoAbout() = openAbout()

    fun gotoSetting() = openSetting()

    fun gotoPrivacy() = openWeb(PRIVACY_URL)

    fun gotoOrgReport() = openWeb(ORG_REPORT_URL)

    fun gotoSchoolHealth() = openWeb(SCHOOL_HEALTH_URL)

    fun jumpToBlueTooth() {
        startActivity(Intent(this, BlueToothActivity::class.java))
    }

    /**
     * Chooses the role (patient) that music and lessons are recorded for.
     */
    fun gotoPatient() {
        // The result comes back in onActivityResult under REQUEST_PATIENT.
        startActivityForResult(Intent(this, PatientMainActivity::class.java), REQUEST_PATIENT)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PATIENT && resultCode == Activity.RESULT_OK) {
            // The patient arrives as a string extra that getPatient parses. A missing extra, or a
            // null from getPatient, leaves both view models unchanged.
            val patient = data?.getStringExtra("patient_info")?.getPatient() ?: return
            viewModel.patientInfo.set(patient)
            mainViewModel.patientInfo.set(patient)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open drawer takes the back press first.
        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // MainViewModel decides whether to leave and calls the lambda when it does.
        mainViewModel.onBackPressed { finish() }
    }

    override fun onDestroy() {
        // Removed because the activity-scoped view model can outlive this instance across
        // recreation and would otherwise keep a reference to it.
        viewModel.currentPage.removeOnPropertyChangedCallback(onPageChanged)
        super.onDestroy()
    }

    companion object {
        /**
         * Request code matched in onActivityResult.
         */
        const val REQUEST_PATIENT = 4485
    }
}
