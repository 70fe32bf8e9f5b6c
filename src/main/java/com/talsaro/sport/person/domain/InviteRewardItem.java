package com.talsaro.sport.person.domain;

/**
 * One reward in an InviteRewardResult list.
 */
public class InviteRewardItem {
}
