/*
 * Loads the list of unclaimed reward entries and keeps a per-day count of entries still at status
 * 0 in the "reward_helper" SharedPreferences. Both constructors open the preferences and their
 * editor before anything else, which parseJson needs in order to write. parseJson rebuilds the
 * helpers list, counts entries with reward_state 0, and stores that count together with the
 * current time. getRewardCnt reads the stored count back only when it was saved on the current
 * day, so the cached value survives across instances until the day changes.
 */
package com.talsaro.sport.run.domain;

import android.content.SharedPreferences;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.Configs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发奖助手，解析未领取奖励列表并缓存当日剩余奖励数
 */
public class RewardHelper {

	/**
	 * Built once, when the class loads, from the configured host URL.
	 */
	public static final String kRewardHelperUrl = Configs.getInstance().getHostUrl() + "/ydreward/get_user_not_receive_reward_v2";
	private static final int kDefaultRewardCnt = 8;
	private List<RewardHelperItem> helpers;
	private int rewardNum;
	private int surplusRewardNum = 0;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	public List<RewardHelperItem> getHelpers() {
		return helpers;
	}

	/**
	 * Example: with a count of 3 synced earlier today, this returns 3. If nothing was ever synced,
	 * or the sync fell on another day, it returns 8 whatever count is stored.
	 */
	public int getRewardCnt() {
		long time = preferences.getLong("sync_time", 0);
		if (time == 0)
			return kDefaultRewardCnt;
		int today = TimeUtil.dayOfMillis(System.currentTimeMillis());
		int syncDay = TimeUtil.dayOfMillis(time);
		if (today != syncDay)
			return kDefaultRewardCnt;
		return preferences.getInt("surplus_reward_cnt", kDefaultRewardCnt);
	}

	public int getRewardNum() {
		return this.rewardNum;
	}

	public int getSurplusRewardNum() {
		return this.surplusRewardNum;
	}

	public void parseJson(JSONObject jsobRoot) {
		helpers = new ArrayList<>();
		surplusRewardNum = 0;
		// With a null root, helpers is left empty and the surplus count is 0, but rewardNum keeps
		// its old value and nothing is written to preferences.
		if (jsobRoot != null) {
			rewardNum = jsobRoot.optInt("reward_cnt");
			JSONArray ja = jsobRoot.optJSONArray("infos");
			if (ja != null && ja.length() != 0) {
				for (int i = 0; i < ja.length(); i++) {
					JSONObject jsob = ja.optJSONObject(i);
					if (jsob != null) {
						RewardHelperItem item = new RewardHelperItem(jsob);
						helpers.add(item);
						if (item.reward_state == 0)
							surplusRewardNum++;
					}
				}
			}
			// This write happens even when infos is missing or empty, so a valid reply with no
			// entries stores a count of 0 for today.
			editor.putInt("surplus_reward_cnt", surplusRewardNum);
			editor.putLong("sync_time", System.currentTimeMillis());
			editor.apply();
		}
	}

    public RewardHelper() {
        preferences = ShadowApp.preferences("reward_helper");
        editor = preferences.edit();
    }

	public RewardHelper(JSONObject jsobRoot) {
        preferences = ShadowApp.preferences("reward_helper");
        editor = preferences.edit();
		parseJson(jsobRoot);
	}

}
