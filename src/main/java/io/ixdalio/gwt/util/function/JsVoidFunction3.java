package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * <p>
 * Represents a JavaScript function with void return type and three arguments that can be called from Java code.
 *
 * @see VoidFunction3
 */
public class JsVoidFunction3<F, S, T> extends JavaScriptObject implements VoidFunction3<F, S, T> {

  protected JsVoidFunction3() {
  }

  /**
   * Calls this JavaScript function with the three arguments in order; any returned value is
   * dropped.
   */
  @Override
  public final native void accept(F first, S second, T third) /*-{
      this(first, second, third);
  }-*/;

}
