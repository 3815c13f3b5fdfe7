/*
 * Presents several iterators as one sequence, draining them in constructor order. Exhausted
 * iterators are dropped from the queue as hasNext or next reaches them.
 */
package io.ixdalio.gwt.util.collection;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;

public class ConcatIterator<E> implements Iterator<E> {
	private Queue<Iterator<E>> iterators = new LinkedList<>();

	@SafeVarargs
	public ConcatIterator(Iterator<E>... iterators) {
		for (Iterator<E> iterator : iterators) {
			this.iterators.offer(iterator);
		}
	}

	@Override
	public boolean hasNext() {
		boolean hasNext;
		Iterator<E> head = iterators.peek();
		if (head != null) {
			if (!head.hasNext()) {
				iterators.remove();
				hasNext = hasNext();
			} else {
				hasNext = true;
			}
		} else {
			hasNext = false;
		}
		return hasNext;
	}

	@Override
	public E next() {
		E next;
		Iterator<E> head = iterators.peek();
		if (head != null) {
			if (head.hasNext()) {
				next = head.next();
			} else {
				iterators.remove();
				next = next();
			}
		} else {
			throw new NoSuchElementException();
		}
		return next;
	}

	@Override
	public void remove() {
		Iterator<E> head = iterators.peek();
		if (head != null) {
			head.remove();
		}
	}
}
