/*
 * Drives a verification-code button label with a one-second CountDownTimer and exposes the
 * remaining seconds and the label text as data-binding observables. Each tick writes the whole
 * seconds left and a label such as "59s". Finishing or reset restores the string-resource text and
 * a count of zero. The nested Helper creates instances for the two configured durations, either
 * idle or already started, and its isRunning treats a positive count as running.
 */
package com.dravitro.module.base.util

import android.content.Context
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravitro.module.base.CONFIRM_COUNT_DOWN_TIME
import com.dravitro.module.base.R
import com.dravitro.module.base.VERIFY_CODE_COUNT_DOWN_TIME

class VerifyCodeHelper(context: Context, millisInFuture: Long, private val onFinish: (() -> Unit)? = null) :
    CountDownTimer(millisInFuture, 1000) {

    /**
     * Read once at construction, so the idle label does not follow later resource changes.
     */
    private var defaultText: String =
        context.resources.getString(R.string.base_send_verify_code)
    /**
     * Zero means idle, and isRunning depends on this.
     */
    val countDown: ObservableInt = ObservableInt(0)
    val verifyCodeText: ObservableField<String> = ObservableField(defaultText)

    override fun onFinish() {
        countDown.set(0)
        verifyCodeText.set(defaultText)
        // The callback runs after the observables are reset, so it sees the idle state.
        onFinish?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the value, so a tick at 59,900 ms left shows 59.
        countDown.set((millisUntilFinished / 1000L).toInt())
        verifyCodeText.set("${countDown.get()}s")
    }

    fun reset(){
        // Cancelling first keeps pending ticks from overwriting the restored text; the onFinish
        // callback is not invoked here.
        cancel()
        countDown.set(0)
        verifyCodeText.set(defaultText)
    }

    object Helper {
        @JvmStatic
        fun confirm(context: Context, onFinish: (() -> Unit)? = null): VerifyCodeHelper {
            return create(context, CONFIRM_COUNT_DOWN_TIME, onFinish)
        }

        @JvmStatic
        fun confirmStart(context: Context, onFinish: (() -> Unit)? = null): VerifyCodeHelper {
            return start(context, CONFIRM_COUNT_DOWN_TIME, onFinish)
        }

        @JvmStatic
        fun create(
            context: Context,
            millisInFuture: Long,
            onFinish: (() -> Unit)? = null
        ): VerifyCodeHelper {
            return VerifyCodeHelper(context, millisInFuture, onFinish)
        }

        @JvmStatic
        fun VerifyCodeHelper?.isRunning():Boolean{
            // A null helper and a count of zero both give false, and the count is zero after reset
            // or finish.
            return this?.let { countDown.get() > 0 } ?: false
        }

        @JvmStatic
        fun start(
            context: Context,
            millisInFuture: Long,
            onFinish: (() -> Unit)? = null
        ): VerifyCodeHelper {
            // CountDownTimer.start returns the same timer, so the cast yields the newly created
            // helper.
            return create(context, millisInFuture, onFinish).start() as VerifyCodeHelper
        }

        @JvmStatic
        fun verifyCode(context: Context, onFinish: (() -> Unit)? = null): VerifyCodeHelper {
            return create(context, VERIFY_CODE_COUNT_DOWN_TIME, onFinish)
        }

        @JvmStatic
        fun verifyCodeStart(context: Context, onFinish: (() -> Unit)? = null): VerifyCodeHelper {
            return start(context, VERIFY_CODE_COUNT_DOWN_TIME, onFinish)
        }
    }

}
