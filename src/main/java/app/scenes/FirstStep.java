/*
 * Stateless DeviceStatus4 value; equals is not overridden, so compare by identity with INSTANCE.
 */
package app.scenes;

public final class FirstStep implements DeviceStatus4 {
    public static final FirstStep INSTANCE = new FirstStep();
}
