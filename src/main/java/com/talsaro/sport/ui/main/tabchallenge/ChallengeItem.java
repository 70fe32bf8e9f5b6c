/*
 * Parses one challenge list entry from a JSON object in its constructor and exposes the values
 * through getters and a few public fields. Missing keys fall back to org.json defaults: 0 for
 * integers, an empty string for strings read without a default, and null for the draw texts, ad
 * identifier and challenge tag.
 */
package com.talsaro.sport.ui.main.tabchallenge;

import android.net.Uri;

import org.json.JSONObject;

public class ChallengeItem{
    public enum ItemType{
        kUserChallenge(0),
        kGroupChallenge(1),
        kAd(-1);
        int value;
        ItemType(int value){
            this.value = value;
        }
        /**
         * Linear search over the constants. An unknown code such as 5 ends in kUserChallenge
         * through the fallback return, and a missing key read as 0 matches kUserChallenge
         * directly.
         */
        public static ItemType ofValue(int value){
            for (ItemType type: values()){
                if (type.value == value)
                    return type;
            }
            return kUserChallenge;
        }
    }

    public enum ChallengeStatus{
        kWait,
        kIng,
        kFinished
    }

    private static final String kType = "type";
    private static final String kRatio = "wh_ratio";
    private static final String kAction = "action";
    private static final String kChallengeJoinCount = "join_cnt";
    private static final String kChallengeDuration = "duration";
    private static final String kChallengeStatus = "status";
    private static final String kImageUrl = "image";

    private ItemType type;
    private float bgWhRatio;
    private String action;
    private int joinNumCount;
    private String duration;
    private ChallengeStatus status;
    private String imageUrl;        // 背景图
    public String drawText;
    public String drawSubTitle;
    public String adIdentify;

    public ChallengeItem(JSONObject jo){
        type = ItemType.ofValue(jo.optInt(kType));
        // optDouble yields NaN when the key is missing or not numeric, so the ratio can be NaN
        // rather than 0.
        bgWhRatio = (float)jo.optDouble(kRatio);
        action = jo.optString(kAction);
        joinNumCount = jo.optInt(kChallengeJoinCount);
        duration = jo.optString(kChallengeDuration);
        // Maps status code 0, 1 or 2 to kWait, kIng or kFinished. Any other code, such as 3,
        // matches no case and leaves status null.
        int s = jo.optInt(kChallengeStatus);
        switch (s){
            case 0:
                status = ChallengeStatus.kWait;
                break;
            case 1:
                status = ChallengeStatus.kIng;
                break;
            case 2:
                status = ChallengeStatus.kFinished;
                break;
        }
        imageUrl = jo.optString(kImageUrl);

        // These keys use an explicit null default, so callers can tell an absent field from an
        // empty string.
        drawText = jo.optString(kDrawTitle, null);
        drawSubTitle = jo.optString(kDrawSubTitle, null);
        adIdentify = jo.optString(kAdIdentify, null);
        challengeTag = jo.optString(kChallengeTag, null);
    }
    private static final String kDrawTitle = "draw_title";
    private static final String kDrawSubTitle = "draw_sub_title";
    private static final String kAdIdentify = "ad_identify";


    public Uri getBgUrl() {
        return Uri.parse(imageUrl);
    }

    public String getAction() {
        return action;
    }


    public ItemType getType(){
        return type;
    }

    public int getJoinNumCount() {
        return joinNumCount;
    }

    public float getBgWhRatio() {
        return bgWhRatio;
    }

    public String getDrawText(){
        return drawText;
    }

    public String getDuration() {
        return duration;
    }
    public ChallengeStatus getStatus() {
        return status;
    }
    private static final String kChallengeTag = "challenge_tag";
    public String challengeTag;
}
