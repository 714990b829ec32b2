/*
 * Stateless DeviceStatus2 value without an equals override, matched by identity with INSTANCE.
 */
package app.scenes;

public final class IdleTrigger implements DeviceStatus2 {
    public static final IdleTrigger INSTANCE = new IdleTrigger();
}
