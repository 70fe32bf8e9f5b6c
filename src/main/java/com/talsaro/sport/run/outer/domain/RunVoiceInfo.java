/*
 * Caches voice-report settings and per-run progress values, loading each one on first read.
 * Progress values are the previous kilometre, its timestamp, the last-kilometre value, and break
 * time and distance. They are read from the multi-process preferences, and their setters write
 * both the field and the store. Report type, report value and the four limits come from Configs
 * and have no setters. A field still at -1, or null or empty for the strings, means "not loaded
 * yet".
 */
package com.talsaro.sport.run.outer.domain;

import android.text.TextUtils;

import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;

/**
 * 语音播报信息(兼容)
 * 
 *
 */
public class RunVoiceInfo {

	/**
	 * Stays null until the first getVoiceReportType call fills it from Configs.
	 */
	private String voiceReportType;
	private String voiceReportValue;

	/**
	 * -1 is the "not loaded" marker. The preference default is 0, so a value that was never stored
	 * loads as 0. A stored -1 cannot be told apart from "not loaded" and is re-read on every get.
	 */
	private int prevKMTimestamp = -1;// 上一公里时间
	private int preLastOneKm = -1;
	private int prevKM = -1;

	private int breakTime = -1;// 中断时间(实时跑步)
	private int breakDis = -1;// 中断距离(实时跑步)

	/**
	 * Once loaded from Configs, these limits stay fixed for the life of this object.
	 */
	private int outRunDisMax = -1;
	private int ridingDisMax = -1;

	private int outRunTsMax = -1;
	private int ridingTsMax = -1;

	public int getBreakDis() {
		// First read loads from the "break_dis_record" preference, the same key setBreakDis
		// writes.
		if (breakDis == -1) {
			breakDis = AppInstance.mulProcessPreferences().getInt(
					"break_dis_record", 0);
		}
		return breakDis;
	}

	public int getBreakTime() {
		if (breakTime == -1) {
			breakTime = AppInstance.mulProcessPreferences().getInt(
					"break_time_record", 0);
		}
		return breakTime;
	}

	public int getOutRunDisMax() {
		if (outRunDisMax == -1) {
			outRunDisMax = Configs.getInstance().getOutRunDisMax();
		}
		return outRunDisMax;
	}

	public int getOutRunTsMax() {
		if (outRunTsMax == -1) {
			outRunTsMax = Configs.getInstance().getOutRunTsMax();
		}
		return outRunTsMax;
	}

	public int getPreLastOneKm() {
		if (preLastOneKm == -1) {
			preLastOneKm = AppInstance.mulProcessPreferences().getInt(
					"pre_last_one_km", 0);
		}
		return preLastOneKm;
	}

	public int getPrevKM() {
		if (prevKM == -1) {
			prevKM = AppInstance.mulProcessPreferences().getInt(
					"pre_km", 0);
		}
		return prevKM;
	}

	public int getPrevKMTimestamp() {
		if (prevKMTimestamp == -1) {
			prevKMTimestamp = AppInstance.mulProcessPreferences().getInt(
					"cost_time", 0);
		}
		return prevKMTimestamp;
	}

	public int getRidingDisMax() {
		if (ridingDisMax == -1) {
			ridingDisMax = Configs.getInstance().getRidingDisMax();
		}
		return ridingDisMax;
	}

	public int getRidingTsMax() {
		if (ridingTsMax == -1) {
			ridingTsMax = Configs.getInstance().getRidingTsMax();
		}
		return ridingTsMax;
	}

	public String getVoiceReportType() {
		if (voiceReportType == null) {
			voiceReportType = Configs.getInstance().getVoiceBroType();
		}
		return voiceReportType;
	}

	public String getVoiceReportValue() {
		// The check uses isEmpty, so an empty string as well as null is re-fetched from Configs on
		// every call. voiceReportType is re-fetched only when null.
		if (TextUtils.isEmpty(voiceReportValue)) {
			voiceReportValue = Configs.getInstance().getVoiceBroValue();
		}
		return voiceReportValue;
	}

	/**
	 * Writes the cache field and the shared preference together, so a later get in this or another
	 * process sees the new value.
	 */
	public void setBreakDis(int breakDis) {
		this.breakDis = breakDis;
		AppInstance.mulProcessPreferences().setInt(
				"break_dis_record", breakDis);
	}

	public void setBreakTime(int breakTime) {
		this.breakTime = breakTime;
		AppInstance.mulProcessPreferences().setInt(
				"break_time_record", breakTime);
	}

	public void setPreLastOneKm(int preLastOneKm) {
		this.preLastOneKm = preLastOneKm;
		AppInstance.mulProcessPreferences().setInt(
				"pre_last_one_km", preLastOneKm);
	}

	public void setPrevKM(int prevKM) {
		this.prevKM = prevKM;
		AppInstance.mulProcessPreferences().setInt(
				"pre_km", prevKM);
	}

	/**
	 * The per-kilometre timestamp is stored under the "cost_time" key, which getPrevKMTimestamp
	 * reads.
	 */
	public void setPrevKMTimestamp(int prevKMTimestamp) {
		this.prevKMTimestamp = prevKMTimestamp;
		AppInstance.mulProcessPreferences().setInt(
				"cost_time", prevKMTimestamp);
	}

}
