/*
 * An AirQualityReading holding a Celsius temperature as a float, compared and hashed by that float
 * alone.
 */
package app.device.model;

public final class TemperatureCelsius extends AirQualityReading {
   public final float celsius;

   public TemperatureCelsius(float celsius) {
      this.celsius = celsius;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemperatureCelsius)) {
         return false;
      } else {
         TemperatureCelsius reading = (TemperatureCelsius)other;
         // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, consistent with
         // Float.hashCode.
         return Float.compare(this.celsius, reading.celsius) == 0;
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.celsius);
   }

   @Override
   public String toString() {
      return "Temperature(celcius=" + this.celsius + ")";
   }
}
