package io.ixdalio.gwt.util.function;

/**
 * <p>
 * An operation with three arguments that returns no result.
 */

@FunctionalInterface
public interface VoidFunction3<F, S, T> {

  /**
   * The only abstract method; apply below always forwards to it.
   */
  void accept(F f, S s, T t);

  /**
   * <p>
   * Same as {@link #accept(Object, Object, Object)}, but allows to use shorter signature as
   * invocation target from unmanaged scripts.
   */
  default void apply(F f, S s, T t) {
    accept(f, s, t);
  }

}
