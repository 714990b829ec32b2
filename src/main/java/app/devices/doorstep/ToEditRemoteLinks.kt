/*
 * Describes navigation along the to_edit_remote_links action, packing a device id, the controlling
 * device's DeviceTypeDTO and a fixed return destination of deviceDetailFragment into its
 * arguments. Equality compares the two constructor values, and the hash also folds in that fixed
 * destination.
 */
package app.devices.doorstep

import com.selravik.system2.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import java.io.Serializable

class ToEditRemoteLinks(deviceId: String, controllerDeviceType: DeviceTypeDTO) : NavDirections {

    val deviceId: String = deviceId
    val controllerDeviceType: DeviceTypeDTO = controllerDeviceType

    override val actionId: Int
        get() = R.id.to_edit_remote_links

    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("deviceId", this.deviceId)
            // How the type is stored depends on DeviceTypeDTO's runtime class: Parcelable takes
            // precedence over Serializable, and a type that is neither makes every read of
            // arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DeviceTypeDTO::class.java)) {
                bundle.putParcelable("controllerDeviceType", this.controllerDeviceType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeviceTypeDTO::class.java)) {
                bundle.putSerializable("controllerDeviceType", this.controllerDeviceType as Serializable?)
            } else {
                throw UnsupportedOperationException(DeviceTypeDTO::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The return destination is always deviceDetailFragment and callers cannot set it.
            bundle.putInt("returnDestinationId", R.id.deviceDetailFragment)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToEditRemoteLinks) {
            return false
        }
        if (this.deviceId != other.deviceId) {
            return false
        }
        return this.controllerDeviceType == other.controllerDeviceType
    }

    /**
     * Adding the constant keeps equal objects hashing equally, because the constant is the same
     * for every instance.
     */
    override fun hashCode(): Int {
        val result = (this.deviceId.hashCode() * 31 + this.controllerDeviceType.hashCode()) * 31
        return R.id.deviceDetailFragment.hashCode() + result
    }

    override fun toString(): String {
        return "ToEditRemoteLinks(deviceId=" + this.deviceId + ", controllerDeviceType=" + this.controllerDeviceType + ", returnDestinationId=2131428047)"
    }
}
