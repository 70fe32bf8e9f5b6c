package com.talsaro.sport.person.domain;

/**
 * One followed user in a UserFollowList.
 */
public class UserFollowInfos {
}
