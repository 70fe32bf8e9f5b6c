/*
 * Describes one rank level's extra reward: claim status, description, rank number, title and
 * required amount, read from and written to JSON under the public key constants. It overrides
 * toJson and parseJson from JSONCacheAble with the same five keys, so passing a toJson result back
 * to parseJson restores those fields.
 */
package com.talsaro.yuebase.controller.account.rank;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class RankRewardsExtraDetail extends JSONCacheAble {

    public static final String kRewardStatus = "reward_status";
    public static final String kSubTitle = "sub_title";
    public static final String kRank = "rank";
    public static final String kTitle = "title";
    public static final String kNeedExperience = "need_exper";

    /**
     * Values that rewardStatus may hold; parsing does not check them, so any integer from the data
     * is kept.
     */
    public static final int kRewardStatusAvaliable = 0;
    public static final int kRewardStatusDrawed = 1;
    public static final int kRewardStatueForward = 2;

    public int rewardStatus;    //是否已经领取奖励
    public String subTitle;  //奖励描述
    public int rank;            //达到的等级
    public String title;            //等级头衔
    public int needExperience;//达到该等级需要的健步币

    /**
     * Neither parseJson reads it nor toJson writes it, so it starts false and is lost on a round
     * trip through JSON.
     */
    public boolean isShow;  //是否显示

    public RankRewardsExtraDetail(JSONObject jssData) {
        super();
        parseJson(jssData);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jss = new JSONObject();
        try {
            jss.put(kRewardStatus, rewardStatus);
            jss.put(kSubTitle, subTitle);
            jss.put(kRank, rank);
            jss.put(kTitle, title);
            jss.put(kNeedExperience, needExperience);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return jss;
    }

    @Override
    public void parseJson(JSONObject jssData) {

        // A null object leaves every field at its default: 0 for the ints and null for the
        // strings.
        if (jssData == null)
            return;

        rewardStatus = jssData.optInt(kRewardStatus);
        // optString without a fallback yields an empty string for a missing key, so after a
        // non-null object is parsed, subTitle and title are not null.
        subTitle = jssData.optString(kSubTitle);
        rank = jssData.optInt(kRank);
        title = jssData.optString(kTitle);
        needExperience = jssData.optInt(kNeedExperience);
    }
}
