/*
 * Verifies that Logger sends each level to its own console method: SEVERE to error, WARNING to
 * warn, INFO to info and CONFIG to log. captureConsole swaps $wnd.console for a stub that records
 * "method record" strings and keeps the real one in $wnd.__console. restoreConsole runs in a
 * finally block, so the page console is put back even if a log call throws.
 */
package io.ixdalio.gwt.util;

import com.google.gwt.core.client.JsArrayString;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.logging.Level;

public class LoggerTest extends GWTTestCase {
	@Override
	public String getModuleName() {
		return "io.ixdalio.gwt.Util";
	}

	public void testLevelsGoToConsoleMethods() {
		JsArrayString calls = captureConsole();
		Logger logger = Logger.getLogger("app");
		try {
			logger.log(Level.SEVERE, "a", new IllegalStateException("bad"));
			logger.log(Level.WARNING, "b");
			logger.log(Level.INFO, "c");
			logger.log(Level.CONFIG, "d");
		} finally {
			restoreConsole();
		}

		assertEquals(4, calls.length());
		// A record is a header line ending in the logger name, then "LEVEL: message", then the
		// exception's simple class name and message; the record itself is passed as the failure
		// text.
		assertTrue(calls.get(0), calls.get(0).matches("error .+ app\nSEVERE: a\nIllegalStateException: bad"));
		assertTrue(calls.get(1).matches("warn .+ app\nWARNING: b"));
		assertTrue(calls.get(2).startsWith("info "));
		// CONFIG is below INFO and falls through to console.log.
		assertTrue(calls.get(3).startsWith("log "));
	}

	private static native JsArrayString captureConsole() /*-{
		var calls = [];
		var console = $wnd.console;
		$wnd.__console = console;
		$wnd.console = {};
		["error", "warn", "info", "log"].forEach(function (method) {
			$wnd.console[method] = function (record) {
				calls.push(method + " " + record);
			};
		});
		return calls;
	}-*/;

	private static native void restoreConsole() /*-{
		$wnd.console = $wnd.__console;
	}-*/;
}
