package io.ixdalio.gwt.util;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;

import io.ixdalio.gwt.util.function.JsFunction1;

public class JsUtil {
	private JsUtil() {
	}

	public static native JavaScriptObject happly(JsFunction1<JavaScriptObject, JavaScriptObject>  fn, JavaScriptObject arg) /*-{
		return fn.apply(fn, [arg]);
	}-*/;

	/**
	 * Also true for values equal to their string form under loose equality, e.g. the number 5,
	 * since "5" == 5.
	 */
	public static native boolean isString(Object obj) /*-{
		return typeof obj == "string" ||
			obj instanceof String || $wnd.String(obj) == obj;
	}-*/;

	public static native boolean isFunction(JavaScriptObject obj) /*-{
		return typeof obj === "function";
	}-*/;

	public static native boolean isArray(JavaScriptObject obj) /*-{
		return obj instanceof Array;
	}-*/;

	public static native String stringify(Object obj) /*-{
		return JSON.stringify(obj);
	}-*/;

	/**
	 * Deep copy through JSON, so functions and undefined values are lost. Input that cannot be
	 * serialised, such as a cycle, gives null instead of throwing.
	 */
	public static native JavaScriptObject toJso(Object obj) /*-{
		try {
			return JSON.parse(JSON.stringify(obj));
		} catch (e) {
			return null;
		}
	}-*/;

	public static native boolean isDefinedAndNotNull(JavaScriptObject object) /*-{
		return typeof object !== 'undefined' && object !== null;
	}-*/;

	/**
	 * Wraps a non-array in a one-element array. An array comes back as is, not copied.
	 */
	public static native JsArray<JavaScriptObject> ensureArray(JavaScriptObject object) /*-{
		if (Object.prototype.toString.call(object) !== '[object Array]') {
			return [object];
		} else {
			return object;
		}
	}-*/;

	public static native boolean isDOMElement(JavaScriptObject obj) /*-{
		if (obj.constructor instanceof $wnd.Function) {
			var prop;

			for (prop in obj) {
				break;
			}
		}
		return prop in $wnd.parent.document.createElement("div");
	}-*/;
}
