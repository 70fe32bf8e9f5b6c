/*
 * Reminder modes: none, popup or notify.
 */
package com.talsaro.sport.run.deamon;

public enum RemindType {
	None,
	Popup,
	Notify
}
