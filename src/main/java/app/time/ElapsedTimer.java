/*
 * Measures the nanoseconds elapsed since this class was initialised, using System.nanoTime
 * differences.
 */
package app.time;

public abstract class ElapsedTimer {
    public static final long START_NANOS = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - START_NANOS;
    }
}
