/*
 * Holds one message string in a public, mutable field.
 */
package com.talsaro.common.error;

public class EventLog
{
	public String msg;

	public EventLog(final String msg) {
		this.msg = msg;
	}
}
