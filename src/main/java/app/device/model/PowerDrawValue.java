/*
 * Wraps a double reading as a FormattedValue, passing an empty string as its first constructor
 * argument.
 */
package app.device.model;

public final class PowerDrawValue extends FormattedValue {
   public PowerDrawValue(double value) {
      super("", value);
   }
}
