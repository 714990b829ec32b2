/*
 * Directions for the to_offline_help action, carrying a required type and an optional deviceType
 * as strings under keys of the same names. Equality compares both fields, and the hash combines
 * them with a multiplier of 31.
 */
package app.devices.edit

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToRenleVelAction(
  public val type: String,
  public val deviceType: String?,
) : NavDirections {
  public override val actionId: Int get() = R.id.to_offline_help

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("type", this.type)
    result.putString("deviceType", this.deviceType)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToRenleVelAction) return false
    if (this.type != other.type) return false
    if (this.deviceType != other.deviceType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = type.hashCode()
    // A null deviceType adds 0; for example, type "a" (hash 97) with no deviceType gives 31 × 97 =
    // 3007.
    result = 31 * result + (deviceType?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ToRenleVel(type=" + type + ", deviceType=" + deviceType + ")"
  }
}
