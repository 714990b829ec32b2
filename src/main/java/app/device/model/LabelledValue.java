/*
 * A FormattedValue whose pattern the caller supplies along with the value.
 */
package app.device.model;

public final class LabelledValue extends FormattedValue {
   public LabelledValue(String pattern, double value) {
      super(pattern, value);
   }
}
