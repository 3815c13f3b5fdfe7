package io.ixdalio.gwt.util.html5storage;

import com.google.gwt.core.client.JavaScriptException;
import com.google.gwt.storage.client.Storage;

import java.util.Date;

class WithTTL<T> extends HtmlStorageDecorator<T> {

  private static final String DEADLINE_KEY_PART = "__ddln__";

  private final Storage storage;
  private final long ttl;

  WithTTL(HtmlStorage<T> decoratee) {
    // Default TTL is one day: 24 * 60 * 60 * 1000 = 86,400,000 ms.
    this(decoratee, 24 * 60 * 60 * 1000);
  }

  WithTTL(HtmlStorage<T> decoratee, long ttl) {
    super(decoratee);
    this.storage = Storage.getLocalStorageIfSupported();
    this.ttl = ttl;
  }

  @Override
  public T get(String key) {
    // An expired entry is removed when read and reported as null.
    if (isExpired(key)) {
      decoratee.remove(key);
      return null;
    } else {
      return decoratee.get(key);
    }
  }

  @Override
  public void put(String key, T value) {
    try {
      doPut(key, value);
    } catch (JavaScriptException e) {
      // On a full quota, expired entries are purged and the put is retried once; a second failure
      // propagates, as does any other error.
      if (e.getName().equals("QuotaExceededError")) {
        removeExpired();
        doPut(key, value);
      } else {
        throw e;
      }
    }
  }

  private void doPut(String key, T value) {
    decoratee.put(key, value);
    // The deadline is written after the value, so a failed value write leaves no deadline.
    putDeadline(key);
  }

  private void putDeadline(String key) {
    storage.setItem(deadlineKey(key), Long.toString(currentTime() + ttl));
  }

  @Override
  public void remove(String key) {
    decoratee.remove(key);
    storage.removeItem(deadlineKey(key));
  }

  private void removeExpired() {
    // iterate backwards so removals don't shift the keys still to visit; a value and its deadline
    // go together, so key(i) can fall past the new end and give null
    for (int i = storage.getLength() - 1; i >= 0; i--) {
      String key = storage.key(i);
      if (key != null && isExpired(key)) {
        remove(key.replace(DEADLINE_KEY_PART, ""));
      }
    }
  }

  public boolean isExpired(String key) {
    String deadline;
    // Deadline keys are read directly, so removeExpired can test both kinds of key.
    if (key.contains(DEADLINE_KEY_PART)) {
      deadline = storage.getItem(key);
    } else {
      deadline = storage.getItem(deadlineKey(key));
    }

    return isDead(deadline);
  }

  private boolean isDead(String deadline) {
    try {
      return Long.parseLong(deadline) < currentTime();
    } catch (Throwable ignored) {
      return false;
    }
  }

  private long currentTime() {
    return new Date().getTime();
  }

  private String deadlineKey(String key) {
    return key + DEADLINE_KEY_PART;
  }
}
