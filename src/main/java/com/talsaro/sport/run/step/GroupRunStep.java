/*
 * Holds one entry of grouped run-step statistics as a plain mutable bean: caloric, day, distance,
 * step, time and userPeak, each with its own getter and setter. Instances are what the infos list
 * of UserGroupRunStepInfo holds. toString prints every field on one line, with time first and the
 * rest in a different order from the declarations.
 */
package com.talsaro.sport.run.step;

public class GroupRunStep {

	int caloric;
	String day;
	double distance;
	int step;
	long time;
	String userPeak;
	
	public int getCaloric() {
		return caloric;
	}
	public String getDay() {
		return day;
	}
	public double getDistance() {
		return distance;
	}
	public int getStep() {
		return step;
	}
	public long getTime() {
		return time;
	}
	public String getUserPeak() {
		return userPeak;
	}
	public void setCaloric(int caloric) {
		this.caloric = caloric;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public void setDistance(double distance) {
		this.distance = distance;
	}
	public void setStep(int step) {
		this.step = step;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setUserPeak(String userPeak) {
		this.userPeak = userPeak;
	}
	@Override
	public String toString() {
		return "GroupRunStep [time=" + time + ", day=" + day + ", step="
				+ step + ", distance=" + distance + ", caloric=" + caloric
				+ ", userPeak=" + userPeak + "]";
	}
	
	
}
