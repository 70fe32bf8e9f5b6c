package com.talsaro.sport.common.widget;

import androidx.viewpager.widget.ViewPager;

/**
 * Page changes of a SportViewPager.
 */
public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
}
