/*
 * Wraps one history JSON object and reads each field on demand, so every getter reflects the held
 * object, falling back to org.json defaults of 0 or an empty string when a key is missing.
 */
package com.talsaro.sport.ui.main.tabchallenge;

import org.json.JSONObject;

public class UserChallengeHisItem {
    private static final String kKeyChallengeRewardStr = "reward_desc";
    private static final String kKeyRewardStatus = "has_wait_reward";
    private static final String kKeyChallengeName = "name";
    private static final String kKeyChallengeDesc = "desc";
    private static final String kKeyChallengeDay = "day";
    private static final String kKeyChallengeStatus = "status";

    public enum ChallengeStatus{
        kSuccess, kFail
    }

    private JSONObject jsonObject;

    public UserChallengeHisItem(JSONObject jo){
        jsonObject = jo;
    }

    /**
     * True only when has_wait_reward is exactly 1.
     */
    public boolean hasWaitOpenReward(){
        return jsonObject.optInt(kKeyRewardStatus) == 1;
    }

    /**
     * Only a status of 3 counts as success; every other value, including a missing key read as 0,
     * yields kFail.
     */
    public ChallengeStatus challengeStatus(){
        return jsonObject.optInt(kKeyChallengeStatus) == 3 ? ChallengeStatus.kSuccess : ChallengeStatus.kFail;
    }

    public String rewardStr(){
        return jsonObject.optString(kKeyChallengeRewardStr);
    }

    public String challengeDesc(){
        return jsonObject.optString(kKeyChallengeDesc);
    }

    public String challengeDayStr(){
        return jsonObject.optString(kKeyChallengeDay);
    }

    public String challengeName(){
        return jsonObject.optString(kKeyChallengeName);
    }

    public String getAction(){
        return jsonObject.optString("action");
    }
}
