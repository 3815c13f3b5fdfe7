package io.ixdalio.gwt.util.function;

/**
 * <p>
 * A function with three arguments that returns a result.
 */

@FunctionalInterface
public interface Function3<Arg1, Arg2, Arg3, Out> {

  /**
   * <p>
   * Applies this function to the given arguments.
   */
  Out apply(Arg1 arg1, Arg2 arg2, Arg3 arg3);
}
