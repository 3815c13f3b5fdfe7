/*
 * Asynchronous GWT tests of Debounce and Throttle timing. delayTestFinish keeps each test open
 * until a Timer checks the results and calls finishTest; the test fails if that takes over 2000
 * ms.
 */
package io.ixdalio.gwt.util.ratelimit;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RateLimitTest extends GWTTestCase {

    private final List<String> runs = new ArrayList<>();

    @Override
    public String getModuleName() {
        return "io.ixdalio.gwt.Util";
    }

    public void testDebounceRunsOnlyLastAndCancelStopsIt() {
        Debounce debounce = new Debounce(30);
        Debounce cancelled = new Debounce(30);
        debounce.apply(() -> runs.add("first"));
        // This call within the 30 ms wait replaces "first".
        debounce.apply(() -> runs.add("last"));
        cancelled.apply(() -> runs.add("cancelled"));
        // Cancelling drops the pending run, so "cancelled" is never recorded.
        cancelled.cancel();

        delayTestFinish(2000);
        // At 200 ms both 30 ms waits are long over.
        new Timer() {
            @Override
            public void run() {
                assertEquals("[last]", runs.toString());
                finishTest();
            }
        }.schedule(200);
    }

    public void testThrottleSpacesRuns() {
        Throttle throttle = new Throttle(100);
        List<Long> times = new ArrayList<>();
        long start = new Date().getTime();
        // The first run starts at once; the nested apply made during it must wait out the 100 ms
        // spacing.
        throttle.apply(() -> {
            times.add(new Date().getTime());
            throttle.apply(() -> times.add(new Date().getTime()));
        });

        delayTestFinish(2000);
        new Timer() {
            @Override
            public void run() {
                assertEquals(2, times.size());
                // The first run comes within 100 ms of start.
                assertTrue(times.get(0) - start < 100);
                // The second run comes at least 95 ms after the first, which allows a little timer
                // slack on the 100 ms spacing.
                assertTrue(times.get(1) - times.get(0) >= 95);
                finishTest();
            }
        }.schedule(500);
    }
}
