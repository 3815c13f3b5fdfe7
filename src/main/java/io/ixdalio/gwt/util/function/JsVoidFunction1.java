package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * <p>
 * Represents a JavaScript function with void return type and single argument that can be called from Java code.
 *
 * @see VoidFunction1
 */
public class JsVoidFunction1<T> extends JavaScriptObject implements VoidFunction1<T> {

  protected JsVoidFunction1() {
  }

  /**
   * Calls this JavaScript function with t, so Consumer callers can pass it along.
   */
  @Override
  public final native void accept(T t) /*-{
      this(t);
  }-*/;

}
