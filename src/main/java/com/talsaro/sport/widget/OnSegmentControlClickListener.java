package com.talsaro.sport.widget;

/**
 * Callback contract taking the position of a clicked segment.
 */
public interface OnSegmentControlClickListener {
    void onSegmentControlClick(int position);
}
