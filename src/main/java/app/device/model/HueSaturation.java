/*
 * A LightColor given as hue and saturation floats, compared and hashed by both values; no range is
 * enforced on either.
 */
package app.device.model;

public final class HueSaturation implements LightColor {
   public final float hue;
   public final float saturation;

   public HueSaturation(float hue, float saturation) {
      this.hue = hue;
      this.saturation = saturation;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HueSaturation)) {
         return false;
      } else {
         HueSaturation color = (HueSaturation)other;
         // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, in step with
         // Float.hashCode.
         if (Float.compare(this.hue, color.hue) != 0) {
            return false;
         } else {
            return Float.compare(this.saturation, color.saturation) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.hue) * 31 + Float.hashCode(this.saturation);
   }

   @Override
   public String toString() {
      return "HueSaturation(hue=" + this.hue + ", saturation=" + this.saturation + ")";
   }
}
