/*
 * Holds no data; an instance signals by type alone.
 */
package com.talsaro.sport.ui.event;

public class SyncShoesEvent {

    public SyncShoesEvent() {
    }
}
