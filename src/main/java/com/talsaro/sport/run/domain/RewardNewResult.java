/*
 * Parses a reward-claim response into fields that callers read afterward; the JSON constructor
 * just delegates to parseJson. parseJson reads the code, amount and message first, then the first
 * extra_infos entry for a picture and jump URL, then rebuilds the reward_info and guide_flow_infos
 * lists, then three optional objects (welfare, extra button, membership). The lists and guide_info
 * are replaced on every parse, but the optional-object fields are assigned only when their key is
 * present, so reparsing the same instance keeps values from an earlier response for any object
 * that is now absent. Several public fields are never touched by parseJson.
 */
package com.talsaro.sport.run.domain;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardNewResult extends JSONCacheAble {
	private int code;
	private int reward;
	private String msg;
	private int reward_pos;
	private int user_id;
	private int reward_type;
	private GuideInfo guide_info;
	/**
	 * Both start as "" and stay "" when extra_infos is missing or empty.
	 */
	private String pictureUrl = "";
	private String jumpUrl = "";
	private List<RedPacketTask> reward_info;
	public String actionUrl;
	public int storeRewardType;
	public String description;
	public String stringReward;
	public String titleDesc;
	public String titleDeploy;
	public String vipPicUrl;
	public String bottomDesc;
	public String bottomActionUrl;
	public List<GuideFlowInfo> guideFlowInfos;
	public int reward_form;//奖励形式
	/**
	 * parseJson does not fill isMoney, stringReward, button_action, re_group_run_id or
	 * device_new_flag; they hold their defaults unless assigned directly.
	 */
	public boolean isMoney;
	public MembershipInfo membershipInfo;
	public String buttom_name;//福利兑换按钮的描述
	public int buttom_native_int;
	public String extra_buttom_name;
	public ActionInfo actionInfo;
    public String button_action;
    public int re_group_run_id;
    public int device_new_flag;

	public int getCode() {
		return code;
	}

	public GuideInfo getGuide_info() {
		return guide_info;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getMsg() {
		return msg;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public int getReward() {
		return reward;
	}

	public List<RedPacketTask> getReward_info() {
		return reward_info;
	}

	public int getReward_pos() {
		return reward_pos;
	}

	public int getReward_type() {
		return reward_type;
	}

	public int getUser_id() {
		return user_id;
	}

	@Override
	public void parseJson(JSONObject jsonObject) {
		// A null object leaves every field as it was; on a new instance the lists and guide_info
		// stay null.
		if (jsonObject == null) {
			return;
		}
		code = jsonObject.optInt("code");
		reward = jsonObject.optInt("reward");
		msg = jsonObject.optString("msg");
		reward_pos = jsonObject.optInt("reward_pos");
		user_id = jsonObject.optInt("user_id");
		JSONObject guideInfoJsonObject = jsonObject.optJSONObject("guide_info");
		// A GuideInfo is created even when guide_info is absent, in which case null is passed in.
		guide_info = new GuideInfo(guideInfoJsonObject);

		JSONArray extraInfos = jsonObject.optJSONArray("extra_infos");
		if (extraInfos != null && extraInfos.length() != 0) {
			try {
				// Only the first element is used. If it is not an object, getJSONObject throws,
				// the exception is caught, and neither URL is changed.
				JSONObject item = extraInfos.getJSONObject(0);
				this.pictureUrl = item.optString("pic_url");
				JSONObject actionInfo = item.optJSONObject("action_info");
				if (actionInfo != null) {
					this.jumpUrl = actionInfo.optString("jump_url");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		JSONArray rewardInfos = jsonObject.optJSONArray("reward_info");
		// A fresh list on every parse, so it is empty rather than null when reward_info is
		// missing.
		this.reward_info = new ArrayList<RedPacketTask>();
		if (rewardInfos != null) {
			this.reward_info.clear();
			for (int i = 0; i < rewardInfos.length(); i++) {
				JSONObject item = rewardInfos.optJSONObject(i);
				// Non-object elements become null here and are still wrapped, so the list keeps
				// one entry per array element.
				RedPacketTask red = new RedPacketTask(item);
				this.reward_info.add(red);
			}
		}
		this.reward_type = jsonObject.optInt("reward_type");
		this.actionUrl = jsonObject.optString("action_url");
		this.storeRewardType = jsonObject.optInt("store_reward_type");
		this.description = jsonObject.optString("description");
		this.titleDeploy = jsonObject.optString("title_deploy");
		this.titleDesc = jsonObject.optString("title_desc");
		this.vipPicUrl = jsonObject.optString("vip_pic_url");
		this.bottomDesc = jsonObject.optString("bottom_desc");
		this.bottomActionUrl = jsonObject.optString("bottom_action_url");
		
		JSONArray guideFlows = jsonObject.optJSONArray("guide_flow_infos");
		this.guideFlowInfos = new ArrayList<>();
		if (guideFlows != null) {
			for (int i=0 ; i<guideFlows.length() ; i++) {
				JSONObject item = guideFlows.optJSONObject(i);
				// As with reward_info, each element gives one entry, including null for
				// non-objects.
				GuideFlowInfo info = new GuideFlowInfo(item);
				this.guideFlowInfos.add(info);
			}
		}
		
		this.reward_form = jsonObject.optInt("reward_form");

		JSONObject welfareInfoJson =  jsonObject.optJSONObject("new_welfare_info");
		// The welfare button fields are assigned only when new_welfare_info is present.
		if(welfareInfoJson != null){
			this.buttom_name = welfareInfoJson.optString("buttom_name");
			this.buttom_native_int = welfareInfoJson.optInt("native_int");
		}

		JSONObject buttonExtraInfo =  jsonObject.optJSONObject("button_extra_info");
		if(buttonExtraInfo != null ){
			this.extra_buttom_name = buttonExtraInfo.optString("button_name");
			JSONObject actionJsonObject = buttonExtraInfo.optJSONObject("action_info");
			if(actionJsonObject != null){
				String param = actionJsonObject.optString("params");
				int nativeInt = actionJsonObject.optInt("native_int");
				String url =  actionJsonObject.optString("jump_url");
				int actionType = actionJsonObject.optInt("action_type");
				// The constructor takes the arguments in the order params, native_int,
				// action_type, jump_url, which differs from the order they are read above.
				actionInfo = new ActionInfo(param,nativeInt,actionType,url);
			}
		}
		JSONObject membershipJsonObject =  jsonObject.optJSONObject("membership_extra_info");
		if(membershipJsonObject != null){
			String tipsContent = membershipJsonObject.optString("tips_content");
			int surTimes = membershipJsonObject.optInt("surplus_cnt");
			String picUrl = membershipJsonObject.optString("pic_url");
			int memberFlag = membershipJsonObject.optInt("membership_flag");
			// Arguments are passed in the order tips_content, surplus_cnt, membership_flag,
			// pic_url.
			membershipInfo = new MembershipInfo(tipsContent,surTimes,memberFlag,picUrl);
		}

	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setGuide_info(GuideInfo guide_info) {
		this.guide_info = guide_info;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public void setReward(int reward) {
		this.reward = reward;
	}

	public void setReward_info(List<RedPacketTask> reward_info) {
		this.reward_info = reward_info;
	}

	public void setReward_pos(int reward_pos) {
		this.reward_pos = reward_pos;
	}

	public void setReward_type(int reward_type) {
		this.reward_type = reward_type;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	@Override
	public JSONObject toJson() {
		return null;
	}
	@Override
	public String toString() {
		// Only the core response fields are printed; URLs, lists and the optional objects are left
		// out.
		return "RewardNewResult{" + "code=" + code + ", reward=" + reward + ", msg='" + msg + '\'' + ", reward_pos=" + reward_pos
				+ ", user_id=" + user_id + ", reward_type=" + reward_type + '}';
	}

	public RewardNewResult() {
	}

	public RewardNewResult(JSONObject jsonObject) {
		parseJson(jsonObject);
	}

}
