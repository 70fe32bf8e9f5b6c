package com.talsaro.sport.person.message;

/**
 * 他人的站内信
 */
public class MessageItemFriend implements WrapMessageItem {

    public MessageItem messageItem;

    public MessageItemFriend(MessageItem messageItem){
        this.messageItem = messageItem;
    }

    @Override
    public int getType() {
        return MessageItem.kTypeFriendMessage;
    }
}
