package io.ixdalio.gwt.util.function;

import java.util.function.Supplier;

/**
 * <p>
 * A script version of {@link Supplier}, it provides a compatible signature.
 *
 * @see Supplier
 */
@FunctionalInterface
public interface Function0<Out> extends Supplier<Out> {

  /**
   * <p>
   * Same as {@link #get()} method from Supplier interface.
   */
  default Out apply() {
    // Lets a Function0 be called as apply(), like the other FunctionN types.
    return get();
  }

}
