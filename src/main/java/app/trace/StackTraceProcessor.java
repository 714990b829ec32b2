/*
 * A single-method contract for turning one stack trace array into another.
 */
package app.trace;

public interface StackTraceProcessor {
    StackTraceElement[] process(StackTraceElement[] stackTrace);
}
