package app.device.model;

public final class PowerValue extends FormattedValue {
   public PowerValue(double value) {
      super("", value);
   }

   /** A power reading shown with its own format pattern (DeviceMapper: two decimals for small readings). */
   public PowerValue(String pattern, double value) {
      super(pattern, value);
   }
}
