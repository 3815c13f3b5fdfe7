/*
 * Implemented by types that accept a UiHandlers object of type T.
 */
package io.ixdalio.gwt.util.designpattern.mvp;

public interface HasUiHandlers<T extends UiHandlers> {

  void setUiHandlers(T uiHandlers);
}
