/*
 * Models one challenge activity card. The constructor reads titles, descriptions, image URLs, join
 * count, action, begin and end times, a width-height ratio and a numeric status from JSON.
 * toJsonObject writes the same keys back, so cards parsed from a cached array come back the same
 * way. Status codes 0 to 3 are translated to CardStatus in both directions.
 */
package com.talsaro.sport.ui.main.challenge;

import org.json.JSONObject;

public class ChallengeCard {
    /**
     * 活动卡片信息
     */

    private static final String kCardTitle = "card_title";
    private static final String kCardSubTitle = "card_sub_title";
    private static final String kCardDesc = "card_desc";
    private static final String kCardSubDesc = "card_sub_desc";
    private static final String kPicUrl = "pic_url";
    private static final String kJoinCnt = "join_cnt";
    private static final String kAction = "action";
    private static final String kBeginTime = "begin_time";
    private static final String kEndTime = "end_time";
    private static final String kWhRatio = "wh_ratio";
    public static final String kGradualColor = "gradual_color";
    public static final String kSmallPicUrl = "small_pic_url";
    public static final String kCompletePicUrl = "complete_pic_url";
    public static final String kImage = "image";
    public static final String kSubTitle = "activity_sub_title";
    private static final String kStatus = "status";

    /**
     * Every exception inside the try is caught, including one from a null card, and the object
     * filled so far is returned.
     */
    public static JSONObject toJsonObject(ChallengeCard card){

        JSONObject json = new JSONObject();
        try {
            json.put(kCardTitle, card.cardTitle);
            json.put(kCardSubTitle,card.cardSubTitle);
            json.put(kCardDesc,card.cardDesc);
            json.put(kCardSubDesc,card.cardSubDesc);
            json.put(kPicUrl,card.picUrl);
            json.put(kJoinCnt,card.joinCnt);
            json.put(kAction,card.action);
            json.put(kBeginTime,card.beginTime);
            json.put(kEndTime,card.endTime);
            // whRatio is NaN when the key was absent. org.json's put throws on NaN, which would
            // jump to the catch and skip every later key, so the ratio is left out instead.
            if (!Float.isNaN(card.whRatio)) {
                json.put(kWhRatio,card.whRatio);
            }
            json.put(kGradualColor,card.getGradualColor());
            json.put(kSmallPicUrl,card.getSmallPicUrl());
            json.put(kCompletePicUrl,card.getCompletePicUrl());
            json.put(kImage,card.getImage());
            json.put(kSubTitle,card.getSubTitle());

            // This is the inverse of the constructor's mapping: kApply 0, kWait 1, kIng 2,
            // kFinished 3. A null status makes the switch throw. The catch absorbs that, and since
            // this is the last step only the status key is missing.
            switch (card.status){
                case kApply:
                    json.put(kStatus,0);
                    break;
                case kWait:
                    json.put(kStatus,1);
                    break;
                case kIng:
                    json.put(kStatus,2);
                    break;
                case kFinished:
                    json.put(kStatus,3);
                    break;
            }

        }catch (Throwable e){
            e.printStackTrace();
        }

        return json;
    }

    /**
     * The numeric codes are assigned explicitly in both switches, not taken from the declaration
     * order.
     */
    public enum CardStatus {
        kApply, kWait, kIng, kFinished
    }

    private String cardTitle;
    private String cardSubTitle;
    private String cardDesc;
    private String cardSubDesc;
    private String picUrl;
    private int joinCnt;
    private String action;
    private long beginTime;
    private long endTime;
    private float whRatio;

    private String gradualColor;
    private String smallPicUrl;
    private String completePicUrl;
    private String image;
    private String subTitle;

    private CardStatus status;

    /**
     * json must not be null, because it is read directly. The first fields use a null fallback, so
     * missing keys stay null. gradualColor and the later strings use plain optString, so missing
     * keys become "".
     */
    public ChallengeCard(JSONObject json) {
        this.cardTitle = json.optString(kCardTitle, null);
        this.cardSubTitle = json.optString(kCardSubTitle, null);
        this.cardDesc = json.optString(kCardDesc, null);
        this.cardSubDesc = json.optString(kCardSubDesc, null);
        this.picUrl = json.optString(kPicUrl, null);
        this.joinCnt = json.optInt(kJoinCnt);
        this.action = json.optString(kAction, null);
        this.beginTime = json.optLong(kBeginTime);
        this.endTime = json.optLong(kEndTime);
        // A missing or non-numeric ratio gives NaN. Callers test it with Float.isNaN.
        this.whRatio = (float) json.optDouble(kWhRatio);

        this.gradualColor = json.optString(kGradualColor);
        this.smallPicUrl = json.optString(kSmallPicUrl);
        this.completePicUrl = json.optString(kCompletePicUrl);
        this.image = json.optString(kImage);
        this.subTitle = json.optString(kSubTitle);

        // A missing status reads as 0, which is kApply. Any code outside 0 to 3 leaves status
        // null.
        int status = json.optInt(kStatus);

        switch (status) {
            case 0:
                this.status = CardStatus.kApply;
                break;
            case 1:
                this.status = CardStatus.kWait;
                break;
            case 2:
                this.status = CardStatus.kIng;
                break;
            case 3:
                this.status = CardStatus.kFinished;
                break;

        }
    }

    public String getkCardSubDesc() {
        return cardSubDesc;
    }

    public String getAction() {
        return action;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardSubTitle() {
        return cardSubTitle;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCompletePicUrl() {
        return completePicUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGradualColor() {
        return gradualColor;
    }

    public String getImage() {
        return image;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public CardStatus getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * May return NaN when the JSON had no usable wh_ratio.
     */
    public float getWhRatio() {
        return whRatio;
    }
}
