/*
 * Overlay on a native JavaScript array. It adds sorting, filtering, splicing, copying and length
 * control, and passes callbacks straight to the native every, map and forEach. from only re-casts
 * the same array, while newArray(arr) and copy produce a separate shallow copy via slice. Methods
 * that splice, sort, truncate or clear change the array in place.
 */
package io.ixdalio.gwt.util.collection;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;

import io.ixdalio.gwt.util.function.Function1;
import io.ixdalio.gwt.util.function.Function2;
import io.ixdalio.gwt.util.function.VoidFunction1;
import io.ixdalio.gwt.util.function.VoidFunction2;
import io.ixdalio.gwt.util.function.VoidFunction3;

import java.util.function.BiFunction;

public class JsArrayExt<T extends JavaScriptObject> extends JsArray<T> {

	static {
		publishMethods();
	}

	private static native void publishMethods() /*-{
	}-*/;


	protected JsArrayExt() {
	}

	public final native boolean every(Function1<JavaScriptObject, Boolean> predicate) /*-{
		return this.every(predicate);
	}-*/;

	public final native <U extends JavaScriptObject> JsArrayExt<U> map(Function1<T, U> mapper) /*-{
		return this.map(mapper);
	}-*/;

	public final native void forEach(VoidFunction1<T> consumer) /*-{
		return this.forEach(consumer);
	}-*/;

	public final native void forEach(VoidFunction2<T, Integer> consumer) /*-{
		return this.forEach(consumer);
	}-*/;

	public final native void forEach(VoidFunction3<T, Integer, JsArray<T>> consumer) /*-{
		return this.forEach(consumer);
	}-*/;

	public static <T extends JavaScriptObject> JsArrayExt<T> newArray() {
		// Starts from an empty native array cast to this overlay type.
		return JsArray.createArray().cast();
	}

	public static <T extends JavaScriptObject> JsArrayExt<T> newArray(JsArray<T> arr)  {
		return from(arr).copy();
	}

	public static <T extends JavaScriptObject> JsArrayExt<T> from(JsArray<T> array) {
		// A cast, not a copy: changes through the result affect the given array.
		return array.cast();
	}

	public final void clear() {
		// Setting length to zero empties the native array in place.
		setLength(0);
	}

	/**
	 * Sorts in place; the comparator's sign orders each pair, a negative value putting a first.
	 * The $entry wrapper runs the Java callback inside GWT's entry handling.
	 */
	public final native void sort(Function2<T, T, Integer> comparator) /*-{
		this.sort($entry(function (a, b) {
			return @io.ixdalio.gwt.util.collection.JsArrayExt::compare(*)(a, b, comparator);
		}));
	}-*/;

	/**
	 * Static bridge so the native sort callback can invoke the Java comparator.
	 */
	private static <T extends JavaScriptObject> int compare(
		T a,
		T b,
		BiFunction<T, T, Integer> comparator
	) {
		return comparator.apply(a, b);
	}

	public final void truncate(int maxLength) {
		// Only shortens; for example, length 5 with maxLength 3 becomes 3, while length 2 stays 2.
		if (length() > maxLength) {
			setLength(maxLength);
		}
	}

	public final native JsArrayExt<T> copy() /*-{
		return this.slice();
	}-*/;

	/**
	 * Removes `count` elements starting at index.
	 */
	public final native void remove(int index, int count) /*-{
		this.splice(index, count);
	}-*/;

	/**
	 * An index equal to length() appends at the end.
	 */
	public final native void insert(T item, int index) /*-{
		this.splice(index, 0, item);
	}-*/;

	public final JsArrayExt<T> filter(Function1<T, Boolean> filter) {
		// A null filter returns this same array, not a copy.
		if (filter == null) {
			return this;
		}

		// Builds a new array holding matching elements in their original order.
		JsArrayExt<T> result = newArray();
		for (int i = 0; i < length(); i++) {
			T element = get(i);

			if (filter.apply(element)) {
				result.push(element);
			}
		}
		return result;
	}
}
