/*
 * Describes one tab for a tab bar: a drawable resource id for the selected and unselected states,
 * and its title text.
 */
package com.talsaro.sport.widget.tab;

import androidx.annotation.DrawableRes;

public interface BaseTabEntity {

    /**
     * 选中时的图标
     *
     */
    @DrawableRes
    int getTabSelectedIcon();

    /**
     * 未选中时的图标
     *
     */
    @DrawableRes
    int getTabUnselectedIcon();

    /**
     * 标题
     *
     */
    String getTabTitle();
}
