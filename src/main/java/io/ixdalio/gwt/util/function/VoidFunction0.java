package io.ixdalio.gwt.util.function;

/**
 * <p>
 * An alternative to Runnable (js-friendly). Just a better typing convention in fact.
 *
 * @see Runnable
 */
@FunctionalInterface
public interface VoidFunction0 {

  /**
   * Single abstract method, so lambdas and JsVoidFunction0 both satisfy it.
   */
  void apply();
}
