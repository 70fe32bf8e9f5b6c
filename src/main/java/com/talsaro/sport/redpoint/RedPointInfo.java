/*
 * Holds one red-point record, keyed by businessName, in one of three display types: plain dot,
 * text, or number. parseJson fills the fields with the opt* defaults, which are 0 or an empty
 * string, when keys are missing. toJson returns null. hasNotifyData decides whether the record has
 * anything to display.
 */
package com.talsaro.sport.redpoint;

import android.text.TextUtils;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class RedPointInfo extends JSONCacheAble{
    public final static String kUpdateTs = "update_ts";
    public final static String kOperateTs = "operate_ts";
    public final static String kRedDesc = "red_desc";
    public final static String kRedNum = "red_num";
    public final static String kBusinessName = "business_name";
    public final static String kRedType = "red_type";

    public final static int kRedTypeNull = 1;  //纯红点
    public final static int kRedTypeText = 2;  //文本红点
    public final static int kRedTypeNum = 3;  //数字红点

    public int redType;
    public long updateTs;
    public long operateTs;
    public String redDesc;
    public int redNum;
    public String businessName;

    public RedPointInfo(){
    }

    public RedPointInfo(JSONObject o){
        parseJson(o);
    }

    /**
     * Builds a numeric record locally, without JSON; RedPointMgr uses it for the personal-message
     * count.
     */
    public RedPointInfo(String businessName, int redNum){
        this.redType = kRedTypeNum;
        this.businessName = businessName;
        this.redNum = redNum;
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    @Override
    public void parseJson(JSONObject root) {
        // A null root leaves every field at its default, 0 or null.
        if (root == null)
            return;

        operateTs = root.optLong(kOperateTs);
        redDesc = root.optString(kRedDesc);
        redNum = root.optInt(kRedNum);
        updateTs = root.optInt(kUpdateTs);
        redType = root.optInt(kRedType);
        businessName = root.optString(kBusinessName);
    }

    public boolean hasNotifyData() {
        // Example: a text record with redNum 0 and an empty redDesc gives false, while a plain-dot
        // record always gives true; a default-built record gives false because redType is 0 and
        // redDesc is null.
        return redNum != 0 || redType == kRedTypeNull || !TextUtils.isEmpty(redDesc);
    }
}
