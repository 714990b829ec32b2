/*
 * A LightColor given as a single int temperature, compared and hashed by that int; no range is
 * checked.
 */
package app.device.model;

import app.core.HashHelper;

public final class TemperatureReading implements LightColor {
   public final int value;

   public TemperatureReading(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemperatureReading)) {
         return false;
      } else {
         TemperatureReading reading = (TemperatureReading)other;
         // Equal only to another TemperatureReading, so it never matches a TemperatureCelsius even
         // with the same number.
         return this.value == reading.value;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public String toString() {
      return HashHelper.appendAndFinish((new StringBuilder()).append("Temperature(temperature="), this.value, ")");
   }
}
