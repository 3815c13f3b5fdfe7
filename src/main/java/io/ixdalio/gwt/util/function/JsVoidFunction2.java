package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * <p>
 * Represents a JavaScript function with void return type and two arguments that can be called from Java code.
 *
 * @see VoidFunction2
 */
public class JsVoidFunction2<F, S> extends JavaScriptObject implements VoidFunction2<F, S> {

  protected JsVoidFunction2() {
  }

  /**
   * Calls this JavaScript function with both arguments; usable wherever a BiConsumer is expected.
   */
  @Override
  public final native void accept(F first, S second) /*-{
      this(first, second);
  }-*/;

}
