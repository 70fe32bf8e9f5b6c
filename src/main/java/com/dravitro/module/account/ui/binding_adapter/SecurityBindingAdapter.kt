package com.dravitro.module.account.ui.binding_adapter

import android.util.TypedValue
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dravitro.module.base.util.getPhoneNum

/**
 * Binding adapters of the security centre: an item shows its value, or its hint when unset.
 */
object SecurityBindingAdapter {

    /**
     * The bound phone number, masked.
     */
    @JvmStatic
    @BindingAdapter("bindSecurityText")
    fun bindSecurityText(view: TextView, phoneNum: String?) {
        // Null or blank shows nothing, so the hint is left; only a real number is masked.
        view.text = if (phoneNum.isNullOrBlank()) "" else phoneNum.getPhoneNum()
    }

    /**
     * A set value reads larger than the hint of an unset one.
     */
    @JvmStatic
    @BindingAdapter("bindSecurityTextSize")
    fun bindSecurityTextSize(view: TextView, value: String?) {
        // Blank counts as unset: 13sp for the hint, 15sp for a set value.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (value.isNullOrBlank()) 13f else 15f)
    }
}
