/*
 * Immutable set of three flags, enabled, canModifyColor and canModifyTemperature, compared, hashed
 * and printed field by field.
 */
package app.device.model;

import hashing.HashCombiner;
import com.google.android.gms.internal.measurement.z2_2;

public final class LightModifiableState {
   public final boolean enabled;
   public final boolean canModifyColor;
   public final boolean canModifyTemperature;

   public LightModifiableState(boolean enabled, boolean canModifyColor, boolean canModifyTemperature) {
      this.enabled = enabled;
      this.canModifyColor = canModifyColor;
      this.canModifyTemperature = canModifyTemperature;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LightModifiableState)) {
         return false;
      } else {
         LightModifiableState state = (LightModifiableState)other;
         // Flags are checked in declaration order and the first mismatch returns false; two states
         // are equal only when all three flags match.
         if (this.enabled != state.enabled) {
            return false;
         } else if (this.canModifyColor != state.canModifyColor) {
            return false;
         } else {
            return this.canModifyTemperature == state.canModifyTemperature;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the enabled hash times 31, folds in canModifyColor with
      // HashCombiner.combineBoolean, then adds the canModifyTemperature hash, so every flag that
      // equals checks also feeds the hash.
      int combined = HashCombiner.combineBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.canModifyColor);
      return Boolean.hashCode(this.canModifyTemperature) + combined;
   }

   @Override
   public String toString() {
      // Builds the field listing up to the last flag and passes the builder, that flag and the
      // closing parenthesis to z2_2.j, whose result is returned.
      return z2_2.j(new StringBuilder("LightModifiableState(enabled=").append(this.enabled).append(", canModifyColor=").append(this.canModifyColor).append(", canModifyTemperature="), this.canModifyTemperature, ")");
   }
}
