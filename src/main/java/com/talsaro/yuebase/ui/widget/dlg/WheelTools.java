package com.talsaro.yuebase.ui.widget.dlg;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Gives the wheels of the select dialogs their common look.
 */
public class WheelTools {
    public static void initDlgWheelView(WheelPicker wheel) {
        // Curved draws the items as if on a turning drum.
        wheel.setCurved(true);
    }
}
