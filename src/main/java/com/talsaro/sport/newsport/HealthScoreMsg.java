package com.talsaro.sport.newsport;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class HealthScoreMsg {
}
