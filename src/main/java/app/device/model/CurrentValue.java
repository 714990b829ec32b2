/*
 * A FormattedValue for current readings, built with a fixed pattern; callers supply only the
 * number.
 */
package app.device.model;

public final class CurrentValue extends FormattedValue {
   public CurrentValue(double value) {
      super("", value);
   }
}
