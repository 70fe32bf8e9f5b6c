package com.talsaro.sport.controller;

/**
 * One entry of the home message list: its data, its kind and its time.
 */
public interface HomeMessageItem {
    Object getData();

    int getItemType();

    long getTime();
}
