/*
 * Checks that ConcatIterator walks several iterators in turn, skips empty ones and removes through
 * the iterator that gave the last element.
 */
package io.ixdalio.gwt.util.collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import junit.framework.TestCase;

public class ConcatIteratorTest extends TestCase {
	public void testChainsSkippingEmptyAndRemoves() {
		List<String> first = new ArrayList<>(Arrays.asList("a", "b"));
		List<String> second = new ArrayList<>(Collections.singletonList("c"));
		// Empty iterators sit at the start and between the lists, so each must be stepped over.
		ConcatIterator<String> iterator = new ConcatIterator<>(Collections.emptyIterator(), first.iterator(),
			Collections.emptyIterator(), second.iterator());

		assertEquals("a", iterator.next());
		// "a" is removed from first through first's own iterator.
		iterator.remove();
		assertEquals("b", iterator.next());
		// hasNext looks past the empty iterator to find "c" in second.
		assertTrue(iterator.hasNext());
		assertEquals("c", iterator.next());
		assertFalse(iterator.hasNext());
		assertEquals(Collections.singletonList("b"), first);
		// Once every iterator is exhausted, next throws NoSuchElementException.
		try {
			iterator.next();
			fail();
		} catch (NoSuchElementException expected) {
		}
	}
}
