/*
 * Checks that RateLimitType.parse matches names without regard to case and rejects anything else.
 */
package io.ixdalio.gwt.util.ratelimit;

import junit.framework.TestCase;

public class RateLimitTypeTest extends TestCase {

    public void testParseIgnoresCaseAndRejectsUnknown() {
        assertEquals(RateLimitType.THROTTLE, RateLimitType.parse("throttle"));
        assertEquals(RateLimitType.DEBOUNCE, RateLimitType.parse("Debounce"));
        // null and an unknown name must each throw IllegalArgumentException.
        for (String name : new String[] {null, "other"}) {
            try {
                RateLimitType.parse(name);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
