/*
 * A sunrise Condition holding an offset in minutes, compared, hashed and printed by that offset
 * alone.
 */
package app.device.model;

import app.core.HashHelper;
import app.util.Condition;

public final class SunriseOffset extends Condition {
   public final int offsetInMinutes;

   public SunriseOffset(int offsetInMinutes) {
      // The offset is passed to Condition and also kept here for equals, hashCode and toString.
      super(offsetInMinutes);
      this.offsetInMinutes = offsetInMinutes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SunriseOffset)) {
         return false;
      } else {
         SunriseOffset offset = (SunriseOffset)other;
         // Matches only another SunriseOffset, so a SunsetOffset with the same minutes is never
         // equal; the sign and size of the offset are not checked.
         return this.offsetInMinutes == offset.offsetInMinutes;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.offsetInMinutes);
   }

   @Override
   public String toString() {
      return HashHelper.appendAndFinish((new StringBuilder()).append("Sunrise(offsetInMinutes="), this.offsetInMinutes, ")");
   }
}
