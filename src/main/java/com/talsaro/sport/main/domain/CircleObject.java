package com.talsaro.sport.main.domain;

/**
 * One sport circle in a CircleResult list.
 */
public class CircleObject {
	private String title;

	public String getTitle() {
		return title;
	}
}
