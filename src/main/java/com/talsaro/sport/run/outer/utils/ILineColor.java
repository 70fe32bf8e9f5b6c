/*
 * Maps a speed between a minimum and a maximum to an ARGB track color, and shares one fixed track
 * color.
 */
package com.talsaro.sport.run.outer.utils;

import android.graphics.Color;

public interface ILineColor {
    /**
     * 获取当前速度对应的分段渐变色的颜色值
     * @param speed
     * @return 颜色值
     */
    int getColorBySpeed(double fixMinSpeed, double fixMaxSpeed, double speed);

    int gCloudTrackColor = Color.argb(255,77,199,155);
}
