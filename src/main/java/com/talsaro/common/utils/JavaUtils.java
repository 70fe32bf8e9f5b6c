/*
 * Turns a stack trace into newline-separated Class.method lines and drops the first frame, so
 * stackTrace() leaves its own frame out.
 */
package com.talsaro.common.utils;

public class JavaUtils {

	public static String stackToString(final StackTraceElement[] invokers) {
		final StringBuilder logContent = new StringBuilder();
		if (invokers != null) {
			for (int i = 1; i < invokers.length; i++) {
				final StackTraceElement caller = invokers[i];
				logContent.append(caller.getClassName());
				logContent.append('.');
				logContent.append(caller.getMethodName());
				logContent.append('\n');
			}
		}
		return logContent.toString();
	}

	public static String stackTrace() {
		return stackToString(new Exception().getStackTrace());
	}

}
