/*
 * Converts stored values to and from the strings that local storage holds.
 */
package io.ixdalio.gwt.util.html5storage;

public interface HtmlStorageSerializer<T> {

  String serialize(T value);

  T deserialize(String value);

}
