package com.talsaro.sport.person.domain;

import java.io.Serializable;

public class WeekReport implements Serializable{

	private String msg;
	private int week_cnt; 
	
	
	public String getMsg() {
		return msg;
	}
	public int getWeek_cnt() {
		return week_cnt;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setWeek_cnt(int week_cnt) {
		this.week_cnt = week_cnt;
	}
	
	@Override
	public String toString() {
		return "WeekReport [msg=" + msg + ", week_cnt=" + week_cnt + "]";
	}
	
	
}
