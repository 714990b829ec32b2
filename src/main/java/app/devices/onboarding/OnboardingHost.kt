package app.devices.onboarding

import androidx.navigation.NavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType

/**
 * The sensor type step of the add-device flow as its rows and top bar use it: the navigation to
 * go back with, the close action, and the choice of a sensor type.
 */
interface OnboardingHost {
    val navController: NavController

    val onClose: () -> Unit

    fun onSensorSelected(type: SensorType)
}
