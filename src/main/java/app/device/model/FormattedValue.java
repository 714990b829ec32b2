/*
 * Base for a number paired with a String.format pattern; format renders the value through the
 * pattern and hands back the result with commas in place of points. Subclasses differ only in
 * which pattern they pass.
 */
package app.device.model;

import app.util.StringPredicates;
import java.util.Arrays;

public abstract class FormattedValue {
   public final double value;
   public final String pattern;

   public FormattedValue(String pattern, double value) {
      this.value = value;
      this.pattern = pattern;
   }

   /**
    * String.format uses the default locale, so the separator it writes before the swap depends on
    * that locale; with pattern %.1f and value 2.5, a locale that writes a point gives 2.5,
    * returned as 2,5.
    */
   public final String format() {
      Object[] args = new Object[]{this.value};
      String formatted = String.format(this.pattern, Arrays.copyOf(args, args.length));
      // Swap the decimal point for a comma
      return StringPredicates.replaceChars(formatted, '.', ',');
   }
}
