/*
 * A LightColor with no data; its one shared INSTANCE is compared by identity, as equals is not
 * overridden.
 */
package app.device.model;

public final class ColorUnknown implements LightColor {
   public static final ColorUnknown INSTANCE = new ColorUnknown();
}
