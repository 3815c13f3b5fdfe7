package io.ixdalio.gwt.util.function;

import java.util.function.Consumer;

/**
 * <p>
 * A script version of {@link Consumer}, it provides a compatible signature.
 *
 * @see Consumer
 */
@FunctionalInterface
public interface VoidFunction1<T> extends Consumer<T> {

  /**
   * <p>
   * Same as {@link #accept(Object)} built in method from Consumer, but allows to use shorter signature as invocation
   * target from unmanaged scripts.
   *
   * @see Consumer#accept(Object)
   */
  default void apply(T t) {
    // Delegates to accept, so implementers override accept and apply follows it.
    accept(t);
  }

}
