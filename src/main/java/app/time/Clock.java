package app.time;

/**
 * The time source the token validator is built with.
 */
public interface Clock {
    long currentTimeMillis();
}
