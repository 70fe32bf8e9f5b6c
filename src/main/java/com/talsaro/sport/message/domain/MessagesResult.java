/*
 * Serializable result pairing a status code with a list of MessageObject entries, which stays null
 * until setMessages is called.
 */
package com.talsaro.sport.message.domain;

import com.talsaro.sport.common.domain.MessageObject;
import com.talsaro.yuebase.account.EventSidFailure;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessagesResult implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private int code;
	private List<MessageObject> messages;
	/**
	 * If the code is 4004, every call posts an EventSidFailure on the default EventBus before
	 * returning it.
	 */
	public int getCode() {
		if (this.code == 4004) {
			EventBus.getDefault().post(new EventSidFailure());
		}
		return code;
	}
	public List<MessageObject> getMessages() {
		return messages;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setMessages(List<MessageObject> messages) {
		this.messages = messages;
	}
	@Override
	public String toString() {
		return "MessagesResult [code=" + code + ", messages=" + messages + "]";
	}

}
