/*
 * Mutable holder for one contact: a userName, a number, a namePingyin and a status string, plus an
 * isNetFetched flag.
 */
package com.talsaro.sport.message.domain;

public class ContactInfo {
	public static final String TAG = "ContactInfo";
	/**
	 * Status values are plain strings compared by content, and setStatus accepts any string, not
	 * only these five constants.
	 */
	public static final String STATUS_NOT_FRIEND = "STATUS_NOT_FRIEND";
	public static final String STATUS_IS_FRIEND = "STATUS_IS_FRIEND";
	public static final String STATUS_NOT_ATTENTION = "STATUS_NOT_ATTENTION";
	public static final String STATUS_IS_ATTENTION = "STATUS_IS_ATTENTION";
	public static final String STATUS_IS_APPLY = "STATUS_IS_APPLY";

	private String userName;
	private String number;
	private String namePingyin;
	/**
	 * A new contact starts as STATUS_NOT_ATTENTION until setStatus replaces it.
	 */
	private String status = STATUS_NOT_ATTENTION;
	/**
	 * Starts false, and only setNetFetched changes it.
	 */
	private boolean isNetFetched = false;

	public String getNamePingyin() {
		return namePingyin;
	}

	public String getNumber() {
		return number;
	}

	public String getStatus() {
		return status;
	}

	public String getUserName() {
		return userName;
	}


	public boolean isNetFetched() {
		return isNetFetched;
	}

	public void setNamePingyin(String namePingyin) {
		this.namePingyin = namePingyin;
	}


	public void setNetFetched(boolean isNetFetched) {
		this.isNetFetched = isNetFetched;
	}


	public void setNumber(String number) {
		this.number = number;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		// Reports only the name, number and namePingyin, leaving out the status and the
		// isNetFetched flag.
		return  " userName:" + userName + ", number" + number + ", namePingyin" + namePingyin ;
	}

}
