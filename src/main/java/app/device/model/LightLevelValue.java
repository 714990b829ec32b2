/*
 * A known light level held as an int, the LightLevel2 case that makes Light.isDimmable true; it
 * compares and hashes by that int alone.
 */
package app.device.model;

import app.core.HashHelper;

public final class LightLevelValue implements LightLevel2 {
   public final int lightLevel;

   public LightLevelValue(int lightLevel) {
      this.lightLevel = lightLevel;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LightLevelValue)) {
         return false;
      } else {
         LightLevelValue level = (LightLevelValue)other;
         // No range check is made: any int, zero or negative included, is kept and compared as
         // given.
         return this.lightLevel == level.lightLevel;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.lightLevel);
   }

   @Override
   public String toString() {
      return HashHelper.appendAndFinish((new StringBuilder()).append("ValueLightLevel(lightLevel="), this.lightLevel, ")");
   }
}
