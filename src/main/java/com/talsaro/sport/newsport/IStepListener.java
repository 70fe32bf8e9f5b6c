package com.talsaro.sport.newsport;

/**
 * Callback contract with one method, which receives a step count plus averageStep and pauseTime
 * values.
 */
public interface IStepListener {
	void onStepDetectedCallBack(int step,long averageStep,long pauseTime);
}
