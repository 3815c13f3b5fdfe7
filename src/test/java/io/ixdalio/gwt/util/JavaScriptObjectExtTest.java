/*
 * Checks keyed access on JavaScriptObjectExt and how the page-level _wrap helper converts
 * JavaScript values.
 */
package io.ixdalio.gwt.util;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.junit.client.GWTTestCase;

public class JavaScriptObjectExtTest extends GWTTestCase {
	@Override
	public String getModuleName() {
		return "io.ixdalio.gwt.Util";
	}

	public void testAccessAndWrap() {
		JavaScriptObjectExt obj = JavaScriptObject.createObject().cast();
		JavaScriptObject inner = JavaScriptObject.createArray();
		obj.set("s", "v");
		obj.set("o", inner);

		assertEquals("v", obj.getString("s"));
		assertSame(inner, obj.get("o"));
		assertEquals(2, obj.getKeysCount());
		// Keys are indexed in insertion order, so index 1 is the second key set.
		assertEquals("o", obj.getKey(1));

		JavaScriptObject wrapped = wrapSample();
		// Whole numbers come back as Integer and fractions as Double, strings are unchanged, a
		// function becomes null, and array elements are boxed too.
		assertEquals(Integer.valueOf(2), field(wrapped, "i"));
		assertEquals(Double.valueOf(1.5), field(wrapped, "d"));
		assertEquals("t", field(wrapped, "s"));
		assertNull(field(wrapped, "f"));
		assertEquals(Boolean.TRUE, field(field(wrapped, "a"), "0"));
	}

	/**
	 * _wrap is reached through the host window, $wnd, where the library exposes
	 * JavaScriptObjectExt.
	 */
	private static native JavaScriptObject wrapSample() /*-{
		return $wnd.JavaScriptObjectExt._wrap({i: 2, d: 1.5, s: "t", f: function () {}, a: [true]});
	}-*/;

	/**
	 * Reads the raw property, so the test sees exactly what _wrap produced.
	 */
	private static native Object field(Object obj, String key) /*-{
		return obj[key];
	}-*/;
}
