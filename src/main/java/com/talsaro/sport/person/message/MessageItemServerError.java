package com.talsaro.sport.person.message;

public class MessageItemServerError implements WrapMessageItem {

    public String msg;
    public MessageItemServerError(String msg){
        this.msg = msg;
    }

    @Override
    public int getType() {
        return MessageItem.kTypeServerErrorMsg;
    }
}
