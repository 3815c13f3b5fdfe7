/*
 * LinkedHashMap in access order that evicts the least recently used entry once size exceeds
 * capacity.
 */
package io.ixdalio.gwt.util.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> extends LinkedHashMap<K, V> implements Cache<K, V> {
	private int capacity = Integer.MAX_VALUE;

	public LruCache(int initialCapacity) {
		super(initialCapacity, 0.75f, true);
		this.capacity = initialCapacity;
	}

	public LruCache() {
		// Keeps capacity at Integer.MAX_VALUE, so entries are never evicted.
		super(16, 0.75f, true);
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		return size() > capacity;
	}
}
