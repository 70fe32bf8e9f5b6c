/*
 * Activity types for segments; the timeline adapter uses each ordinal as a row view type.
 */
package com.talsaro.sport.run.deamon;

public enum FootType {
	innerRun,
	outterRun,
	still,
	run,
	walk,
	unkown,
	sit,
	move,
	quiet,
	transport,
	checkAdd,
	stillHardwareStep,
	wechat,
	huaweihihealth;
};
