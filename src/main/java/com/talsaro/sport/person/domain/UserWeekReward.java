package com.talsaro.sport.person.domain;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class UserWeekReward extends JSONCacheAble{


	private int all_reward_cnt; // 总周奖金领数
	private int get_reward_cnt; // 领取周奖金数
	private int wait_reward_cnt; // 待领取周奖金数
	private int not_join_reward_cnt;  // 未参加周奖金数
	private int not_complete_reward_cnt; //未达标周奖金数

	public int getAll_reward_cnt() {
		return all_reward_cnt;
	}

	public int getGet_reward_cnt() {
		return get_reward_cnt;
	}

	public int getNot_complete_reward_cnt() {
		return not_complete_reward_cnt;
	}

	public int getNot_join_reward_cnt() {
		return not_join_reward_cnt;
	}

	public int getWait_reward_cnt() {
		return wait_reward_cnt;
	}



	@Override
	public void parseJson(JSONObject jsonObject) {
		all_reward_cnt = jsonObject.optInt("all_reward_cnt");
		get_reward_cnt = jsonObject.optInt("get_reward_cnt");
		wait_reward_cnt = jsonObject.optInt("wait_reward_cnt");
		not_join_reward_cnt = jsonObject.optInt("not_join_reward_cnt");
		not_complete_reward_cnt = jsonObject.optInt("not_complete_reward_cnt");
	}

	@Override
	public JSONObject toJson() {
		return null;
	}
}
