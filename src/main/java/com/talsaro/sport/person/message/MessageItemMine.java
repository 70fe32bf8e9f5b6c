package com.talsaro.sport.person.message;

/**
 * 自己的站内信
 */
public class MessageItemMine implements WrapMessageItem {

    public MessageItem messageItem;

    public MessageItemMine(MessageItem messageItem)
    {
        this.messageItem = messageItem;
    }

    @Override
    public int getType() {
        return MessageItem.kTypeMineMessage;
    }
}
