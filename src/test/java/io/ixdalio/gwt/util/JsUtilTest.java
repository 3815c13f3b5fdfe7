/*
 * Tests JsUtil's type checks, element detection and conversions, using native helpers to build
 * values the Java side cannot build directly.
 */
package io.ixdalio.gwt.util;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;
import com.google.gwt.dom.client.Document;
import com.google.gwt.junit.client.GWTTestCase;

import io.ixdalio.gwt.util.function.JsFunction1;

public class JsUtilTest extends GWTTestCase {
	@Override
	public String getModuleName() {
		return "io.ixdalio.gwt.Util";
	}

	public void testTypeChecks() {
		JavaScriptObject array = JavaScriptObject.createArray();

		assertTrue(JsUtil.isString("s"));
		// null is not a string, and a boolean is rejected as well.
		assertFalse(JsUtil.isString(null));
		assertFalse(JsUtil.isString(true));
		assertTrue(JsUtil.isFunction(identity()));
		assertFalse(JsUtil.isFunction(array));
		assertTrue(JsUtil.isArray(array));
		assertFalse(JsUtil.isArray(JavaScriptObject.createObject()));
		assertTrue(JsUtil.isDefinedAndNotNull(array));
		assertFalse(JsUtil.isDefinedAndNotNull(null));
	}

	public void testIsDOMElement() {
		assertTrue(JsUtil.isDOMElement(Document.get().createDivElement()));
		// pageObject is a plain object built with the page window's Object constructor, so it must
		// not pass as a DOM element.
		assertFalse(JsUtil.isDOMElement(pageObject()));
	}

	public void testConversions() {
		JavaScriptObjectExt obj = JavaScriptObject.createObject().cast();
		obj.set("a", "1");
		// toJso returns a distinct object (assertNotSame) whose JSON matches the source.
		JavaScriptObjectExt copy = JsUtil.toJso(obj).cast();

		assertEquals("{\"a\":\"1\"}", JsUtil.stringify(copy));
		assertNotSame(obj, copy);
		// A self-reference makes the object cyclic, and toJso then gives null.
		obj.set("self", obj);
		assertNull(JsUtil.toJso(obj));

		// A non-array is wrapped in a one-element array, while an array passed in comes back as
		// the same instance.
		JsArray<JavaScriptObject> array = JsUtil.ensureArray(copy);
		assertEquals(1, array.length());
		assertSame(array, JsUtil.ensureArray(array));

		// happly calls the JavaScript function with the argument, and the identity function
		// returns that same object.
		assertSame(copy, JsUtil.happly(identity(), copy));
	}

	private static native JavaScriptObject pageObject() /*-{
		var o = new $wnd.Object();
		o.a = 1;
		return o;
	}-*/;

	/**
	 * A raw JavaScript function typed as JsFunction1, so it can be passed where JsUtil expects a
	 * callable.
	 */
	private static native JsFunction1<JavaScriptObject, JavaScriptObject> identity() /*-{
		return function (x) {
			return x;
		};
	}-*/;
}
