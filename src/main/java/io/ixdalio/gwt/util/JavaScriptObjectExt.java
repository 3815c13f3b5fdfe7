package io.ixdalio.gwt.util;

import com.google.gwt.core.client.JavaScriptObject;

public class JavaScriptObjectExt extends JavaScriptObject {
	static {
		// Runs once on class initialisation, so _wrap is on the window before any instance is
		// used.
		publishMethods();
	}

	/**
	 * Publishes _wrap on the window. It boxes primitives into Java values (integral numbers become
	 * Integer, others Double) and recurses into arrays and plain objects. It drops function-valued
	 * properties and passes null or undefined through unchanged.
	 */
	private static native void publishMethods() /*-{
		$wnd.JavaScriptObjectExt = {};

		$wnd.JavaScriptObjectExt["_wrap"] = function (obj) {
			if (obj == null) {
				return obj;
			} else if (typeof obj === "string") {
				return @java.lang.String::new(Ljava/lang/String;)(obj);
			} else if (typeof obj === "number") {
				if ($wnd.Number.isInteger(obj)) {
					return @java.lang.Integer::new(I)(obj);
				} else {
					return @java.lang.Double::new(D)(obj);
				}
			} else if (typeof obj === "boolean") {
				return @java.lang.Boolean::new(Z)(obj);
			} else if (obj instanceof Array) {
				var result = [];
				for (var i = 0; i < obj.length; i++) {
					result.push($wnd.JavaScriptObjectExt._wrap(obj[i]));
				}
				return result;
			} else if (typeof obj === "object") {
				var result = {};
				Object.keys(obj).forEach(function (key) {
					var value = obj[key];
					if (typeof value != "function") {
						result[key] = $wnd.JavaScriptObjectExt._wrap(value);
					}
				});
				return result;
			} else {
				return @java.lang.Object::new()();
			}
		};
	}-*/;

	protected JavaScriptObjectExt() {
	}

	/**
	 * Fails in script when the key is absent, since toString is then called on undefined.
	 */
	public final native String getString(String key) /*-{
		return this[key].toString();
	}-*/;

	public final native JavaScriptObjectExt get(String key) /*-{
		return this[key];
	}-*/;

	public final native void set(String key, String value) /*-{
		this[key] = value;
	}-*/;

	public final native void set(String key, JavaScriptObject value) /*-{
		this[key] = value;
	}-*/;

	public final native int getKeysCount() /*-{
    	return Object.keys(this).length;
    }-*/;

	/**
	 * Follows Object.keys order. An index outside 0..getKeysCount()-1 gives undefined.
	 */
	public final native String getKey(int index) /*-{
		return Object.keys(this)[index];
	}-*/;
}
