/*
 * Snapshot of a meter's readings: voltage, current, active power, two energy totals, a
 * preformatted time since the last reset and the energy consumed since then. Each number keeps its
 * own FormattedValue so screens render it through format. Equality, hash and string cover all
 * seven fields in declaration order.
 */
package app.device.model;

import app.core.HashHelper;

public final class MeteringData extends Metering {
   public final VoltageValue currentVoltage;
   /**
    * Typed as the FormattedValue base, so current and power may use any subclass, such as
    * CurrentValue, PowerValue or LabelledValue, with whatever pattern it carries.
    */
   public final FormattedValue currentAmps;
   public final FormattedValue currentActivePower;
   public final EnergyValue totalEnergyConsumed;
   public final EnergyValue totalEnergyConsumedValue;
   /**
    * Already a display string rather than a FormattedValue, so it is compared and printed as plain
    * text.
    */
   public final String timeSinceLastReset;
   public final EnergyValue consumedSinceReset;

   public MeteringData(VoltageValue currentVoltage, FormattedValue currentAmps, FormattedValue currentActivePower, EnergyValue totalEnergyConsumed, EnergyValue totalEnergyConsumedValue, String timeSinceLastReset, EnergyValue consumedSinceReset) {
      this.currentVoltage = currentVoltage;
      this.currentAmps = currentAmps;
      this.currentActivePower = currentActivePower;
      this.totalEnergyConsumed = totalEnergyConsumed;
      this.totalEnergyConsumedValue = totalEnergyConsumedValue;
      this.timeSinceLastReset = timeSinceLastReset;
      this.consumedSinceReset = consumedSinceReset;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeteringData)) {
         return false;
      } else {
         MeteringData metering = (MeteringData)other;
         // Each field is dereferenced without a null check, so every field must be non-null or
         // equals throws NullPointerException; the first mismatch returns false.
         if (!this.currentVoltage.equals(metering.currentVoltage)) {
            return false;
         } else if (!this.currentAmps.equals(metering.currentAmps)) {
            return false;
         } else if (!this.currentActivePower.equals(metering.currentActivePower)) {
            return false;
         } else if (!this.totalEnergyConsumed.equals(metering.totalEnergyConsumed)) {
            return false;
         } else if (!this.totalEnergyConsumedValue.equals(metering.totalEnergyConsumedValue)) {
            return false;
         } else if (!this.timeSinceLastReset.equals(metering.timeSinceLastReset)) {
            return false;
         } else {
            return this.consumedSinceReset.equals(metering.consumedSinceReset);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the five value fields by repeated multiplication by 31 in declaration order, hands
      // that and timeSinceLastReset to HashHelper.combineHashString, then adds the
      // consumedSinceReset hash; a null field throws here too.
      int combined = HashHelper.combineHashString(((((this.currentVoltage.hashCode() * 31 + this.currentAmps.hashCode()) * 31 + this.currentActivePower.hashCode()) * 31 + this.totalEnergyConsumed.hashCode()) * 31 + this.totalEnergyConsumedValue.hashCode()) * 31, 31, this.timeSinceLastReset);
      return this.consumedSinceReset.hashCode() + combined;
   }

   @Override
   public String toString() {
      // Prints under the label Metering rather than the class name.
      return "Metering(currentVoltage=" + this.currentVoltage + ", currentAmps=" + this.currentAmps + ", currentActivePower=" + this.currentActivePower + ", totalEnergyConsumed=" + this.totalEnergyConsumed + ", totalEnergyConsumedValue=" + this.totalEnergyConsumedValue + ", timeSinceLastReset=" + this.timeSinceLastReset + ", consumedSinceReset=" + this.consumedSinceReset + ")";
   }
}
