/*
 * Mutable record of one peak value, holding an int point, a series counter, a type code, a speed,
 * an altitude and a GPS point. Callers either store the series directly with setSeries or raise it
 * one step at a time with incSeries.
 */
package com.talsaro.sport.run.outer.domain;

import com.talsaro.sport.run.outer.db.CGPSPoint;

public class Peakvalue {

	private int point;
	private int series;
	private int type;
	private float speed;
	private float altitude;
	private CGPSPoint gpsPoint;
	
	public float getAltitude() {
		return altitude;
	}
	public CGPSPoint getGpsPoint() {
		return gpsPoint;
	}
	public int getPoint() {
		return point;
	}
	public int getSeries() {
		return series;
	}
	public float getSpeed() {
		return speed;
	}
	public int getType() {
		return type;
	}
	
	/**
	 * Adds one to series in place, so repeated calls count up from whatever setSeries last stored,
	 * or from 0 on a new object; three calls on a fresh object leave series at 3.
	 */
	public void incSeries() {
		this.series ++ ;
	}

	public void setAltitude(float altitude) {
		this.altitude = altitude;
	}
	public void setGpsPoint(CGPSPoint gpsPoint) {
		this.gpsPoint = gpsPoint;
	}
	public void setPoint(int point) {
		this.point = point;
	}
	public void setSeries(int series) {
		this.series = series;
	}
	public void setSpeed(float speed) {
		this.speed = speed;
	}
	public void setType(int type) {
		this.type = type;
	}
	@Override
	public String toString() {
		return "Peakvalue [point=" + point + ", series=" + series + ", type="
				+ type + ", speed=" + speed + ", altitude=" + altitude
				+ ", gpsPoint=" + gpsPoint + "]";
	}
	
}
