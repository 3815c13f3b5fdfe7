package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * <p>
 * Represents a Javascript function with two arguments that can be called from Java code.
 *
 * @see Function2
 */
public class JsFunction2<F, S, O> extends JavaScriptObject implements Function2<F, S, O> {

  protected JsFunction2() {
    // intentionally empty
  }

  /**
   * Calls this JavaScript function with both arguments in order and returns its result as O.
   */
  @Override
  public final native O apply(F first, S second) /*-{
      return this(first, second);
  }-*/;

}
