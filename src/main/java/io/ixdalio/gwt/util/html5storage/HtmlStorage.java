package io.ixdalio.gwt.util.html5storage;

/**
 * Straightforward wrapper over html5 localStorage with an ability to store different types of data.
 *
 * @param <T> Type of stored values
 */
public interface HtmlStorage<T> {

  T get(String key);

  void put(String key, T value);

  void remove(String key);

  /**
   * Scope depends on the decorators: the plain storage empties all of localStorage.
   */
  void clear();
}
