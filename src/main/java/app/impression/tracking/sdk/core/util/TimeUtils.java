/*
 * A monotonic nanosecond reading from System.nanoTime; it measures intervals and does not give a
 * wall-clock time.
 */
package app.impression.tracking.sdk.core.util;

public final class TimeUtils {
    private TimeUtils() {
        super();
    }

    public static long nanoTime() {
        return System.nanoTime();
    }
}
