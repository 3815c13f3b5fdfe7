package io.ixdalio.gwt;

import io.ixdalio.gwt.util.ElementExtTest;
import io.ixdalio.gwt.util.JavaScriptObjectExtTest;
import io.ixdalio.gwt.util.JsUtilTest;
import io.ixdalio.gwt.util.LoggerTest;
import io.ixdalio.gwt.util.StyleUtilTest;
import io.ixdalio.gwt.util.collection.ConcatIteratorTest;
import io.ixdalio.gwt.util.collection.JsArrayExtTest;
import io.ixdalio.gwt.util.collection.LruCacheTest;
import io.ixdalio.gwt.util.designpattern.command.CommandTest;
import io.ixdalio.gwt.util.designpattern.mvp.PresenterWidgetTest;
import io.ixdalio.gwt.util.function.FunctionTest;
import io.ixdalio.gwt.util.html5storage.HtmlStorageTest;
import io.ixdalio.gwt.util.ratelimit.RateLimitTest;
import io.ixdalio.gwt.util.ratelimit.RateLimitTypeTest;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Every test of the library. GWT compiles its JUnit module once, for the tests it knows of at that
 * point, so they are all made here before the first one runs.
 */
public class UtilSuite {
	public static Test suite() {
		TestSuite suite = new TestSuite("io.ixdalio.gwt.Util");
		for (Class<?> test : new Class<?>[] {ElementExtTest.class, JavaScriptObjectExtTest.class,
			JsUtilTest.class, LoggerTest.class, StyleUtilTest.class, ConcatIteratorTest.class,
			JsArrayExtTest.class, LruCacheTest.class, CommandTest.class, PresenterWidgetTest.class,
			FunctionTest.class, HtmlStorageTest.class, RateLimitTest.class, RateLimitTypeTest.class}) {
			suite.addTestSuite(test.asSubclass(junit.framework.TestCase.class));
		}
		return suite;
	}
}
