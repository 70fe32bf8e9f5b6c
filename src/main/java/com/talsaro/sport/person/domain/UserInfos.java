/*
 * Holds a user-info reply with two user lists, info and infos, plus code, message, count and flag,
 * all set through the setters; getUserObjectById searches the info list alone.
 */
package com.talsaro.sport.person.domain;

import com.talsaro.sport.common.domain.UserObject;

import java.io.Serializable;
import java.util.List;

public class UserInfos implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<UserObject> info;
	private List<UserObject> infos;
	private int code;
	private String msg;
	private int cnt;
	private int flag;

	public int getCnt() {
		return cnt;
	}

	public int getCode() {
		return code;
	}

	public int getFlag() {
		return flag;
	}

	public List<UserObject> getInfo() {
		return info;
	}

	public List<UserObject> getInfos() {
		return infos;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Scans info in order and returns the first entry whose id equals userid, or null when info is
	 * null or nothing matches; entries held only in infos are never found.
	 */
	public UserObject getUserObjectById(long userid) {
		if (info == null)
			return null;
		for (UserObject userInfo : info) {
			if (userInfo.getUserId() == userid) {
				return userInfo;
			}
		}
		return null;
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

	public void setInfo(List<UserObject> info) {
		this.info = info;
	}

	public void setInfos(List<UserObject> infos) {
		this.infos = infos;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Prints msg, code and info only; infos, cnt and flag are left out.
	 */
	@Override
	public String toString() {
		return "UserInfos [msg=" + msg + ", code=" + code + ", info=" + info
				+ "]";
	}

}
