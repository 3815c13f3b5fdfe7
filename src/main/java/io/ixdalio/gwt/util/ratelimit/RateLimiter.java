/*
 * Shared contract: apply schedules a callback, cancel drops any pending run.
 */
package io.ixdalio.gwt.util.ratelimit;

import io.ixdalio.gwt.util.function.VoidFunction0;

import java.util.function.Function;

public interface RateLimiter extends Function<VoidFunction0, Void> {

    void cancel();
}
