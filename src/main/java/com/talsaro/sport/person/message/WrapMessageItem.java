package com.talsaro.sport.person.message;

public interface WrapMessageItem {

    public int getType();
}
