/*
 * Data-free DeviceStatus3 value; share INSTANCE, because separate instances compare unequal.
 */
package app.scenes;

public final class ResumeAction implements DeviceStatus3 {
    public static final ResumeAction INSTANCE = new ResumeAction();
}
