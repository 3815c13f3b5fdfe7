/*
 * Assembles an HtmlStorage from optional settings: a local-storage backend, wrapped first in an
 * expiry layer and then in a namespace layer. When the browser lacks local storage, it returns a
 * no-op storage instead.
 */
package io.ixdalio.gwt.util.html5storage;

import com.google.gwt.storage.client.Storage;

public class HtmlStorageBuilder<T> {

  private final Storage realStorage = Storage.getLocalStorageIfSupported();

  private final HtmlStorageSerializer<T> serializer;

  private String namespace;
  private long ttl = -1;

  public HtmlStorageBuilder(HtmlStorageSerializer<T> serializer) {
    this.serializer = serializer;
  }

  public HtmlStorageBuilder<T> withNamespace(String namespace) {
    this.namespace = namespace;
    return this;
  }

  public HtmlStorageBuilder<T> withTTL(long ttl) {
    this.ttl = ttl;
    return this;
  }

  public HtmlStorage<T> build() {
    if (realStorage == null) {
      return new NoopHtmlStorage<>();
    }

    HtmlStorage<T> result = new DefaultHtmlStorage<>(serializer);
    // A TTL of zero or the default -1 turns expiry off.
    if (ttl > 0) {
      result = new WithTTL<>(result, ttl);
    }

    if (namespace != null) {
      // Namespace wraps outermost, so the deadline keys added by the expiry layer also carry the
      // prefix and are found by the namespace clear.
      result = new WithNamespace<>(result, namespace);
    }

    return result;
  }

}
