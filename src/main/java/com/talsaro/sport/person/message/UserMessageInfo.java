package com.talsaro.sport.person.message;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.HomeMessageItem;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class UserMessageInfo extends JSONCacheAble implements HomeMessageItem {

    public static final String kMessageId = "message_id";
    public static final String kFromUserId = "from_user_id";
    public static final String kFriendId = "friend_id";
    public static final String kToUserId = "to_user_id";
    public static final String kFriendNick = "friend_nick";
    public static final String kTs = "ts";
    public static final String kContent = "content";
    public static final String kMessageStatus = "message_status";
    public static final String kRedCnt = "red_cnt";

    public static final int kMessageStatusNormal = 1;
    public static final int kMessageStatusBlocked = 4;

    public int messageId;
    public int fromUserId;
    public int toUserId;
    public long friendUserId;
    public String friendNick;
    public long ts;
    public String content;
    public int messageStatus;
    public int redCnt;

    public UserMessageInfo(JSONObject json){
        parseJson(json);
    }
    public UserMessageInfo(){

    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        messageId = json.optInt(kMessageId);

        fromUserId = json.optInt(kFromUserId);

        toUserId = json.optInt(kToUserId);

        friendNick = json.optString(kFriendNick);
        content = json.optString(kContent);
        redCnt = json.optInt(kRedCnt);
        ts = json.optInt(kTs);
        friendUserId = json.optInt(kFriendId);
        messageStatus = json.optInt(kMessageStatus);
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(kMessageId, messageId);
            obj.put(kFromUserId, fromUserId);
            obj.put(kToUserId, toUserId);
            obj.put(kFriendNick, friendNick);
            obj.put(kContent, content);
            obj.put(kRedCnt, redCnt);
            obj.put(kFriendId, friendUserId);
            obj.put(kTs, ts);
            obj.put(kMessageStatus, messageStatus);
        }catch (Throwable e){
            YDLog.logError("jsonerror_user_message_info", e.toString());
        }
        return obj;
    }

    @Override
    public Object getData() {
        return this;
    }

    @Override
    public int getItemType() {
        return 2; // 私信
    }

    @Override
    public long getTime() {
        return ts;
    }
}
