/*
 * Runs only the latest callback once calls go quiet: each apply stores the callback and restarts
 * one shared GWT Timer for the fixed delay, so a burst of calls yields one run after the last.
 */
package io.ixdalio.gwt.util.ratelimit;

import com.google.gwt.user.client.Timer;

import io.ixdalio.gwt.util.function.VoidFunction0;

@SuppressWarnings("WeakerAccess")
public class Debounce implements RateLimiter {

    private final int delay;

    private VoidFunction0 fn;

    public Debounce(final int delay) {

        this.delay = delay;
    }

    @Override
    public Void apply(final VoidFunction0 fn) {

        this.fn = fn;
        reschedule(delay);

        return null;
    }

    private void reschedule(final int delay) {

        // Cancelling first restarts the countdown on every call.
        timer.cancel();
        timer.schedule(delay);
    }

    @Override
    public void cancel() {
        timer.cancel();
    }

    private final Timer timer = new Timer() {

        @Override
        public void run() {
            if (fn != null) {
                fn.apply();
            }
        }
    };
}
