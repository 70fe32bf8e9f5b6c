// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): a part of a chart that
// can be turned off, with its text colour and size (size in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Unlike MPAndroidChart, there is no 6 to 24 clamp or pixel conversion.
     */
    public void setTextSize(float size) {
        textSize = size;
    }
}
