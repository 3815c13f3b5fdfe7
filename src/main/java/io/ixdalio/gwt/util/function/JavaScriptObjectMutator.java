package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * <p>
 * A JavaScript function that takes and returns the same {@link JavaScriptObject} type.
 *
 * @see JsFunction1
 */
public class JavaScriptObjectMutator<JSO extends JavaScriptObject> extends JsFunction1<JSO, JSO> {

  /**
   * Protected like every JavaScriptObject subclass; instances come only from native JavaScript.
   */
  protected JavaScriptObjectMutator() {
  }

}
