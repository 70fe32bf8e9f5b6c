/*
 * Carries a user's setting values together with a reply code and message. Nothing here parses
 * input; fields are filled through the setters, and reading the code through getCode can also post
 * an EventSidFailure on the shared EventBus.
 */
package com.talsaro.sport.person.domain;

import com.talsaro.yuebase.account.EventSidFailure;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingResult implements Serializable{
	private int code;
	/**
	 * Defaults before any setter runs: circle notifications, voice report, voice type and run map
	 * start at 1, auto_step and both sensor distances at 0.
	 */
	private int allow_circle_notify=1;

	private int begin_sensor_distance;
	private int end_sensor_distance;
	private int voice_report=1;//语音播报
	private int voice_type=1;//语音类型
	private int run_map=1;//跑步地图
	private int auto_step = 0;

	private String msg;
	private List<Integer> hx_no_notify_uins;
	

	public int  getAllow_circle_notify() {
		return allow_circle_notify;
	}
	public int getAuto_step() {
		return auto_step;
	}
	public int getBegin_sensor_distance() {
		return begin_sensor_distance;
	}
	/**
	 * Each call made while code is 4004 posts a fresh EventSidFailure to the default EventBus
	 * before returning, so calling it twice posts twice; setCode and toString read or write the
	 * field without posting.
	 */
	public int  getCode() {

		if(code == 4004){
			EventBus.getDefault().post(new EventSidFailure());
		}

		return code;
	}
	public int getEnd_sensor_distance() {
		return end_sensor_distance;
	}
	public List<Integer> getHx_no_notify_uins() {
		return hx_no_notify_uins;
	}
	public String getMsg() {
		return msg;
	}

	public int getRun_map() {
		return run_map;
	}
	public int getVoice_report() {
		return voice_report;
	}
	public int getVoice_type() {
		return voice_type;
	}


	public void setAllow_circle_notify(int allow_circle_notify) {
		this.allow_circle_notify = allow_circle_notify;
	}

	public void setAuto_step(int auto_step) {
		this.auto_step = auto_step;
	}
	public void setBegin_sensor_distance(int begin_sensor_distance) {

		this.begin_sensor_distance = begin_sensor_distance;

	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setEnd_sensor_distance(int end_sensor_distance) {

		this.end_sensor_distance = end_sensor_distance;

	}
	public void setHx_no_notify_uins(List<Integer> hx_no_notify_uins) {
		this.hx_no_notify_uins = hx_no_notify_uins;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setRun_map(int run_map) {
		this.run_map = run_map;
	}
	public void setVoice_report(int voice_report) {
		this.voice_report = voice_report;
	}
	public void setVoice_type(int voice_type) {
		this.voice_type = voice_type;
	}


	/**
	 * Lists only code, msg, the circle notification flag and the mute list; the voice, map, step
	 * and sensor settings are omitted.
	 */
	@Override
	public String toString() {
		return "SettingResult [code=" + code + ", msg=" + msg
				+ ", allow_circle_notify=" + allow_circle_notify
				+ ", hx_no_notify_uins=" + hx_no_notify_uins + "]";
	}


}
