/*
 * Immutable counts of all, offline and low-battery devices, with two checks for the case of at
 * most one device; equality and hash cover all three counts.
 */
package app.device.model;

import app.core.HashHelper;

public final class DeviceCount {
   public final int total;
   public final int offline;
   public final int lowBattery;

   public DeviceCount(int total, int offline, int lowBattery) {
      this.total = total;
      this.offline = offline;
      this.lowBattery = lowBattery;
   }

   /**
    * True when total is 1 or less, so an empty count with total 0 also counts as at most one.
    */
   public final boolean getHasAtMostOne() {
      boolean result;
      if (!(this.total > 1)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Needs a total of at most one with every counted device offline: total 1 and offline 1 gives
    * true, total 1 and offline 0 gives false, and total 0 and offline 0 also gives true.
    */
   public final boolean isSingleOffline() {
      boolean result;
      if (this.getHasAtMostOne() && this.total == this.offline) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceCount)) {
         return false;
      } else {
         DeviceCount count = (DeviceCount)other;
         if (this.total != count.total) {
            return false;
         } else if (this.offline != count.offline) {
            return false;
         } else {
            return this.lowBattery == count.lowBattery;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds total, then offline through HashHelper.combineHashInt, then adds lowBattery, using
      // the same three fields as equals so equal counts hash alike.
      int hash = Integer.hashCode(this.total) * 31;
      int combined = HashHelper.combineHashInt(this.offline, hash, 31);
      return Integer.hashCode(this.lowBattery) + combined;
   }

   @Override
   public String toString() {
      return HashHelper.appendAndFinish((new StringBuilder()).append("DeviceCount(total=").append(this.total).append(", offline=").append(this.offline).append(", lowBattery="), this.lowBattery, ")");
   }
}
