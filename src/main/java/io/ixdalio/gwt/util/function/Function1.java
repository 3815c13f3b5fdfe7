package io.ixdalio.gwt.util.function;

import java.util.function.Function;

/**
 * <p>
 * A script version of {@link Function}, it provides a compatible signature.
 *
 * @see Function
 */
@FunctionalInterface
public interface Function1<Arg, Out> extends Function<Arg, Out> {

}
