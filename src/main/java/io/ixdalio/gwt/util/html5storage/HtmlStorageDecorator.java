/*
 * Forwards every storage call unchanged to a wrapped HtmlStorage. Subclasses override only the
 * calls they alter, such as key prefixing or expiry.
 */
package io.ixdalio.gwt.util.html5storage;

abstract class HtmlStorageDecorator<T> implements HtmlStorage<T> {

  protected final HtmlStorage<T> decoratee;

  public HtmlStorageDecorator(HtmlStorage<T> decoratee) {
    this.decoratee = decoratee;
  }

  @Override
  public T get(String key) {
    return decoratee.get(key);
  }

  @Override
  public void put(String key, T value) {
    decoratee.put(key, value);
  }

  @Override
  public void remove(String key) {
    decoratee.remove(key);
  }

  @Override
  public void clear() {
    decoratee.clear();
  }
}
