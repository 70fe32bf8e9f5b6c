package com.talsaro.sport.main.domain;

/**
 * One feed notification in a NotifyResult list.
 */
public class NotifyObject {
}
