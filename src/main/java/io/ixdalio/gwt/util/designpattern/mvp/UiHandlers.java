/*
 * Marker interface with no methods; it bounds the type that HasUiHandlers accepts.
 */
package io.ixdalio.gwt.util.designpattern.mvp;

public interface UiHandlers {
}
