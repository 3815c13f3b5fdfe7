/*
 * Lists the two rate-limiting modes and parses them case-insensitively; null becomes an empty
 * string, so it reaches the default branch and, like any other unknown text, raises
 * IllegalArgumentException.
 */
package io.ixdalio.gwt.util.ratelimit;

@SuppressWarnings({"WeakerAccess", "unused"})
public enum RateLimitType {
    DEBOUNCE,
    THROTTLE;

    public static RateLimitType parse(final String name) {

        switch (sanitize(name)) {
            case "DEBOUNCE":
                return DEBOUNCE;
            case "THROTTLE":
                return THROTTLE;
            default:
                throw new IllegalArgumentException("Unknown rate limit type value");
        }
    }

    private static String sanitize(final String name) {

        return name == null
                ? ""
                : name.toUpperCase();
    }
}
