package app.device.model;

public final class PowerValue extends FormattedValue {
   public PowerValue(double value) {
      super("", value);
   }
}
