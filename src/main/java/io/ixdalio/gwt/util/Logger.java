/*
 * Formats log messages and routes them to the browser console. log builds a record text, then
 * picks console.error, warn, info or log by the level's integer value. When window.console is
 * undefined, every call is a silent no-op.
 */
package io.ixdalio.gwt.util;

import java.util.Date;
import java.util.logging.Level;

public class Logger {
	private final String loggerName;

	public static Logger getLogger(String loggerName) {
		return new Logger(loggerName);
	}

	private Logger(String loggerName) {
		this.loggerName = loggerName;
	}

	public void log(Level level, String msg) {
		log(level, msg, null);
	}

	public void log(Level level, String msg, Throwable thrown) {
		if (!isSupported()) {
			return;
		}

		String logRecord = buildLogRecord(level, msg, thrown);

		int val = level.intValue();
		// Thresholds are checked from highest down. For example, CONFIG (700) falls below INFO
		// (800) and goes to console.log, while a custom level of 950 goes to warn.
		if (val >= Level.SEVERE.intValue()) {
			error(logRecord);
		} else if (val >= Level.WARNING.intValue()) {
			warn(logRecord);
		} else if (val >= Level.INFO.intValue()) {
			info(logRecord);
		} else {
			log(logRecord);
		}
	}

	/**
	 * Produces "<date> <loggerName>", a newline, then "<LEVEL>: <msg>". A throwable adds one more
	 * line with its simple class name and message only, without a stack trace.
	 */
	private String buildLogRecord(Level level, String msg, Throwable thrown) {
		String logRecord = Constant.EMPTY_STRING;
		logRecord += new Date().toString();
		logRecord += ' ';
		logRecord += getLoggerName();
		logRecord += '\n';
		logRecord += level.getName();
		logRecord += ": ";
		logRecord += msg;

		if (thrown != null) {
			logRecord += '\n';

			logRecord += thrown.getClass().getSimpleName();
			logRecord += ": ";
			logRecord += thrown.getMessage();
		}

		return logRecord;
	}

	public String getLoggerName() {
		return loggerName;
	}

	private native boolean isSupported() /*-{
		return typeof $wnd.console !== 'undefined';
	}-*/;

	private native void error(String logRecord) /*-{
		$wnd.console.error(logRecord);
	}-*/;

	private native void warn(String logRecord) /*-{
		$wnd.console.warn(logRecord);
	}-*/;

	private native void info(String logRecord) /*-{
		$wnd.console.info(logRecord);
	}-*/;

	private native void log(String logRecord) /*-{
		$wnd.console.log(logRecord);
	}-*/;
}
