/*
 * Drives the headset pages from BlueToothViewModel.state. That view model is application scoped,
 * so its state and device list are shared with the fragments and outlive this activity. onCreate
 * registers the view model's listener and a state callback. It then either shows the page for the
 * stored state, when the service is already connected, or starts a scan. Every later state change
 * runs showPage on the UI thread, which keeps a single destination in the nav graph. onDestroy
 * removes the callback and the listener again.
 */
package com.talsaro.app_macrotellect.blutooth

import android.os.Bundle
import androidx.databinding.Observable
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseActivity
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R

/**
 * Hosts the headset pages (activity_blue_tooth and blue_tooth_nav_graph): searching, the devices
 * found and nothing found, following BlueToothViewModel.state. Opening it shows the connected
 * headset, or else starts a scan.
 */
class BlueToothActivity : YDBaseActivity() {

    private lateinit var viewModel: BlueToothViewModel

    /**
     * Runs on whatever thread sets state; runOnUiThread moves the navigation onto the main thread.
     */
    private val onStateChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            runOnUiThread { showPage(viewModel.state.get()) }
        }
    }

    override fun initViewModel() {
        // The same instance the fragments get from getApplicationScopeViewModel, so all pages read
        // one list and one state.
        viewModel = getApplicationScopeViewModel(BlueToothViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_blue_tooth, BR.viewModel, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listener and callback are added before the first page is chosen, so a state change
        // during the scan below reaches showPage.
        viewModel.registerListener()
        viewModel.state.addOnPropertyChangedCallback(onStateChanged)
        if (BlueToothService2.getInstance().currentState.get() == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS) {
            // Already connected: the list is synced and the stored state picks the page, so no new
            // scan is started.
            viewModel.syncList()
            showPage(viewModel.state.get())
        } else {
            startScan()
        }
    }

    /**
     * Scans again from an empty list, once the permissions and services a scan needs are there.
     */
    fun startScan() {
        val service = BlueToothService2.getInstance()
        if (!service.ensurePermission(this)) {
            // Only the page changes; state keeps its value, so a later state change still
            // navigates.
            showPage(BlueToothViewModel.STATE_SEARCH_FAILED)
            return
        }
        // The list is cleared in place, which the ObservableField does not report, hence the
        // explicit notifyChange.
        viewModel.devicesList.get()?.clear()
        viewModel.devicesList.notifyChange()
        // State is set before the scan starts, so results found by the scan move it on from
        // SEARCHING.
        viewModel.state.set(BlueToothViewModel.STATE_SEARCHING)
        showPage(BlueToothViewModel.STATE_SEARCHING)
        service.startScan()
    }

    /**
     * Any state but SEARCHED or SEARCH_FAILED, null included, maps to the searching page.
     */
    private fun showPage(state: Int?) {
        val destination = when (state) {
            BlueToothViewModel.STATE_SEARCHED -> R.id.blueToothSearched
            BlueToothViewModel.STATE_SEARCH_FAILED -> R.id.blueToothFailed
            else -> R.id.blueToothSearching
        }
        // Returns without navigating when the nav host fragment is not found.
        val host = supportFragmentManager.findFragmentById(R.id.blue_tooth_nav_graph) as? NavHostFragment ?: return
        val navController = host.navController
        // Skips navigating to the page already shown; popUpTo blue_tooth_nav inclusive clears the
        // back stack, so exactly one page stays on it.
        if (navController.currentDestination?.id == destination) return
        navController.navigate(
            destination, null,
            NavOptions.Builder().setPopUpTo(R.id.blue_tooth_nav, true).build()
        )
    }

    override fun onDestroy() {
        // Removed so the longer-lived view model stops driving a destroyed activity.
        viewModel.state.removeOnPropertyChangedCallback(onStateChanged)
        viewModel.unRegisterListener()
        // The scan is cancelled only when BlueToothService2.scanAble() returns false.
        if (!BlueToothService2.scanAble()) {
            BlueToothService2.getInstance().cancelScan()
        }
        super.onDestroy()
    }
}
