package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * <p>
 * Represents a JavaScript function with void return type without arguments that can be called from Java code.
 *
 * @see VoidFunction0
 */
public class JsVoidFunction0 extends JavaScriptObject implements VoidFunction0 {

  protected JsVoidFunction0() {}

  /**
   * Calls this JavaScript function without arguments; any value it returns is discarded.
   */
  @Override
  public final native void apply() /*-{
      this();
  }-*/;

}
