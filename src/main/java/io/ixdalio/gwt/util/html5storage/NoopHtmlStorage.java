package io.ixdalio.gwt.util.html5storage;

/**
 * Used where the browser has no localStorage: stores nothing, so every get gives null.
 */
class NoopHtmlStorage<T> implements HtmlStorage<T> {

  @Override
  public T get(String key) {
    return null;
  }

  @Override
  public void put(String key, T value) {
  }

  @Override
  public void remove(String key) {
  }

  @Override
  public void clear() {
  }
}
