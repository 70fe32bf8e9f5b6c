/*
 * Search result with a status code and two separate Integer id lists, exact_user_ids and
 * fuzzy_user_ids. Each list stays null until its setter is called.
 */
package com.talsaro.sport.message.domain;

import com.talsaro.yuebase.account.EventSidFailure;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchResult{
	private int code;
	private List<Integer> exact_user_ids;
	private List<Integer> fuzzy_user_ids;

	/**
	 * A code of 4004 posts an EventSidFailure on the default EventBus on each call, then the code
	 * is returned.
	 */
	public int getCode() {
		if (this.code == 4004) {
			EventBus.getDefault().post(new EventSidFailure());
		}
		return code;
	}

	public List<Integer> getExact_user_ids() {
		return exact_user_ids;
	}

	public List<Integer> getFuzzy_user_ids() {
		return fuzzy_user_ids;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setExact_user_ids(List<Integer> exact_user_ids) {
		this.exact_user_ids = exact_user_ids;
	}

	public void setFuzzy_user_ids(List<Integer> fuzzy_user_ids) {
		this.fuzzy_user_ids = fuzzy_user_ids;
	}

	@Override
	public String toString() {
		return "SearchResult [code=" + code + ", exact_user_ids="
				+ exact_user_ids + ", fuzzy_user_ids=" + fuzzy_user_ids + "]";
	}


}
