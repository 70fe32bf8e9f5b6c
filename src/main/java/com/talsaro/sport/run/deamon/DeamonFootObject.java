/*
 * Represents one timed activity segment for a runner: start and end times in seconds, an activity
 * type that starts as still, a measure and a calorie figure. generateCal fills in the calories
 * from StepMeterConfig according to the type. toString renders the times as dates, and compareTo
 * orders segments by start time, then end time. clone copies only the times, type, measure and
 * runner id, so the copy's rowid, status, calories and tableName keep their defaults.
 */
package com.talsaro.sport.run.deamon;

import com.talsaro.sport.common.StepMeterConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DeamonFootObject implements Comparable<DeamonFootObject>, Cloneable {

	/**
	 * toString and the timeline adapter multiply this by 1000 to get milliseconds for Date
	 * formatting.
	 */
	private long startTime;// 秒
	private long endTime;
	private FootType footType = FootType.still;
	private long measure;
	private int rowid;
	private int runnerId;
	private int status;
	private float calories;
	public String tableName = null;

	/**
	 * Reads the argument, not the measure field. Walk uses getWalkCalories, and the three running
	 * types use getRunCalories with measure narrowed to int. Any other type leaves calories
	 * unchanged.
	 */
	public void generateCal(long measure) {
		if(footType == FootType.walk)
			this.calories = (float) StepMeterConfig.getInstance().getWalkCalories(measure);
		else if(footType == FootType.run || footType == FootType.innerRun ||footType==FootType.outterRun)
			this.calories = (float) StepMeterConfig.getInstance().getRunCalories((int)measure);
	}

	public float getCalories() {
		return calories;
	}

	public long getEndTime() {
		return endTime;
	}

	public FootType getFootType() {
		return footType;
	}

	public long getMeasure() {
		return measure;
	}
 
	public int getRowid() {
		return rowid;
	}

	public int getRunnerId() {
		return runnerId;
	}

	public long getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	public void setCalories(float calories) {
		this.calories = calories;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setFootType(FootType footType) {
		this.footType = footType;
	}

	public void setMeasure(long measure) {
		this.measure = measure;
	}

	public void setRowid(int rowid) {
		this.rowid = rowid;
	}

	public void setRunnerId(int runnerId) {
		this.runnerId = runnerId;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	private static final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd hh:mm:ss");
	@Override
	public String toString(){
		// costTime is end minus start, so a segment from 100 to 1900 prints costTime=1800.
		return String.format("[(%s--%s), %s, measure=%s, runnerId=%s,costTime=%s]",dateFormat.format(startTime*1000),dateFormat.format(endTime*1000),
				this.footType, measure,this.runnerId,this.endTime - this.startTime);
	}
	
	@Override
	public DeamonFootObject clone() {
		DeamonFootObject o = new DeamonFootObject();
		o.setStartTime(this.startTime);
		o.setEndTime(this.endTime);
		o.setFootType(this.footType);
		o.setMeasure(this.measure);
		o.setRunnerId(this.runnerId);
		return o;
	}
	@Override
	public int compareTo(DeamonFootObject o) {
			// equals is not overridden here, so this shortcut fires only for the same instance.
			// Distinct objects with equal start and end times still reach 0 further down.
			if(equals(o)) return 0;
			else if(this.startTime > o.startTime) return 1;
			else if(this.startTime<o.startTime) return -1;
			else {
				if(this.endTime> o.endTime) return 1;
				else if(this.endTime<o.endTime) return -1;
				return 0;
			}
	}
}
