/*
 * Describes a navigation action to the set creation and editing screen with the device id as its
 * only argument, "deviceId". Two instances are equal, and hash alike, exactly when their ids
 * match.
 */
package app.devices.edit

import android.os.Bundle
import androidx.navigation.NavDirections

class ToCreateEditSetDirections(

  private val deviceId: String,
) : NavDirections {
  override val actionId: Int = 2131428431

  override val arguments: Bundle
    get() {
      // Each read returns a newly built Bundle, so callers can modify what they receive.
      val result = Bundle()
      result.putString("deviceId", this@ToCreateEditSetDirections.deviceId)
      return result
    }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ToCreateEditSetDirections

    if (deviceId != other.deviceId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = deviceId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ToCreateEditSet(deviceId=$deviceId)"
  }
}
