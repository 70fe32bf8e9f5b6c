/*
 * Mutable holder that groups an x value, the current distance and elapsed time, a GPS point, a
 * per-kilometre pace string, the total cost time, speed, the maximum time and distance, and a free
 * text label. Fields are filled and read only through plain accessors, and toString prints a
 * subset of them.
 */
package com.talsaro.sport.run.outer.domain;

import com.talsaro.sport.run.outer.db.CGPSPoint;

public class LineObject {
	private float x;
	private float curKm;
	private float curCostTime;
	private CGPSPoint gpsPoint;
	private String kmVagSpeed;//公里平均配速的时间
	private long costAllTime;
	private float speed;
	/**
	 * Read and written only through getRunMaxCostTime and setRunMaxCostTime; no accessor carries
	 * this field's own name.
	 */
	private float runMaxPaceTime;// 最大用时
	private float runMaxKm;// 最大公里数
	private String str;
	
	public long getCostAllTime() {
		return costAllTime;
	}
	public float getCurCostTime() {
		return curCostTime;
	}
	public float getCurKm() {
		return curKm;
	}
	public CGPSPoint getGpsPoint() {
		return gpsPoint;
	}
	public String getKmVagSpeed() {
		return kmVagSpeed;
	}
	public float getRunMaxCostTime() {
		return runMaxPaceTime;
	}
	public float getRunMaxKm() {
		return runMaxKm;
	}
	public float getSpeed() {
		return speed;
	}
	public String getStr() {
		return str;
	}
	public float getX() {
		return x;
	}
	public void setCostAllTime(long costAllTime) {
		this.costAllTime = costAllTime;
	}
	public void setCurCostTime(float curCostTime) {
		this.curCostTime = curCostTime;
	}
	public void setCurKm(float curKm) {
		this.curKm = curKm;
	}
	public void setGpsPoint(CGPSPoint gpsPoint) {
		this.gpsPoint = gpsPoint;
	}
	public void setKmVagSpeed(String kmVagSpeed) {
		this.kmVagSpeed = kmVagSpeed;
	}
	public void setRunMaxCostTime(float runMaxCostTime) {
		this.runMaxPaceTime = runMaxCostTime;
	}
	public void setRunMaxKm(float runMaxKm) {
		this.runMaxKm = runMaxKm;
	}
	public void setSpeed(float speed) {
		this.speed = speed;
	}
	public void setStr(String str) {
		this.str = str;
	}
	public void setX(float x) {
		this.x = x;
	}
	/**
	 * Prints only x, str, speed, gpsPoint, kmVagSpeed and costAllTime; curKm, curCostTime,
	 * runMaxPaceTime and runMaxKm do not appear in the text.
	 */
	@Override
	public String toString() {
		return "LineObject{" +
				"x=" + x +
				", str='" + str + '\'' +
				", speed=" + speed +
				", gpsPoint=" + gpsPoint +
				", kmVagSpeed='" + kmVagSpeed + '\'' +
				", costAllTime=" + costAllTime +
				'}';
	}
}
