/*
 * Stores values in the browser's local storage, converting them through the serializer on each put
 * and get.
 */
package io.ixdalio.gwt.util.html5storage;

import com.google.gwt.storage.client.Storage;

class DefaultHtmlStorage<T> extends BaseHtmlStorage<T> {

  /**
   * This is null where local storage is unsupported. HtmlStorageBuilder creates this class only
   * when local storage exists, because every method here uses it.
   */
  private Storage storage = Storage.getLocalStorageIfSupported();

  public DefaultHtmlStorage(HtmlStorageSerializer<T> serializer) {
    super(serializer);
  }

  @Override
  public T get(String key) {
    String value = storage.getItem(key);
    // A missing key gives null, which is passed to deserialize unchanged.
    return serializer.deserialize(value);
  }

  @Override
  public void put(String key, T value) {
    storage.setItem(key, serializer.serialize(value));
  }

  @Override
  public void remove(String key) {
    storage.removeItem(key);
  }

  @Override
  public void clear() {
    // iterate backwards so removals don't shift the keys still to visit
    for (int i = storage.getLength() - 1; i >= 0; i--) {
      String key = storage.key(i);
      storage.removeItem(key);
    }
  }
}
