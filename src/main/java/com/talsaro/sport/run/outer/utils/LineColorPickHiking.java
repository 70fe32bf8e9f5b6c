/*
 * Maps a speed's position between minSpeed and maxSpeed onto an 81-step color ramp, where each
 * step lowers red by 3, lowers green by 0.3 and raises blue by 2.
 */
package com.talsaro.sport.run.outer.utils;

import android.graphics.Color;

import java.util.ArrayList;

public class LineColorPickHiking implements ILineColor {
    public final static ArrayList<Integer> colorPanelList = new ArrayList<>();

    /**
     * The list is static, so each new instance adds another 81 entries; lookups read only indexes
     * 0 to 80.
     */
    public LineColorPickHiking() {
        for (int i = 0; i <= 80; i++) {
            colorPanelList.add(Color.argb(255, 255 - i * 3, (int) (244.0F - i * 0.3F), i * 2));
        }
    }

    @Override
    public int getColorBySpeed(double minSpeed, double maxSpeed, double speed) {
        // Example: min 0, max 10 and speed 5 give index 40; results outside the range are clamped
        // to 0 or 80.
        int index = (int) ((speed - minSpeed) / (maxSpeed - minSpeed) * 81.0);
        if (index < 0) index = 0;
        if (index >= 81) index = 80;
        return colorPanelList.get(index);
    }
}
