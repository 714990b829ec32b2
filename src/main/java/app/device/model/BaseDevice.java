/*
 * Abstract base joining entry, detail and battery roles; subclasses must define equals and
 * hashCode.
 */
package app.device.model;

public abstract class BaseDevice implements ProductEntry, ProductDetail, BatteryDevice {
   @Override
   public abstract boolean equals(Object other);

   @Override
   public abstract int hashCode();
}
