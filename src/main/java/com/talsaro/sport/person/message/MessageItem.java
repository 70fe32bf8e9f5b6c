package com.talsaro.sport.person.message;

import com.talsaro.sport.common.YDLog;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class MessageItem extends JSONCacheAble {

    public static final int kTypeMineMessage = 1;
    public static final int kTypeFriendMessage = 2;
    public static final int kTypeTime = 3;
    public static final int kTypeServerErrorMsg = 4;

    public static final String kMessageId = "message_id";
    public static final String kFromUserId = "from_user_id";
    public static final String kToUserId = "to_user_id";
    public static final String kTs = "ts";
    public static final String kMessageStatus = "message_status";
    public static final String kContent = "content";


    public static final int kMessageStatusNormal = 1;
    public static final int kMessageStatusBlocked = 4;

    public int messageId;
    public long fromUserId;
    public long toUserId;
    public long ts;
    public String content;

    public int messageStatus;   // 消息状态: 1-正常, 4-被阻止

    public boolean privateFlag=false;//true 私密的


    public MessageItem(JSONObject json){
        this.parseJson(json);
    }

    public MessageItem(){

    }


    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        messageId = json.optInt(kMessageId);
        fromUserId = json.optLong(kFromUserId);
        toUserId = json.optLong(kToUserId);
        content = json.optString(kContent);
        ts = json.optLong(kTs);
        messageStatus = json.optInt(kMessageStatus);
        privateFlag=json.optBoolean("private_flag");
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(kMessageId, messageId);
            obj.put(kFromUserId, fromUserId);
            obj.put(kToUserId, toUserId);
            obj.put(kContent, content);
            obj.put(kTs, ts);
            obj.put(kMessageStatus, messageStatus);
            obj.put("private_flag", privateFlag);
        }catch (Throwable e){
            YDLog.logError("jsonerror_message_item", e.toString());
        }
        return obj;
    }
}
