/*
 * A FormattedValue built with a pattern the caller supplies.
 */
package app.device.model;

public final class TextValue extends FormattedValue {
   public TextValue(String pattern, double value) {
      super(pattern, value);
   }
}
