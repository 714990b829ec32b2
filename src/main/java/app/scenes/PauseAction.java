/*
 * Data-free DeviceStatus3 value; equality falls back to identity, so reuse INSTANCE.
 */
package app.scenes;

public final class PauseAction implements DeviceStatus3 {
    public static final PauseAction INSTANCE = new PauseAction();
}
