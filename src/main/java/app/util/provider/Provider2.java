/*
 * Single-method interface whose get() returns an untyped Object that callers must cast.
 */
package app.util.provider;

public interface Provider2 {
    Object get();
}
