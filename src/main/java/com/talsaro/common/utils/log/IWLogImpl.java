/*
 * Declares writing a named log entry's text, optionally with a java.util.logging level.
 */
package com.talsaro.common.utils.log;

import java.util.logging.Level;

public interface IWLogImpl {

	public void setWLogString(String strLogName, String strLogContents);
	
	public void setWLogString(String strLogName, String strLogContents, java.util.logging.Level logLevel);

}
