/*
 * Models one group of challenges on the challenge page: a title, action, button and finished
 * flags, a subtitle, a layout type, and rows of cards taken from big_card_infos, which is an array
 * of arrays. The constructor parses the group. toJsonObject writes it back, handing each row to
 * ChallengeInfoRow.toJsonArray, which in turn hands each card to ChallengeCard.toJsonObject. Type
 * codes 1 to 4 map to ChallengeType. Any other code leaves the type null, and ChallengesMgr uses
 * that to drop the group.
 */
package com.talsaro.sport.ui.main.challenge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallengeInfo {
    /**
     * 某个分组的挑战信息
     */

    private static final String kShowButton = "show_button";
    private static final String kTitle = "title";
    private static final String kAction = "action";
    private static final String kDownFlag = "down_flag";
    public static final String ksubTitle = "card_sub_title";
    private static final String kType = "type";
    private static final String kBigCardInfos = "big_card_infos";

    /**
     * Any exception is caught and the partly built object is returned. A null challengeType throws
     * in the switch, so big_card_infos is then not written at all.
     */
    public static JSONObject toJsonObject(ChallengeInfo info){
        JSONObject json = new JSONObject();
        try {
            json.put(kTitle,info.title);
            json.put(kAction,info.action);
            json.put(kDownFlag,info.downFlag);
            json.put(kShowButton,info.showButton);
            json.put(ksubTitle,info.subTitle);

            // This is the inverse of the constructor's type mapping: kSingleImg 1, kListImg 2, kAd
            // 3, kSpiteTitle 4.
            switch (info.challengeType){
                case kSingleImg:
                    json.put(kType,1);
                    break;
                case kListImg:
                    json.put(kType,2);
                    break;
                case kAd:
                    json.put(kType,3);
                    break;
                case kSpiteTitle:
                    json.put(kType,4);
                    break;
            }

            // Each row becomes a nested array, so the output keeps the input shape [[card, ...],
            // ...].
            JSONArray infos = new JSONArray();
            int count = info.challengeInfoRows.size();
            for(int i=0;i<count;++i){
                JSONArray array = ChallengeInfoRow.toJsonArray(info.challengeInfoRows.get(i));
                infos.put(array);
            }

            json.put(kBigCardInfos,infos);

        }catch (Throwable e){
            e.printStackTrace();
        }
        return json;
    }

    public enum ChallengeType {

        //有多张活动列表，一列一张
        kSingleImg,
        //有多张活动列表，一列两张
        kListImg,
        //广告类型
        kAd,
        // 分割线类型
        kSpiteTitle
    }

    /**
     * Both showButton and downFlag default to 0 in the constructor, which means kNoButton and
     * kDownFlagOnline.
     */
    public static final int kNoButton = 0;
    public static final int kButton = 1;

    public static final int kDownFlagOnline = 0;
    public static final int kDownFlagFinished = 1;

    private String title;
    private String action; //跳转
    private int showButton; //是否显示查看更多按钮
    private int downFlag; //该分组是否为已结束
    private String subTitle;
    private ChallengeType challengeType;
    private ArrayList<ChallengeInfoRow> challengeInfoRows = new ArrayList<>();

    /**
     * A null object leaves the strings null, the flags 0, the type null and the row list empty.
     */
    public ChallengeInfo(JSONObject json) {
        if (json == null) {
            return;
        }

        this.showButton = json.optInt(kShowButton, 0);
        this.downFlag = json.optInt(kDownFlag,0);
        this.title = json.optString(kTitle);
        this.action = json.optString(kAction);
        this.subTitle = json.optString(ksubTitle);

        // A missing type reads as 0, which matches no case and leaves challengeType null.
        int type = json.optInt(kType);

        switch (type) {
            case 1:
                this.challengeType = ChallengeType.kSingleImg;
                break;
            case 2:
                this.challengeType = ChallengeType.kListImg;
                break;
            case 3:
                this.challengeType = ChallengeType.kAd;
                break;
            case 4:
                this.challengeType = ChallengeType.kSpiteTitle;
                break;
        }

        JSONArray array = json.optJSONArray(kBigCardInfos);
        if (array == null || array.length() == 0) {
            return;
        }
        this.challengeInfoRows.clear();
        for (int i = 0, length = array.length(); i < length; i++) {
            // An element that is not an array gives null here, which produces an empty row that is
            // still added. The row count therefore always equals the array length.
            JSONArray jsonCards2 = array.optJSONArray(i);
            ChallengeInfoRow infoRow2 = new ChallengeInfoRow(jsonCards2);
            this.challengeInfoRows.add(infoRow2);
        }
    }

    /**
     * Returns the live list, so changes made by callers show up in this group.
     */
    public ArrayList<ChallengeInfoRow> challengeInfoRows() {
        return challengeInfoRows;

    }

    public ChallengeType challengeType(){
        return challengeType;
    }

    public String getAction() {
        return action;
    }

    public int getDownFlag() {
        return downFlag;
    }

    public int getShowButton() {
        return showButton;
    }

    public String getSubTitle(){
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
