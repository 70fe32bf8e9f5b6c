/*
 * Sends an error id as a priority report event under a fixed category code.
 */
package com.talsaro.sport.controller.net;

public class ErrorReport {
	
	private static final int biz = 0xD6;
	public static void reportError(int errorId){
		Report.reportEventPriority(biz,errorId);
	}
}
