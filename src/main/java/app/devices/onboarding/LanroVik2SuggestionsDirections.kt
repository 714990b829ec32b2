/*
 * Navigation target that carries one device id to the shortcut suggestions destination. The
 * arguments getter builds a new Bundle on each read, with the id under "deviceId". Equality and
 * hashing use deviceId alone, so two instances for the same device compare equal.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class LanroVik2SuggestionsDirections(val deviceId: String) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("deviceId", this.deviceId)
            return result
        }

    override val actionId: Int
        get() = R.id.to_shortcut_remote2_suggestions

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LanroVik2SuggestionsDirections) {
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
        return "ToLanroVik2Suggestions(deviceId=${deviceId})"
    }

}
