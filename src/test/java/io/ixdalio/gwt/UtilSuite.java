package io.ixdalio.gwt;

import io.ixdalio.gwt.util.JsUtilTest;
import io.ixdalio.gwt.util.collection.LruCacheTest;
import io.ixdalio.gwt.util.html5storage.HtmlStorageTest;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Every test of the library. GWT compiles its JUnit module once, for the tests it knows of at that
 * point, so they are all made here before the first one runs.
 */
public class UtilSuite {
	public static Test suite() {
		TestSuite suite = new TestSuite("io.ixdalio.gwt.Util");
		for (Class<?> test : new Class<?>[] {JsUtilTest.class, LruCacheTest.class,
			HtmlStorageTest.class}) {
			suite.addTestSuite(test.asSubclass(junit.framework.TestCase.class));
		}
		return suite;
	}
}
