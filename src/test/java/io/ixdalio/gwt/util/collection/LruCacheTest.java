/*
 * Checks LruCache eviction order and the key order of a cache made without a capacity.
 */
package io.ixdalio.gwt.util.collection;

import java.util.ArrayList;
import java.util.Arrays;

import junit.framework.TestCase;

public class LruCacheTest extends TestCase {
	public void testEvictsLeastRecentlyUsed() {
		Cache<String, Integer> cache = new LruCache<>(2);
		cache.put("a", 1);
		cache.put("b", 2);
		// Reading "a" makes it the most recent, which leaves "b" least recently used.
		cache.get("a");

		// A third entry in a cache of capacity 2 evicts "b".
		cache.put("c", 3);
		assertNull(cache.get("b"));
		assertEquals(Integer.valueOf(1), cache.get("a"));
	}

	public void testNoArgCacheIsUnboundedInAccessOrder() {
		LruCache<String, Integer> cache = new LruCache<>();
		cache.put("a", 1);
		cache.put("b", 2);

		assertEquals(Integer.valueOf(1), cache.get("a"));
		// The get moved "a" behind "b", so keys are listed in access order.
		assertEquals(Arrays.asList("b", "a"), new ArrayList<>(cache.keySet()));
	}
}
