/*
 * Three distinct stateless ActionIcon instances, told apart only by identity.
 */
package app.device.model;

public final class ModeOption implements ActionIcon {
   public static final ModeOption VARIANT_A = new ModeOption();
   public static final ModeOption VARIANT_B = new ModeOption();
   public static final ModeOption VARIANT_C = new ModeOption();
}
