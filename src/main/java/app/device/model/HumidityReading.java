/*
 * An AirQualityReading holding a whole-number humidity percentage; no range is checked, so values
 * below 0 or above 100 are kept as given.
 */
package app.device.model;

import app.core.HashHelper;

public final class HumidityReading extends AirQualityReading {
   public final int percentage;

   public HumidityReading(int percentage) {
      this.percentage = percentage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HumidityReading)) {
         return false;
      } else {
         HumidityReading reading = (HumidityReading)other;
         // Equal only to another HumidityReading with the same percentage, so a TemperatureCelsius
         // never matches one.
         return this.percentage == reading.percentage;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.percentage);
   }

   @Override
   public String toString() {
      return HashHelper.appendAndFinish((new StringBuilder()).append("Humidity(percentage="), this.percentage, ")");
   }
}
