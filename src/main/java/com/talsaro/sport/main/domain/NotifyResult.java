/*
 * Holds one parsed notification response: an error code, counts, a message, a user-status value
 * and three lists (dynamic notifications, challenge notices and welcomes). Every field is plain
 * get/set state. The only behaviour is in getCode, which posts an event as a side effect of
 * reading the code.
 */
package com.talsaro.sport.main.domain;

import com.talsaro.yuebase.account.EventSidFailure;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotifyResult {

	private int code; // 错误码
	private int cnt; // 通知总数
	private String msg; // 错误消息，失败时原因
	private int user_status;	//体验用户状态返回
	private int welcome_cnt;
	private List<NotifyObject> infos;//动态通知
	private List<ChallengeNotify> guides;//挑战圈通知（桌面）
	private List<Welcome> welcomes;


	public int getCnt() {
		return cnt;
	}
	/**
	 * Each call that reads 4004 posts a new EventSidFailure on the default EventBus, so reading
	 * the code twice posts twice, while setCode never posts.
	 */
	public int getCode() {
		if(code == 4004){
			//session过期，发出通知
			EventBus.getDefault().post(new EventSidFailure());
		}
		return code;
	}
	
	
	public List<ChallengeNotify> getGuides() {
		return guides;
	}
	public List<NotifyObject> getInfos() {
		return infos;
	}
	public String getMsg() {
		return msg;
	}
	public int getUser_status() {
		return user_status;
	}
	public int getWelcome_cnt() {
		return welcome_cnt;
	}
	public List<Welcome> getWelcomes() {
		return welcomes;
	}
	public void setCnt(int cnt) {
		this.cnt = cnt;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setGuides(List<ChallengeNotify> guides) {
		this.guides = guides;
	}
	public void setInfos(List<NotifyObject> infos) {
		this.infos = infos;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setUser_status(int user_status) {
		this.user_status = user_status;
	}
	public void setWelcome_cnt(int welcome_cnt) {
		this.welcome_cnt = welcome_cnt;
	}
	public void setWelcomes(List<Welcome> welcomes) {
		this.welcomes = welcomes;
	}


	/**
	 * Prints only code, cnt, msg and infos, leaving out user_status, welcome_cnt, guides and
	 * welcomes.
	 */
	@Override
	public String toString() {
		return "NotifyResult [code=" + code + ", cnt=" + cnt + ", msg=" + msg
				+ ", infos=" + infos + "]";
	}


}
