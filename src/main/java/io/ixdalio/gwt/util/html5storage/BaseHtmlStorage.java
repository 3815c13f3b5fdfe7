/*
 * Holds the serializer that concrete storages use to turn values into strings and back.
 */
package io.ixdalio.gwt.util.html5storage;

abstract class BaseHtmlStorage<T> implements HtmlStorage<T> {

  protected final HtmlStorageSerializer<T> serializer;

  BaseHtmlStorage(HtmlStorageSerializer<T> serializer) {
    this.serializer = serializer;
  }
}
