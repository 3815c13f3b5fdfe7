package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * <p>
 * Represents a Javascript function with one argument that can be called from Java code.
 *
 * @see Function1
 */
public class JsFunction1<T, Out> extends JavaScriptObject implements Function1<T, Out> {

  protected JsFunction1() {
    // intentionally empty
  }

  /**
   * Invokes this JavaScript function with t; its result is returned as Out.
   */
  @Override
  public final native Out apply(T t) /*-{
      return this(t);
  }-*/;

}
