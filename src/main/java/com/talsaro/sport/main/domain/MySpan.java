/*
 * One text piece with a color and a bold flag, used by MySpannableStringBuilder.
 */
package com.talsaro.sport.main.domain;

public class MySpan {
    public String spanString;
    public int color;
    public int strLength;
    public boolean isBold;

    public MySpan(String value, int color, boolean isBold) {
        spanString = value;
        this.color = color;
        // The length is taken once, so value must be non-null, and later edits to spanString leave
        // it unchanged.
        strLength = value.length();
        this.isBold = isBold;
    }
}
