/*
 * Immutable latitude and longitude pair, an AppConfigurator value that compares and hashes by both
 * doubles.
 */
package app.device.model;

public final class Coordinates implements AppConfigurator {
   public final double latitude;
   public final double longitude;

   public Coordinates(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Coordinates)) {
         return false;
      } else {
         Coordinates coordinates = (Coordinates)other;
         // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart,
         // matching Double.hashCode so equal pairs hash alike.
         if (Double.compare(this.latitude, coordinates.latitude) != 0) {
            return false;
         } else {
            return Double.compare(this.longitude, coordinates.longitude) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Latitude is weighted by 31 before longitude is added, so swapping the two values usually
      // gives a different hash.
      return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
   }

   @Override
   public String toString() {
      return "Valid(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
   }
}
