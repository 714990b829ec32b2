/*
 * Navigation directions from the remote config screen to the device create/edit screen, carrying
 * the device id and its type family as bundle arguments under EXTRAS_DEVICE_ID and
 * EXTRAS_DEVICE_TYPE.
 */
package app.devices.ui

import com.selravik.system2.R
import android.os.Bundle
import android.os.Parcelable
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Describes the directions to go to another destination.
 */
@Suppress("DEPRECATION")
data class DeviceEditDestination(
    val deviceId: String,
    val deviceTypeFamily: DeviceTypeFamilyDTO
) : NavDirections {
    /** The form the remote's settings screen builds it in (family first, RemoteConfigClickListener kind 1). */
    constructor(deviceTypeFamily: DeviceTypeFamilyDTO, deviceId: String) : this(deviceId, deviceTypeFamily)

    override val actionId: Int get() = R.id.action_remoteConfigFragment_to_createEditDeviceFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("EXTRAS_DEVICE_ID", this.deviceId)
        // The family is stored as Parcelable if its class implements that, otherwise as
        // Serializable; the test is on the declared class, so every instance takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(DeviceTypeFamilyDTO::class.java)) {
        result.putParcelable("EXTRAS_DEVICE_TYPE", this.deviceTypeFamily as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceTypeFamilyDTO::class.java)) {
        result.putSerializable("EXTRAS_DEVICE_TYPE", this.deviceTypeFamily as Serializable)
        } else {
        // Reached when the class is neither, and then thrown each time the arguments are read
        // rather than when the directions are built.
        throw UnsupportedOperationException(DeviceTypeFamilyDTO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ToDeviceEditDestination(EXTRASDEVICEID=$deviceId, EXTRASDEVICETYPE=$deviceTypeFamily)"
}
