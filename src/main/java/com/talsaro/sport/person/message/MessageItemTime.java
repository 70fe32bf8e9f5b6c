package com.talsaro.sport.person.message;

/**
 * title时间item
 */
public class MessageItemTime implements WrapMessageItem {

    public long timeSec;

    public MessageItemTime(long timeSec){
        this.timeSec = timeSec;
    }

    @Override
    public int getType() {
        return MessageItem.kTypeTime;
    }
}
