/*
 * Runs the latest callback at most once per delay window: apply stores it and reschedules the
 * shared GWT Timer for what remains of the window, and the timer records each run time in last.
 */
package io.ixdalio.gwt.util.ratelimit;

import com.google.gwt.user.client.Timer;

import io.ixdalio.gwt.util.function.VoidFunction0;

import java.util.Date;

@SuppressWarnings("WeakerAccess")
public class Throttle implements RateLimiter {

    private final int delay;

    private long last = 0L;

    private VoidFunction0 fn;

    public Throttle(final int delay) {

        this.delay = delay;
    }

    @Override
    public Void apply(final VoidFunction0 fn) {

        this.fn = fn;
        reschedule(calcRemaining());

        return null;
    }

    private void reschedule(final long delay) {

        timer.cancel();
        timer.schedule((int) delay);
    }

    private long calcRemaining() {

        // With delay 300 and the last run 100 ms ago this gives 200; last starts at 0, so a first
        // call goes negative, is clamped to 0 and is scheduled with no wait.
        final long remaining = delay - (now() - last);

        return remaining < 0
                ? 0
                : remaining;
    }

    private long now() {

        return new Date().getTime();
    }

    @Override
    public void cancel() {
        timer.cancel();
    }

    private final Timer timer = new Timer() {

        @Override
        public void run() {

            last = now();

            if (fn != null) {
                fn.apply();
            }
        }
    };
}
