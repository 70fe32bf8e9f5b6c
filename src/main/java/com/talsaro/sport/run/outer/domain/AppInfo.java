/*
 * Holds one memory sample: the system memory as an ActivityManager.MemoryInfo object, the app's
 * own memory as text, and a long time value. Each part is filled through its setter and printed
 * together by toString.
 */
package com.talsaro.sport.run.outer.domain;

import android.app.ActivityManager;

public class AppInfo {
	private ActivityManager.MemoryInfo systemMemory;
	private String appMemory;
	private long time;
	
	public String getAppMemory() {
		return appMemory;
	}
	public ActivityManager.MemoryInfo getSystemMemory() {
		return systemMemory;
	}
	public long getTime() {
		return time;
	}
	public void setAppMemory(String appMemory) {
		this.appMemory = appMemory;
	}
	public void setSystemMemory(ActivityManager.MemoryInfo systemMemory) {
		this.systemMemory = systemMemory;
	}
	public void setTime(long time) {
		this.time = time;
	}
	@Override
	public String toString() {
		return "AppInfo [systemMemory=" + systemMemory + ", appMemory="
				+ appMemory + ", time=" + time + "]";
	}
	
	
}
