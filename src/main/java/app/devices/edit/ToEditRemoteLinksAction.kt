/*
 * A Navigation directions object for the to_edit_remote_links action, carrying a controller type
 * and an optional device id. arguments builds a new Bundle on every read, and equality and hashing
 * use both fields, so two actions with the same values compare equal.
 */
package app.devices.edit

import com.selravik.system2.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import java.io.Serializable

class ToEditRemoteLinksAction(
  public val controllerType: DeviceTypeFamilyDTO,
  public val deviceId: String?,
) : NavDirections {
  public override val actionId: Int get() = R.id.to_edit_remote_links

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The branch depends on the declared DTO class rather than on the value; Parcelable is tried
    // first, an enum DTO lands in the Serializable branch, and a type that is neither throws on
    // every read of arguments.
    if (Parcelable::class.java.isAssignableFrom(DeviceTypeFamilyDTO::class.java)) {
      result.putParcelable("controllerType", this.controllerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceTypeFamilyDTO::class.java)) {
      result.putSerializable("controllerType", this.controllerType as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceTypeFamilyDTO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null deviceId is stored as an explicit null under the key instead of being left out.
    result.putString("deviceId", this.deviceId)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToEditRemoteLinksAction) return false
    if (this.controllerType != other.controllerType) return false
    if (this.deviceId != other.deviceId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = controllerType.hashCode()
    result = 31 * result + (deviceId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ToEditRemoteLinks(controllerType=" + controllerType + ", deviceId=" + deviceId + ")"
  }
}
