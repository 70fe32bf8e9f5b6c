/*
 * Turns each java.util.logging record into text: the time of formatting, an optional Android
 * process id and current thread id, the message, then any attached exception's stack trace. A
 * constructor flag chooses whether the pid and thread part is printed.
 */
package com.talsaro.common.utils.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * A very simple formatter used for converting a log record to human readable
 * form. The record is converted to a text line using the following format:
 * 
 * <I>time [pid, thread_id] message</I><BR>
 * 
 */
public class WLogFormatter extends Formatter {
	private static String lineSeparator = System.getProperty("line.separator");
	static long startTime = System.currentTimeMillis();

	/**
	 * Zero-padding patterns shared by all instances; for example 7 milliseconds becomes 007 and 5
	 * minutes becomes 05.
	 */
	private static DecimalFormat threeDigFmt = new DecimalFormat("000");
	private static DecimalFormat twoDigFmt = new DecimalFormat("00");

	private boolean mbNeedPrintPid = true;

	public WLogFormatter() {
		super();
		mbNeedPrintPid = true;
	}

	public WLogFormatter(boolean bNeedPrintPid) {
		super();
		this.mbNeedPrintPid = bNeedPrintPid;
	}

	private int inferCaller(LogRecord logRecord) {
		// Get the stack trace.
		StackTraceElement stack[] = (new Throwable()).getStackTrace();
		int ix = 0;
		while (ix < stack.length) {
			StackTraceElement frame = stack[ix];
			String cname = frame.getClassName();

			ix++;
		}
		int iRet = -1;
		while (ix < stack.length) {
			StackTraceElement frame = stack[ix];
			iRet = stack[ix].getLineNumber();
			String cname = frame.getClassName();

			ix++;
		}
		return iRet;
	}

	@Override
	public synchronized String format(LogRecord logRecord) {

		StringBuilder oSBRet = new StringBuilder();

		// The time is read when formatting runs, not taken from the record; 9 h 5 min 7 s 42 ms
		// gives 09:05:07.042.
		Calendar curTime = Calendar.getInstance();
		int nHour = curTime.get(Calendar.HOUR_OF_DAY);
		int nMinute = curTime.get(Calendar.MINUTE);
		int nSecond = curTime.get(Calendar.SECOND);
		int nMSecond = curTime.get(Calendar.MILLISECOND);

		oSBRet.append(twoDigFmt.format(nHour));
		oSBRet.append(':');
		oSBRet.append(twoDigFmt.format(nMinute));
		oSBRet.append(':');
		oSBRet.append(twoDigFmt.format(nSecond));
		oSBRet.append('.');
		oSBRet.append(threeDigFmt.format(nMSecond));
		oSBRet.append(' ');

		long lUniqPid = 0;
		if (mbNeedPrintPid) {

			lUniqPid = android.os.Process.myPid();
			oSBRet.append(" [pid : ");
			oSBRet.append(lUniqPid);
			oSBRet.append(", thread_id :");

			Thread oThread = Thread.currentThread();
			oSBRet.append(oThread.getId());
			oSBRet.append("] ");
		}

		// With the pid part this adds a second space after "] "; without it the time is followed
		// by two spaces.
		oSBRet.append(' ');
		// getMessage gives the raw message text, so no parameters are substituted.
		oSBRet.append(logRecord.getMessage());
		oSBRet.append(lineSeparator);
		if (logRecord.getThrown() != null) {
			try {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				logRecord.getThrown().printStackTrace(pw);
				pw.close();
				oSBRet.append(sw.toString());
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		return oSBRet.toString();
	}
}
