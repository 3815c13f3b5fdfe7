package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * <p>
 * Represents a Javascript function without arguments that can be called from Java code.
 *
 * @see Function0
 */
public class JsFunction0<Out> extends JavaScriptObject implements Function0<Out> {

  protected JsFunction0() {
    // intentionally empty
  }

  /**
   * Calls this JavaScript function with no arguments and returns its result as Out.
   */
  @Override
  public final native Out get() /*-{
      return this();
  }-*/;

}
