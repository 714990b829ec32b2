package app.logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/**
 * Holds a shared logger and an initialization flag.
 */
public abstract class LoggingConfig {
    public static final Logger logger =
            Logger.getLogger(LoggingConfig.class.getName());

    /**
     * Starts false; compareAndSet on it lets exactly one caller win the switch to true.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
