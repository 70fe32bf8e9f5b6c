/*
 * Plain holder for one pace entry: a float distance, an int time, and the text fields hint, pace,
 * speek and timeKm. Each field is set and read through a matching accessor with no checks or
 * conversion.
 */
package com.talsaro.sport.run.outer.domain;

public class PaceItem {
	private float distance;
	private String hint;
	/**
	 * Kept as an int, while the related timeKm value is held separately as ready-made text.
	 */
	private int time;
	private String pace;
	private String speek;
	private String timeKm;

	public float getDistance() {
		return distance;
	}

	public String getHint() {
		return hint;
	}

	public String getPace() {
		return pace;
	}

	public String getSpeek() {
		return speek;
	}

	public int getTime() {
		return time;
	}
	
	public String getTimeKm() {
		return timeKm;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setPace(String pace) {
		this.pace = pace;
	}

	public void setSpeek(String speek) {
		this.speek = speek;
	}

	public void setTime(int time) {
		this.time = time;
	}
	
	public void setTimeKm(String timeKm) {
		this.timeKm = timeKm;
	}

	/**
	 * timeKm is not part of this text.
	 */
	@Override
	public String toString() {
		return "PaceItem [distance=" + distance + ", hint=" + hint + ", time="
				+ time + ", pace=" + pace + ", speek=" + speek + "]";
	}

}
