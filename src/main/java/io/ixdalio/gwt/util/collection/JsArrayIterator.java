package io.ixdalio.gwt.util.collection;

import com.google.gwt.core.client.JsArray;

import java.util.Iterator;

/**
 * Iterates a native array, capturing its length at construction, so elements pushed later are not
 * visited.
 */
public class JsArrayIterator implements Iterator<Object> {
	private final JsArray jsArray;
	private int position = 0;
	private int length;

	public JsArrayIterator(JsArray jsArray) {
		if (jsArray == null) {
			throw new NullPointerException("jsArray must be not null");
		}
		this.jsArray = jsArray;
		length = jsArray.length();
	}

	@Override
	public boolean hasNext() {
		return position < length;
	}

	@Override
	public Object next() {
		return jsArray.get(position++);
	}

	@Override
	public void remove() {
		JsArrayExt.from(jsArray).remove(position - 1, 1);
		position--;
		length--;
	}
}
