/*
 * Checkable button that exposes an id and reports check changes.
 */
package com.talsaro.sport.ui.widget;

import android.widget.Checkable;

public interface MyRadioBn extends Checkable {
    public int getId();
    public void setOnChangedListener(MyRadioChangedListener listener);
}
