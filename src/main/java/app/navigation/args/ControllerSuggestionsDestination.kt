package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO

/**
 * From the add-device flow to the devices a newly added remote or sensor can control
 * (AddDevicesToControlFragment reads deviceId, deviceType and isOnboarding): the flow is onboarding.
 */
data class ControllerSuggestionsDestination(val deviceId: String, val deviceType: DeviceTypeDTO) : NavDirections {
    override val actionId: Int
        get() = R.id.to_controller_suggestions

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("deviceId", deviceId)
            putSerializable("deviceType", deviceType)
            putBoolean("isOnboarding", true)
        }
}

/** From the add-device flow to the suggestions of a newly added one-button shortcut remote. */
data class LanroVikDestination(val deviceId: String) : NavDirections {
    override val actionId: Int
        get() = R.id.to_shortcut_remote_suggestions

    override val arguments: Bundle
        get() = Bundle().apply { putString("deviceId", deviceId) }
}
