/*
 * Holds one reward payload: the JSON constructor fills every field from a server object, while the
 * no-arg constructor keeps the field defaults. Scalar keys are read with optInt/optString, so a
 * missing key gives 0 or "" rather than an error. The constructor then builds two parallel-looking
 * lists (news text and numeric news types), a list of NewRewardInfo per-day entries, and the
 * display fields, in that order. When group_run_id is non-zero it replaces the re_group_run_id
 * read earlier. The share constants are plain strings, and setShareTo turns the shared ShareTo
 * enum into one of the kShareTo* values stored in the public shareTo field.
 */
package com.talsaro.sport.run.domain;

import com.talsaro.yuebase.imodule.review.share.IRecordShareDataPrepareImp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Reward implements Serializable {
	/**
	 * Source tag strings exposed for callers; nothing in this class reads the kShareSource*
	 * values.
	 */
	public static final String kShareSourceRunOutdoor = "run_outdoor";
	public static final String kShareSourceWaterMask = "shuiyin";
	public static final String kShareSourceRunIndoor = "run_indoor";
	public static final String kShareSourceRunMedal = "achievement";
	public static final String kShareSourceLive = "live";
	public static final String kShareSourceRunKing = "nearby_runner_king";
	public static final String kShareSourceRunStep = "step";
	public static final String kShareSourceRunWeekSummary = "health_week";
	public static final String kShareSourceMothHistroy = "month_sport";
	public static final String kShareSourceYearHistroy = "year_sport";
	public static final String kShareSourceRunRiding = "riding";
	public static final String kShareSourceCircleDetail = "circle_detail";
	public static final String kShareSourceRunFitnessVideo = "fitness";
	public static final String kShareSourceGradleUp = "grade_level_up"; // 等級提升
	public static final String kShareSourceTreasure = "treasure"; // 寶箱開箱
	public static final String kShareSourceJigsaw = "jigsaw";
	public static final String kShareSourceInvite = "invite_friend"; // 邀請好友
	public static final String kShareSourceWallet = "wallet";
	/**
	 * These kShareTo* strings are the only values setShareTo ever writes into shareTo.
	 */
	public static final String kShareToWechatSession = "wechat_session";
	public static final String kShareToWechatTimeline = "wechat_timeline";
	public static final String kShareToWeibo = "weibo";
	public static final String kShareToQQSession = "qq_session";
	public static final String kShareToQZone = "qzone";
	public static final String kShareToFacebook = "facebook";
	public static final String kShareToTwitter = "twitter";
	private int re_after;
	private String re_after_title;
	private int new_rewards_alert;
	private String re_button;
	private int re_group_run_id;
	private List<String> re_news;
	private List<Integer> re_news_type;
	private String re_title;
	private String excitationEntry;

	private int re_type;
	private int taskId;
	private String reRewardTitle;
	private String reRewardDescription;
	/**
	 * The default of 2 survives only with the no-arg constructor or a null JSON object; the JSON
	 * constructor uses optInt, which yields 0 when re_kind_id is absent.
	 */
	private int re_kind_id = 2;
	private int re_group_user_id;
	private int re_reward_day;
	private List<NewRewardInfo> re_reward_infos;
	private String topTitle;
	private boolean showFlag;
	private String showTitle;
	private String subTitle;
	private String rewardBottomTitle;
	/**
	 * The JSON constructor keeps the same fallback of 1 through optInt's default argument.
	 */
	private int rewardFlag = 1;//奖励类型
	public int taskRank;
	/**
	 * Filled from task_draw_flag by the JSON constructor; taskRank is never assigned in this
	 * class.
	 */
	public int taskDrawFlag;
	/**
	 * No JSON key sets this flag; only setStepReward changes it.
	 */
	private boolean isStepReward = false;
	private int useWelfareTypeFlag;
	private int  groupRunId;//非0时覆盖 re_group_run_id(群id)

    public String button_action;
    public int device_new_flag;

	public String getExcitationEntry() {
		return excitationEntry;
	}

	public int getNew_rewards_alert() {
		return new_rewards_alert;
	}

	public String getReRewardDescription() {
		return reRewardDescription;
	}

	public String getReRewardTitle() {
		return reRewardTitle;
	}

	public int getRe_after() {
		return re_after;
	}

	public String getRe_after_title() {
		return re_after_title;
	}

	public String getRe_button() {
		return re_button;
	}

	public int getRe_group_run_id() {
		return re_group_run_id;
	}

	public int getRe_group_user_id() {
		return re_group_user_id;
	}

	public int getRe_kind_id() {
		return re_kind_id;
	}

	public List<String> getRe_news() {
		return re_news;
	}

	public List<Integer> getRe_news_type() {
		return re_news_type;
	}

	public int getRe_reward_day() {
		return re_reward_day;
	}

	public List<NewRewardInfo> getRe_reward_infos() {
		return re_reward_infos;
	}

	public String getRe_title() {
		return re_title;
	}

	public int getRe_type() {
		return re_type;
	}

	public String getRewardBottomTitle() {
		return rewardBottomTitle;
	}

	public int getRewardFlag() {
		return rewardFlag;
	}

	public String getShowTitle() {
		return showTitle;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public int getTaskId() {
		return taskId;
	}

	public String getTopTitle() {
		return topTitle;
	}

	public int getUseWelfareTypeFlag() {
		return useWelfareTypeFlag;
	}

	public boolean isShowFlag() {
		return showFlag;
	}

	public void setExcitationEntry(String excitationEntry) {
		this.excitationEntry = excitationEntry;
	}

	public void setNew_rewards_alert(int new_rewards_alert) {
		this.new_rewards_alert = new_rewards_alert;
	}

	public void setReRewardDescription(String reRewardDescription) {
		this.reRewardDescription = reRewardDescription;
	}

	public void setReRewardTitle(String reRewardTitle) {
		this.reRewardTitle = reRewardTitle;
	}

	public void setRe_after(int re_after) {
		this.re_after = re_after;
	}

	public void setRe_after_title(String re_after_title) {
		this.re_after_title = re_after_title;
	}

	public void setRe_button(String re_button) {
		this.re_button = re_button;
	}

	public void setRe_group_run_id(int re_group_run_id) {
		this.re_group_run_id = re_group_run_id;
	}

	public void setRe_group_user_id(int re_group_user_id) {
		this.re_group_user_id = re_group_user_id;
	}

	public void setRe_kind_id(int re_kind_id) {
		this.re_kind_id = re_kind_id;
	}

	public void setRe_news(List<String> re_news) {
		this.re_news = re_news;
	}

	public void setRe_news_type(List<Integer> re_news_type) {
		this.re_news_type = re_news_type;
	}

	public void setRe_reward_day(int re_reward_day) {
		this.re_reward_day = re_reward_day;
	}

	public void setRe_reward_infos(List<NewRewardInfo> re_reward_infos) {
		this.re_reward_infos = re_reward_infos;
	}

	public void setRe_title(String re_title) {
		this.re_title = re_title;
	}

	public void setRe_type(int re_type) {
		this.re_type = re_type;
	}

	public void setRewardBottomTitle(String rewardBottomTitle) {
		this.rewardBottomTitle = rewardBottomTitle;
	}

	public void setShowFlag(boolean showFlag) {
		this.showFlag = showFlag;
	}

	public void setShowTitle(String showTitle) {
		this.showTitle = showTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public void setTopTitle(String topTitle) {
		this.topTitle = topTitle;
	}

	/**
	 * Lists only the re_* fields, task id and the reward info list; display titles, flags and
	 * share fields are left out.
	 */
	@Override
	public String toString() {
		return "Reward{" + "re_after=" + re_after + ", re_after_title='"
				+ re_after_title + '\'' + ", new_rewards_alert="
				+ new_rewards_alert + ", re_button='" + re_button + '\''
				+ ", re_group_run_id=" + re_group_run_id + ", re_news="
				+ re_news + ", re_news_type=" + re_news_type + ", re_title='"
				+ re_title + '\'' + ", re_type=" + re_type
				+ ", re_reward_title=" + reRewardTitle
				+ ", re_reward_description=" + reRewardDescription
				+ ", re_kind_id=" + re_kind_id + ", taskId=" + taskId
				+ ", re_group_user_id=" + re_group_user_id
				+ ", re_reward_day=" + re_reward_day + ", re_reward_infos="
				+ re_reward_infos + '}';
	}

	public Reward(JSONObject jsobReward) {
		// With a null object every field keeps its declared default, and re_news, re_news_type and
		// re_reward_infos stay null.
		if (jsobReward == null) {
			return;
		}
		re_after = jsobReward.optInt("re_after");
		re_after_title = jsobReward.optString("re_after_title");
		new_rewards_alert = jsobReward.optInt("new_rewards_alert");
		re_button = jsobReward.optString("re_button");
		re_title = jsobReward.optString("re_title");
		re_type = jsobReward.optInt("re_type");
		re_kind_id = jsobReward.optInt("re_kind_id");
		re_group_run_id = jsobReward.optInt("re_group_run_id");
		reRewardDescription = jsobReward.optString("re_reward_description");
		reRewardTitle = jsobReward.optString("re_reward_title");
		re_group_user_id = jsobReward.optInt("re_group_user_id");
		re_reward_day = jsobReward.optInt("re_reward_day");
		taskDrawFlag = jsobReward.optInt("task_draw_flag");

		JSONArray jsonArrayItem = jsobReward.optJSONArray("re_news");
		// For any non-null input this list is always created, so it is empty rather than null when
		// re_news is missing or empty.
		re_news = new LinkedList<String>();
		if (jsonArrayItem != null && jsonArrayItem.length() != 0) {
			int size = jsonArrayItem.length();
			for (int i = 0; i < size; i++) {
				String item = jsonArrayItem.optString(i);
				re_news.add(item);
			}
		}

		JSONArray jsonArrayItems = jsobReward.optJSONArray("re_news_type");
		// Like re_news, this list always exists after parsing a non-null object, even if empty.
		re_news_type = new LinkedList<Integer>();
		if (jsonArrayItems != null && jsonArrayItems.length() != 0) {
			int size = jsonArrayItems.length();
			for (int i = 0; i < size; i++) {
				int itemType = 0;
				try {
					// Each element is read as a string and parsed; an entry that is not an integer
					// throws, is caught and skipped. For example ["1","x","3"] gives [1, 3], so
					// positions here need not match positions in re_news.
					itemType = Integer.parseInt(jsonArrayItems.optString(i));
					re_news_type.add(itemType);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}

		// 多奖励信息
		JSONArray jsonArrayRe_reward_infos = jsobReward.optJSONArray("re_reward_infos");
		// Unlike the news lists, re_reward_infos stays null when the key is missing or the array
		// is empty.
		if (jsonArrayRe_reward_infos != null && jsonArrayRe_reward_infos.length() > 0) {
			re_reward_infos = new ArrayList<NewRewardInfo>();
			for (int i = 0; i < jsonArrayRe_reward_infos.length(); i++) {
				JSONObject item = jsonArrayRe_reward_infos.optJSONObject(i);
				// Elements that are not JSON objects are skipped, so the list can be shorter than
				// the array.
				if (item == null) {
					continue;
				}
				NewRewardInfo rewardInfo = new NewRewardInfo();
				rewardInfo.setDayid(item.optInt("dayid"));
				rewardInfo.setReward(item.optInt("reward"));
				rewardInfo.setYueb(item.optInt("yueb"));
				rewardInfo.setExper(item.optInt("exper"));

				re_reward_infos.add(rewardInfo);

			}
		}

		this.topTitle = jsobReward.optString("top_title");
		// Only an exact value of 1 counts as shown; 0, 2 or a missing key all give false.
		this.showFlag = (jsobReward.optInt("show_flag") == 1 ? true : false);
		this.showTitle = jsobReward.optString("show_title");
		this.subTitle = jsobReward.optString("sub_title");
		this.rewardBottomTitle = jsobReward.optString("reward_bottom_title");
		this.rewardFlag = jsobReward.optInt("reward_flag",1);
		this.useWelfareTypeFlag = jsobReward.optInt("use_welfare_type_flag");
		this.groupRunId = jsobReward.optInt("group_run_id");
		// This runs after re_group_run_id was read, so it wins. Example: re_group_run_id 10 and
		// group_run_id 25 gives 25; group_run_id 0 or absent keeps 10.
		if (this.groupRunId != 0){
			this.re_group_run_id = this.groupRunId;
		}
        this.device_new_flag = jsobReward.optInt("device_new_flag");
        this.button_action = jsobReward.optString("button_action");
	}

	public Reward() {
	}
	/**
	 * One per-day entry in re_reward_infos, filled by the JSON constructor from the keys dayid,
	 * reward, yueb and exper, with each missing key giving 0.
	 */
	public static class NewRewardInfo implements Serializable {

		private int dayid;
		private int exper;
		private int reward;
		private int yueb;

		public int getDayid() {
			return dayid;
		}

		public int getExper() {
			return exper;
		}

		public int getReward() {
			return reward;
		}

		public int getYueb() {
			return yueb;
		}

		public void setDayid(int dayid) {
			this.dayid = dayid;
		}

		public void setExper(int exper) {
			this.exper = exper;
		}

		public void setReward(int reward) {
			this.reward = reward;
		}

		public void setYueb(int yueb) {
			this.yueb = yueb;
		}

		@Override
		public String toString() {
			// dayid is printed under the label daycnt and reward under new_reward.
			return "NewRewardInfo{" + "daycnt=" + dayid + ", new_reward="
					+ reward + ", yueb=" + yueb + ", exper=" + exper + '}';
		}

	}

	public boolean isStepReward() {
		return isStepReward;
	}

	public void setStepReward(boolean isStepReward) {
		this.isStepReward = isStepReward;
	}

	/**
	 * All three start as null; only setShareTo assigns shareTo here, and shareSource and shareFrom
	 * are set from outside.
	 */
	public String shareTo = null;
	public String shareSource = null;
	public String shareFrom = null;

	/**
	 * Any enum value without a case leaves shareTo unchanged. A null argument throws
	 * NullPointerException, because Java switch statements reject a null enum.
	 */
	public void setShareTo(IRecordShareDataPrepareImp.ShareTo shareTo) {
		switch (shareTo) {
		case kShareToWechat:
			this.shareTo = kShareToWechatSession;
			break;
		case kShareToWechatTimeline:
			this.shareTo = kShareToWechatTimeline;
			break;
		case kShareToQQ:
			this.shareTo = kShareToQQSession;
			break;
		case kShareToQZone:
			this.shareTo = kShareToQZone;
			break;
		case kShareToWeibo:
			this.shareTo = kShareToWeibo;
			break;
		case kShareToFacebook:
			this.shareTo = kShareToFacebook;
			break;
		case kShareToTwitter:
			this.shareTo = kShareToTwitter;
			break;
		default:
			break;
		}
	}
}
