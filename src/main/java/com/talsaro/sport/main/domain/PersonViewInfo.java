/*
 * Serializable description of one entry in a personal-page list: display name, icon URL, jump
 * link, type, local-method code, login flag, message badge data and text colour. The static
 * constants give the values these int fields are compared against, and the instance is plain
 * get/set state. Because fields keep their Java defaults until set, an untouched entry has
 * itemType 0, needs login (0) and shows a count badge type (0), with itemNativeMethod starting at
 * -1.
 */
package com.talsaro.sport.main.domain;

import java.io.Serializable;

public class PersonViewInfo implements Serializable {
	/**
	 * Item types run consecutively from 0 to 12, and ITEM_TYPE_MSG shares 0 with the default of
	 * itemType.
	 */
	public final static int ITEM_TYPE_MSG = 0;
	public final static int ITEM_TYPE_WECHAT = 1;
	public final static int ITEM_TYPE_MALL = 2;
	public final static int ITEM_TYPE_MEDAL = 3;
	public static final int ITEM_TYPE_FITNESS_PLAN = 4;
	public static final int ITEM_TYPE_HARDWARE = 5;
	public static final int ITEM_TYPE_WEEKHEALTH = 6;
	public static final int ITEM_TYPE_WALLET = 7;//我的钱包
	public static final int ITEM_TYPE_FRIEND = 8;//我的好友
	public static final int ITEM_TYPE_INTERNATIONAL_INVITE = 9;//国际邀请码
	public static final int ITEM_TYPE_FEEDBACK = 10;//问题反馈
	public static final int ITEM_TYPE_SETTING = 11;//设置
	public static final int ITEM_TYPE_COUPONS = 12;//优惠券

	/**
	 * Local-method codes start at 10001, so they never overlap the 0–12 item types or the -1
	 * default of itemNativeMethod.
	 */
	public final static int ITEM_NATIVE_MSG = 10001;
	public final static int ITEM_NATIVE_WECHAT = 10002;
	public final static int ITEM_NATIVE_FACEBOOK = 10003;

	/**
	 * NEED_LOGIN is 0, the default of itemIsNeedLogin, so an entry whose flag was never set counts
	 * as needing login; only an explicit 1 lifts that.
	 */
	public final static int NEED_LOGIN = 0;//需要登录
	public static final int NO_LOGIN = 1;//不需要登录
	
	/**
	 * Message types 0–2 are matched against itemMsgType, and 0 (count) is what an unset entry
	 * reports.
	 */
	public final static int MSG_TYPE_COUNT = 0;
	public final static int MSG_TYPE_TIP = 1;
	public final static int MSG_TYPE_TEXT = 2;
	
	/**
	 * Unlike the other fields this one is public, so callers can change it without going through
	 * setItemIconUrl.
	 */
	public String itemIconUrl;//icon URL
	private String itemName;//item 名称
	private String itemIntent;//url 跳转链接
	private int itemType;//item 类型
	/**
	 * Starts at -1 so an entry with no local method can be told apart from the 10001–10003 codes.
	 */
	private int itemNativeMethod = -1;//int item_type 10001,10002 等  本地方法code
	private int itemMsgCount;//消息数量
	private int itemDrawable;
	private int itemMsgType;//消息类型
	private int itemIsNeedLogin;//0 需要登录  1不需要
	private String itemMsgText;
	private String itemTextColor;

	public PersonViewInfo() {
		super();
	}

	public int getItemDrawable() {
		return itemDrawable;
	}

	public String getItemIconUrl() {
		return itemIconUrl;
	}

	public String getItemIntent() {
		return itemIntent;
	}
	
	public int getItemIsNeedLogin() {
		return itemIsNeedLogin;
	}

	public int getItemMsgCount() {
		return itemMsgCount;
	}
	public String getItemMsgText() {
		return itemMsgText;
	}

	public int getItemMsgType() {
		return itemMsgType;
	}

	public String getItemName() {
		return itemName;
	}

	public int getItemNativeMethod() {
		return itemNativeMethod;
	}

	public String getItemTextColor() {
		return itemTextColor;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemDrawable(int itemDrawable) {
		this.itemDrawable = itemDrawable;
	}

	public void setItemIconUrl(String itemIconUrl) {
		this.itemIconUrl = itemIconUrl;
	}

	public void setItemIntent(String itemIntent) {
		this.itemIntent = itemIntent;
	}
	
	public void setItemIsNeedLogin(int itemIsNeedLogin) {
		this.itemIsNeedLogin = itemIsNeedLogin;
	}


	public void setItemMsgCount(int itemMsgCount) {
		this.itemMsgCount = itemMsgCount;
	}
	public void setItemMsgText(String itemMsgText) {
		this.itemMsgText = itemMsgText;
	}

	public void setItemMsgType(int itemMsgType) {
		this.itemMsgType = itemMsgType;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemNativeMethod(int itemNativeMethod) {
		this.itemNativeMethod = itemNativeMethod;
	}

	public void setItemTextColor(String itemTextColor) {
		this.itemTextColor = itemTextColor;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	/**
	 * Prints every field except itemMsgText.
	 */
	@Override
	public String toString() {
		return "PersonViewInfo{" +
				"itemIconUrl='" + itemIconUrl + '\'' +
				", itemName='" + itemName + '\'' +
				", itemIntent='" + itemIntent + '\'' +
				", itemType=" + itemType +
				", itemNativeMethod=" + itemNativeMethod +
				", itemMsgCount=" + itemMsgCount +
				", itemDrawable=" + itemDrawable +
				", itemMsgType=" + itemMsgType +
				", itemIsNeedLogin=" + itemIsNeedLogin +
				", itemTextColor='" + itemTextColor + '\'' +
				'}';
	}
}
