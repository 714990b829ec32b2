/*
 * A FormattedValue for voltage readings, built with a fixed pattern.
 */
package app.device.model;

public final class VoltageValue extends FormattedValue {
   public VoltageValue(double value) {
      super("", value);
   }
}
