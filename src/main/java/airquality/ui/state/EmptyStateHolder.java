/*
 * A single shared SensorDetailMode value with no data of its own.
 */
package airquality.ui.state;

public final class EmptyStateHolder extends SensorDetailMode {
    public static final EmptyStateHolder instance = new EmptyStateHolder();
}
