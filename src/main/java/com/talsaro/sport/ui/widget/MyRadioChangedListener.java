/*
 * Callback through which a MyRadioBn reports its new checked state.
 */
package com.talsaro.sport.ui.widget;

public interface MyRadioChangedListener {
    public void onRadioBnCheckChanged(MyRadioBn bn, boolean isChecked);
}
