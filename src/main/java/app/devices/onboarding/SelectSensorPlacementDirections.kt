/*
 * Navigation target that opens sensor placement for one device. Its arguments are a new Bundle on
 * each read, holding deviceId under the key "deviceId". Instances with the same deviceId are equal
 * and hash alike, because no other field is compared.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class SelectSensorPlacementDirections(val deviceId: String) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("deviceId", this.deviceId)
            return result
        }

    override val actionId: Int
        get() = R.id.to_selectSensorPlacement

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectSensorPlacementDirections) {
            return false
        }
        if (deviceId != other.deviceId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return deviceId.hashCode()
    }

    override fun toString(): String {
        return "ToSelectSensorPlacement(deviceId=${deviceId})"
    }

}
