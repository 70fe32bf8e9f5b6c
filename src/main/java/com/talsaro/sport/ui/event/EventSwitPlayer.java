/*
 * Has no fields; only its type carries meaning.
 */
package com.talsaro.sport.ui.event;

/**
 * 是否显示头条切换按钮，默认影藏
 */
public class EventSwitPlayer {
    public EventSwitPlayer() {
    }
}
