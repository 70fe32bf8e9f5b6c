package com.talsaro.sport.main.domain;

/**
 * One challenge-circle notification (the guides of a NotifyResult).
 */
public class ChallengeNotify {
}
