/*
 * Directions for the to_move_device action that put the non-null deviceId into a new Bundle under
 * the key deviceId on each read of arguments; equality, hash and toString all rest on that single
 * field.
 */
package app.devices.edit

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToMoveDeviceAction(
  public val deviceId: String,
) : NavDirections {
  public override val actionId: Int get() = R.id.to_move_device

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("deviceId", this.deviceId)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToMoveDeviceAction) return false
    if (this.deviceId != other.deviceId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = deviceId.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ToMoveDevice(deviceId=" + deviceId + ")"
  }
}
