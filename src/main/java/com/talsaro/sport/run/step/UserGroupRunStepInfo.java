/*
 * Bundles a code and msg with cnt, flag and an infos list of GroupRunStep entries. Nothing here
 * parses input: callers fill it through the setters. infos stays null until setInfos is called, so
 * readers must check it before iterating.
 */
package com.talsaro.sport.run.step;

import java.util.List;

public class UserGroupRunStepInfo {

	private int cnt;
	int code;
	private int flag;
	List<GroupRunStep> infos;
	String msg;
	public int getCnt() {
		return cnt;
	}
	public int getCode() {
		return code;
	}
	public int getFlag() {
		return flag;
	}
	public List<GroupRunStep> getInfos() {
		return infos;
	}
	
	public String getMsg() {
		return msg;
	}
	public void setCnt(int cnt) {
		this.cnt = cnt;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public void setInfos(List<GroupRunStep> infos) {
		this.infos = infos;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	
}
