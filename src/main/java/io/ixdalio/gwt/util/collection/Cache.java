package io.ixdalio.gwt.util.collection;

/**
 * Minimal key-value lookup and store contract, implemented by LruCache.
 */
public interface Cache<K, V> {
	V get(K key);

	V put(K key, V value);
}
