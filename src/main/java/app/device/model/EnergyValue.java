/*
 * A FormattedValue for energy readings, built with a fixed pattern.
 */
package app.device.model;

public final class EnergyValue extends FormattedValue {
   public EnergyValue(double value) {
      super("", value);
   }
}
