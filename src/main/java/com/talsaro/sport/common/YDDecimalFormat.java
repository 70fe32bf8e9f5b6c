/*
 * A DecimalFormat whose rounding mode is fixed at construction: truncation by default, HALF_UP on
 * request; with pattern "0.0", 1.29 gives 1.2 or 1.3.
 */
package com.talsaro.sport.common;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class YDDecimalFormat extends DecimalFormat{

    public YDDecimalFormat(String pattern) {
        this(pattern, false);
    }

    public YDDecimalFormat(String pattern, boolean bRounding) {
        super(pattern);
        // 有四舍五入的需求，默认为不四舍五入即RoundingMode.DOWN模式
        super.setRoundingMode(bRounding ? RoundingMode.HALF_UP : RoundingMode.DOWN);
    }
}
