package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * <p>
 * Represents a Javascript function with three arguments that can be called from Java code.
 *
 * @see Function3
 */
public class JsFunction3<F, S, T, O> extends JavaScriptObject implements Function3<F, S, T, O> {

  protected JsFunction3() {
    // intentionally empty
  }

  /**
   * Calls this JavaScript function with the three arguments in order; its result is returned as O.
   */
  @Override
  public final native O apply(F first, S second, T third) /*-{
      return this(first, second, third);
  }-*/;

}
