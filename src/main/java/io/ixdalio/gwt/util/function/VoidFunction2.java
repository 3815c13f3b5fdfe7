package io.ixdalio.gwt.util.function;

import java.util.function.BiConsumer;

/**
 * <p>
 * A script version of {@link BiConsumer}, it provides a compatible signature.
 *
 * @see BiConsumer
 */
@FunctionalInterface
public interface VoidFunction2<F, S> extends BiConsumer<F, S> {

  /**
   * <p>
   * Same as {@link #accept(Object, Object)} builtin method from BiConsumer, but allows to use shorter signature as
   * invocation target from unmanaged scripts.
   *
   * @see BiConsumer#accept(Object, Object)
   */
  default void apply(F f, S s) {
    // Only a forwarder: override accept, not apply, so both entry points stay in step.
    accept(f, s);
  }

}
