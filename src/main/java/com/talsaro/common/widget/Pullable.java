package com.talsaro.common.widget;

/**
 * A scrolling view that tells a pull-to-refresh parent when it is at its top or its bottom.
 */
public interface Pullable {
    /**
     * True only when the content is at its top, so a pull down may start.
     */
    boolean canPullDown();

    /**
     * True only when the content is at its bottom.
     */
    boolean canPullUp();
}
