/*
 * Event holding a single status string for web sharing.
 */
package com.talsaro.sport.common;

public class EventWebShare {

	public String status;

	public EventWebShare(String status){
		this.status = status;
	}
}
