package io.ixdalio.gwt.util.function;

import java.util.function.BiFunction;

/**
 * <p>
 * A script version of {@link BiFunction}, it provides a compatible signature.
 *
 * @see BiFunction
 */
@FunctionalInterface
public interface Function2<Arg1, Arg2, Out> extends BiFunction<Arg1, Arg2, Out> {

}
