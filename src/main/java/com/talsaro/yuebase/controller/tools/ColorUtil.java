/*
 * Blends two ARGB colors channel by channel by a fraction; the Context overload first resolves
 * color resource IDs.
 */
package com.talsaro.yuebase.controller.tools;

import android.content.Context;

public class ColorUtil {

    /**
     * startValue and endValue here are color resource IDs, not color values.
     */
    public static int getNewColorByStartEndColor(Context context, float fraction, int startValue, int endValue) {
        return ColorUtil.evaluate(fraction, context.getResources().getColor(startValue), context.getResources()
                .getColor(endValue));
    }

    /**
     * 根据fraction值来计算当前的颜色。
     */
    public static int evaluate(float fraction, int startValue, int endValue) {
        // With fraction 0.5, start 0xFF000000 and end 0xFFFFFFFF, each RGB channel becomes 0 +
        // (int)(127.5) = 127, giving 0xFF7F7F7F; the cast truncates toward zero.
        int startA = (startValue >> 24) & 0xFF;
        int startR = (startValue >> 16) & 0xFF;
        int startG = (startValue >> 8) & 0xFF;
        int startB = (startValue) & 0xFF;

        int endA = (endValue >> 24) & 0xFF;
        int endR = (endValue >> 16) & 0xFF;
        int endG = (endValue >> 8) & 0xFF;
        int endB = (endValue) & 0xFF;

        // 用最开始输入的参数fraction乘以起始值a与终止值b的差值并取整后加上a，得到对应fraction这个比例的一个中间值
        return (startA + (int) (fraction * (endA - startA))) << 24 | (startR + (int) (fraction * (endR - startR))) << 16
                | (startG + (int) (fraction * (endG - startG))) << 8 | (startB + (int) (fraction * (endB - startB)));
    }

}
