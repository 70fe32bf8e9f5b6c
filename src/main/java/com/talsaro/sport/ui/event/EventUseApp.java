/*
 * Empty class whose type alone serves as the event.
 */
package com.talsaro.sport.ui.event;

public class EventUseApp {
}
