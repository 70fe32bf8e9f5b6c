/*
 * Adds no behaviour to ViewPager: both constructors pass straight to the base, and the
 * two-argument one serves layout inflation.
 */
package com.talsaro.sport.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the sport screens.
 */
public class SportViewPager extends ViewPager {
    public SportViewPager(Context context) {
        super(context);
    }

    public SportViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
