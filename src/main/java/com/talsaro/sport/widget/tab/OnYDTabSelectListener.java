/*
 * Callback that receives a tab position when a tab is selected or reselected.
 */
package com.talsaro.sport.widget.tab;

public interface OnYDTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
