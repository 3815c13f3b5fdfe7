package io.ixdalio.gwt.util.html5storage;

import com.google.gwt.storage.client.Storage;

class WithNamespace<T> extends HtmlStorageDecorator<T> {

  private final String namespace;
  private final Storage storage;

  WithNamespace(HtmlStorage<T> decoratee, String namespace) {
    super(decoratee);
    // For example, namespace "app" and key "x" are stored as "__app__x".
    this.namespace = "__" + namespace + "__";
    this.storage = Storage.getLocalStorageIfSupported();
  }

  @Override
  public T get(String key) {
    return decoratee.get(namespaceKey(key));
  }

  @Override
  public void put(String key, T value) {
    decoratee.put(namespaceKey(key), value);
  }

  @Override
  public void remove(String key) {
    decoratee.remove(namespaceKey(key));
  }

  @Override
  public void clear() {
    // iterate backwards so removals don't shift the keys still to visit; with TTL a value and its
    // deadline go together, so key(i) can fall past the new end and give null
    for (int i = storage.getLength() - 1; i >= 0; i--) {
      String key = storage.key(i);
      // Raw keys already carry the prefix, so they go to the decoratee without prefixing again.
      if (key != null && key.startsWith(namespace)) {
        decoratee.remove(key);
      }
    }
  }

  private String namespaceKey(String key) {
    return namespace + key;
  }
}
