/*
 * initViewModel connects the view model to the Bluetooth service's wave and message listeners and
 * to the tip and music callbacks. onDestroy removes the two service registrations. EventBus
 * delivers meditation points, which grow a newest-first bar list shared with the view model, and
 * mute events. Taps arrive in onClick, which writes fixed commands through the view model, opens
 * the timer, speed and track dialogs, and drives playback.
 */
package com.talsaro.app_macrotellect.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.util.ToastUtils
import com.peldetia.game.barchart.ChartData
import com.talsaro.app_macrotellect.MainPageActivity
import com.talsaro.app_macrotellect.MedPoint
import com.talsaro.app_macrotellect.Mute
import com.talsaro.app_macrotellect.alibum.view.AlbumMainActivity
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.view.widget.speedlist.SpeedListDialog
import com.talsaro.app_macrotellect.view.widget.timeswitch.TimeSwitchDialog
import com.talsaro.app_macrotellect.viewmodel.MainViewModel
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ChangeModePopupWindowLayoutBinding
import com.talsaro.macrotellectlink.databinding.MacroActivityMainBinding
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The EEG and music tab (macro_activity_main): the player with its speed, play mode and timer,
 * the EEG or massage mode of the headset, and the live meditation chart. MainViewModel is shared
 * with MainPageActivity, and is handed the headset's waves, messages and battery here.
 */
class WaveRealTimeFragment : YDBaseFragment() {

    private lateinit var viewModel: MainViewModel

    private var modePopup: PopupWindow? = null

    /**
     * The newest value comes first, and this same list object is given to the view model and the
     * chart each time.
     */
    private val barData = mutableListOf<ChartData>()

    /**
     * Each bar is labelled with its arrival time on the device clock, formatted in the default
     * locale.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss")

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(MainViewModel::class.java)
        val service = BlueToothService2.getInstance()
        viewModel.currentBattery = service.currentBattery
        viewModel.init()
        // onDestroy removes these listeners by passing the same field values, so the fields must
        // not be replaced in between.
        service.registerEegPowerListener(viewModel.onWaveGet)
        service.registerReceiveMsgListener(viewModel.receiveMsgListener)
        viewModel.observeTips(this) { tips: String? ->
            ToastUtils.showShortToast(context, tips)
        }
        viewModel.setMusicCallBack { type, msg ->
            if (type != MainViewModel.kMusicRenderStart && !msg.isNullOrEmpty()) {
                ToastUtils.showShortToast(context, msg)
            }
        }
        // Registered here and unregistered in onDestroy, so onMedPoint and onMute receive events
        // only during that span.
        EventBus.getDefault().register(this)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.macro_activity_main, BR.viewModel, viewModel)
            .addBindingParam(BR.activity, this)
            .addBindingParam(BR.musicViewModel, viewModel.mMusicBeanModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tapped bar's value replaces the shown meditation value until the next point arrives.
        super.onViewCreated(view, savedInstanceState)
        (binding as MacroActivityMainBinding).barChart.setOnSelectedItemListener { _, selectedData ->
            viewModel.med_value.set(selectedData.y)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        val service = BlueToothService2.getInstance()
        service.unRegisterEegPowerListener(viewModel.onWaveGet)
        service.unRegisterReceiveMsgListener(viewModel.receiveMsgListener)
        // A popup that is still showing is dismissed so it does not outlive the fragment.
        modePopup?.dismiss()
        viewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * A new meditation value: the newest bar of the chart, the value shown, and the input of the
     * smart recommendation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMedPoint(point: MedPoint) {
        val data = ChartData().apply {
            // x is the count before adding, plus one: the first point gets 1 and the fifth gets 5,
            // while each new bar goes to index 0.
            x = barData.size + 1
            y = point.med
            xStr = timeFormat.format(Date())
            valueStr = point.med.toString()
        }
        barData.add(0, data)
        viewModel.chartDataList = barData
        viewModel.med_value.set(point.med)
        (binding as? MacroActivityMainBinding)?.barChart?.setChartData(barData)
        // Called last, once the chart data and med_value hold the new point.
        viewModel.changePressure()
    }

    /**
     * Another album or track is about to play, so the one playing now stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMute(mute: Mute) {
        viewModel.pauseMusic()
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.sdv_menu -> (activity as? MainPageActivity)?.openDrawer()
            // Each pattern button writes a fixed command string through the view model.
            R.id.tv_pattern1 -> viewModel.writeCmd("AA0003000000FF")
            R.id.tv_pattern2 -> viewModel.writeCmd("AA0004000000FF")
            R.id.tv_pattern3 -> viewModel.writeCmd("AA0005000000FF")
            // Each of these controls has two view ids, and both lead to the same action.
            R.id.tv_play_type, R.id.tv_play_type2 -> viewModel.changePlayType()
            // Both dialogs open at the current setting and hand the chosen one back to the view
            // model.
            R.id.tv_time_switch, R.id.tv_time_switch2 ->
                TimeSwitchDialog(requireContext(), viewModel.curTimeSwitch.get()) {
                    viewModel.setCurTimeSwitch(it)
                }.show()
            R.id.tv_play_speed, R.id.tv_play_speed2 ->
                SpeedListDialog(requireContext(), viewModel.curSpeed.get()) {
                    viewModel.curSpeed.set(it)
                }.show()
            R.id.tv_album_list -> startActivity(Intent(requireContext(), AlbumMainActivity::class.java))
            // Lists the current album's tracks; a tapped one plays and the dialog closes.
            R.id.tv_music_list ->
                MusicListDialog(requireContext(), viewModel.mMusicBeanModel.curMusicList) {
                    viewModel.playMusic(it)
                }.show()
            R.id.iv_last_music -> viewModel.previousMusic()
            R.id.iv_next_music -> viewModel.nextMusic()
            // One button toggles: it pauses while music plays and plays otherwise.
            R.id.iv_music_play -> if (viewModel.isMusicPlay()) viewModel.pauseMusic() else viewModel.playMusic()
            R.id.cl_pattern_eeg -> {
                // The popup closes before the mode changes; these two ids come from the popup's
                // layout, whose activity variable is this fragment.
                modePopup?.dismiss()
                viewModel.changePatternToEEG()
            }
            R.id.cl_pattern_massage -> {
                modePopup?.dismiss()
                viewModel.changePatternToMassage()
            }
        }
    }

    /**
     * The EEG or massage choice (change_mode_popup_window_layout), under the mode button.
     */
    fun showModeDialog() {
        val popupBinding = DataBindingUtil.inflate<ChangeModePopupWindowLayoutBinding>(
            LayoutInflater.from(requireContext()), R.layout.change_mode_popup_window_layout, null, false
        )
        popupBinding.setVariable(BR.activity, this)
        popupBinding.setVariable(BR.viewModel, viewModel)
        popupBinding.executePendingBindings()
        // The popup is focusable, and its reference is kept so that onClick and onDestroy can
        // dismiss it.
        modePopup = PopupWindow(
            popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            showAsDropDown(requireView().findViewById(R.id.ll_mode))
        }
    }
}
