package com.dravitro.module.lib.wheelpicker;

/**********************
 * @Description: WheelPicker 内部Debug 接口
 ***********************/
public interface IDebug {
    /**
     * Set debug flag
     *
     * @param debug flag
     */
    void setDebug(boolean debug);
}
