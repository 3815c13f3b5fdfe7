/*
 * Tests JsArrayExt operations on the array [{v:3},{v:1},{v:2}], using native callbacks for map,
 * forEach and every, plus removal through JsArrayIterator.
 */
package io.ixdalio.gwt.util.collection;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;
import com.google.gwt.junit.client.GWTTestCase;

import io.ixdalio.gwt.util.JavaScriptObjectExt;
import io.ixdalio.gwt.util.JsUtil;
import io.ixdalio.gwt.util.function.JsFunction1;
import io.ixdalio.gwt.util.function.JsVoidFunction1;

public class JsArrayExtTest extends GWTTestCase {
	@Override
	public String getModuleName() {
		return "io.ixdalio.gwt.Util";
	}

	public void testArrayOperations() {
		// from wraps a raw JsArray; given a JsArrayExt it returns that same instance.
		JsArrayExt<JavaScriptObjectExt> array = JsArrayExt.from(numbers());
		// A separate copy, so the in-place sort below leaves its order 3, 1, 2.
		JsArrayExt<JavaScriptObjectExt> copy = JsArrayExt.newArray(array);
		assertSame(array, JsArrayExt.from(array));

		// Values are compared as strings, which matches numeric order for these single digits.
		array.sort((a, b) -> a.getString("v").compareTo(b.getString("v")));
		assertEquals("[{\"v\":1},{\"v\":2},{\"v\":3}]", JsUtil.stringify(array));
		assertEquals("[{\"v\":3},{\"v\":1},{\"v\":2}]", JsUtil.stringify(copy));
		// filter returns a new array without v 2 and leaves the source unchanged.
		assertEquals("[{\"v\":1},{\"v\":3}]", JsUtil.stringify(array.filter(o -> !o.getString("v").equals("2"))));
		// A null predicate returns the array itself.
		assertSame(array, array.filter(null));

		// [1,2,3] becomes [1,3,2,3] after inserting {v:3} at index 1; removing one element at
		// index 0 then gives [3,2,3].
		array.insert(copy.get(0), 1);
		array.remove(0, 1);
		assertEquals("[{\"v\":3},{\"v\":2},{\"v\":3}]", JsUtil.stringify(array));
		// A limit past the length leaves all three elements.
		array.truncate(5);
		assertEquals(3, array.length());
		array.truncate(1);
		assertEquals("[{\"v\":3}]", JsUtil.stringify(array));
		array.clear();
		assertEquals(0, array.length());
		assertEquals(0, JsArrayExt.newArray().length());
	}

	public void testJavaScriptCallbacks() {
		JsArrayExt<JavaScriptObjectExt> array = JsArrayExt.from(numbers());
		JsArrayExt<JavaScriptObject> seen = JsArrayExt.newArray();

		// map keeps the original order, so 3, 1, 2 become 30, 10, 20.
		assertEquals("[{\"v\":30},{\"v\":10},{\"v\":20}]", JsUtil.stringify(array.map(times10())));
		array.forEach(pushTo(seen));
		assertEquals(JsUtil.stringify(array), JsUtil.stringify(seen));
		assertTrue(array.every(positive()));
		// In JavaScript "-1" > 0 converts the string to -1, so this element fails the check and
		// every gives false.
		array.get(1).set("v", "-1");
		assertFalse(array.every(positive()));
	}

	public void testIteratorRemove() {
		JsArray<JavaScriptObjectExt> array = numbers();
		JsArrayIterator iterator = new JsArrayIterator(array);

		iterator.next();
		iterator.next();
		// The remove deletes {v:1}, the last element returned, from the underlying array, and the
		// next call still yields {v:2}.
		iterator.remove();
		assertEquals("{\"v\":2}", JsUtil.stringify(iterator.next()));
		assertFalse(iterator.hasNext());
		assertEquals("[{\"v\":3},{\"v\":2}]", JsUtil.stringify(array));
	}

	/**
	 * The values are deliberately unsorted so the effect of sort shows.
	 */
	private static native JsArray<JavaScriptObjectExt> numbers() /*-{
		return [{v: 3}, {v: 1}, {v: 2}];
	}-*/;

	private static native JsFunction1<JavaScriptObjectExt, JavaScriptObject> times10() /*-{
		return function (o) {
			return {v: o.v * 10};
		};
	}-*/;

	private static native JsFunction1<JavaScriptObject, Boolean> positive() /*-{
		return function (o) {
			return o.v > 0;
		};
	}-*/;

	private static native JsVoidFunction1<JavaScriptObjectExt> pushTo(JsArray<?> array) /*-{
		return function (o) {
			array.push(o);
		};
	}-*/;
}
