/*
 * Supplies the data-binding adapters for the main screen, turning view-model values into images,
 * text and compound drawables on AppCompat views. Generated binding code calls each static method
 * whenever its bound expression changes, so each one has to cope with null or out-of-range input.
 * Most fall back to a default image or label. bindSwitchPatternToast is the only adapter with
 * timing: it shows a short notice and posts a delayed hide on the main looper.
 */
package com.talsaro.app_macrotellect.main

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.talsaro.app_macrotellect.model.MainMusicModel
import com.talsaro.app_macrotellect.utils.StrFormatUtil
import com.talsaro.app_macrotellect.view.widget.timeswitch.TimeSwitchBean
import com.talsaro.app_macrotellect.viewmodel.MainViewModel
import com.talsaro.macrotellectlink.R
import com.talsaro.sport.common.YDLog
import java.text.DecimalFormat

object MainBindAdapter {

    @JvmStatic
    @BindingAdapter("bindBatteryImage")
    fun bindBatteryImage(view: AppCompatImageView, battery: Int?) {
        YDLog.logDebegV2("MainBindAdapter", "bindBatteryImage battery : $battery")
        // Ranges are checked top down: 100 gives full, 85 gives green, 50 yellow and 10 red. A
        // value of 0, null, a negative value or anything above 100 falls through to the empty
        // image.
        val batteryDrawable =
            if (battery == 100) R.mipmap.ic_battery_full
            else if (battery != null && battery in 80..99) R.mipmap.ic_battery_green
            else if (battery != null && battery in 21..79) R.mipmap.ic_battery_yellow
            else if (battery != null && battery in 1..20) R.mipmap.ic_battery_red
            else R.mipmap.ic_battery_empty
        view.setBackgroundResource(batteryDrawable)
    }

    @JvmStatic
    @BindingAdapter("bindBatteryText")
    fun bindBatteryText(view: AppCompatTextView, battery: Int?) {
        YDLog.logDebegV2("MainBindAdapter", "bindBatteryText battery : $battery")
        // A null or out-of-range value makes this test false, so the view keeps whatever text it
        // had; 42 is shown as 42%.
        if (battery in 0..100) {
            view.text = "$battery%"
        }
    }

    @JvmStatic
    @BindingAdapter("bindPlayTypeDrawable")
    fun bindPlayTypeDrawable(view: AppCompatTextView, playType: Int?) {
        // An unknown or null play type falls back to the list-loop icon, which matches the
        // fallback text in bindPlayTypeText.
        val drawable = when (playType) {
            MainMusicModel.TYPE_SINGLE_LOOP -> view.context.getDrawable(R.mipmap.ic_main_single_loop)
            MainMusicModel.TYPE_RANDOM -> view.context.getDrawable(R.mipmap.ic_main_random)
            MainMusicModel.TYPE_LIST_LOOP -> view.context.getDrawable(R.mipmap.ic_main_list_loop)
            MainMusicModel.TYPE_SMART_RECOMMEND -> view.context.getDrawable(R.mipmap.ic_main_smart_recommed)
            else -> view.context.getDrawable(R.mipmap.ic_main_list_loop)
        }
        // setCompoundDrawables draws each drawable at its own bounds, so the bounds are set to the
        // intrinsic size first; without this the icon would not appear.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        view.setCompoundDrawables(null, drawable, null, null)
    }

    @JvmStatic
    @BindingAdapter("bindPlayTypeText")
    fun bindPlayTypeText(view: AppCompatTextView, playType: Int?) {
        val text = when (playType) {
            MainMusicModel.TYPE_SINGLE_LOOP -> "单曲循环"
            MainMusicModel.TYPE_RANDOM -> "随机播放"
            MainMusicModel.TYPE_LIST_LOOP -> "列表循环"
            MainMusicModel.TYPE_SMART_RECOMMEND -> "智能推荐"
            else -> "列表循环"
        }
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("bindSpeedText")
    fun bindSpeedText(view: AppCompatTextView, speed: Float) {
        // Formats to one decimal place, so 2f becomes 2.0 and 1.5f stays 1.5; the result then
        // fills the placeholder in the speed string resource.
        val df = DecimalFormat("0.0")
        val str = String.format(view.context.getString(R.string.speed), df.format(speed))
        view.text = str
    }

    @JvmStatic
    @BindingAdapter("bindSwitchPatternToast")
    fun bindSwitchPatternToast(view: AppCompatTextView, viewModel: MainViewModel) {
        val mode = viewModel.pattern.get()
        val massageMode = viewModel.modeMassage.get()

        // ①要显示的 icon
        val resIcon = when {
            mode == MainViewModel.PATTERN_EEG -> R.mipmap.ic_pattern_eeg
            mode == MainViewModel.PATTERN_MASSAGE -> R.mipmap.ic_pattern_massage
            massageMode == MainViewModel.MODE_MASSAGE1 -> R.mipmap.ic_pattern1
            massageMode == MainViewModel.MODE_MASSAGE2 -> R.mipmap.ic_pattern2
            massageMode == MainViewModel.MODE_MASSAGE3 -> R.mipmap.ic_pattern3
            else -> null
        }

        // 如果没有要显示的 icon 就直接返回
        if (resIcon == null) {
            view.visibility = View.GONE
            return
        }

        // 动态设置 icon
        val drawable = ContextCompat.getDrawable(view.context, resIcon)
        drawable?.setBounds(0, 0, view.lineHeight, view.lineHeight)
        view.setCompoundDrawables(drawable, null, null, null)
        // ③要显示的 text
        val resText = when {
            mode == MainViewModel.PATTERN_EEG -> R.string.switch_to_pattern_eeg
            mode == MainViewModel.PATTERN_MASSAGE -> R.string.switch_to_pattern_massage
            massageMode == MainViewModel.MODE_MASSAGE1 -> R.string.pattern_sleep
            massageMode == MainViewModel.MODE_MASSAGE2 -> R.string.pattern_comfortable
            massageMode == MainViewModel.MODE_MASSAGE3 -> R.string.pattern_unpack
            else -> null
        }
        // 没有要显示的 text 时文字置空
        val strText = if (resText == null) null else view.context.getString(resText)
        view.text = strText
        view.visibility = View.VISIBLE

        // Hides the notice two seconds after it is shown; the hide is posted to the main looper so
        // that it touches the view on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            { view.visibility = View.GONE },
            2000
        )
    }

    @JvmStatic
    @BindingAdapter("timeSwitch")
    fun bindTimeSwitchText(view: AppCompatTextView, timeSwitchBean: TimeSwitchBean?) {
        // A null bean leaves the text unchanged. Both timed types show showValue as a formatted
        // time, and any other type gets the fixed label.
        timeSwitchBean?.let {
            if (it.type == MainMusicModel.TYPE_TIME_SECONDS) {
                view.text = StrFormatUtil.formatTimeStr(it.showValue.toLong())
            } else if (it.type == MainMusicModel.TYPE_TIME_COUNT) {
                view.text = StrFormatUtil.formatTimeStr(it.showValue.toLong())
            } else {
                view.text = "定时关闭"
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindDrawableTopCompat")
    fun AppCompatTextView.setDrawableTopCompat(resId: Int) {
        val drawableTop = ContextCompat.getDrawable(context, resId)
        setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null)
    }

    @JvmStatic
    @BindingAdapter("bindTextColor")
    fun AppCompatTextView.setTextColor(resId: Int) {
        setTextColor(ContextCompat.getColor(context, resId))
    }
}
