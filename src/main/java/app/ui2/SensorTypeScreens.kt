package app.ui2

import androidx.compose.runtime.Composable
import app.devices.onboarding.SensorTypeSelector
import app.ui.compose5.DeviceTypeHeader

/**
 * The sensor type picker's header under the holder name the Java screen content calls it by
 * (app.injection.ScreenContentLambda2 kind 15), drawn as [SensorTypeTopBar] draws it.
 */
object SensorTypeScreens {
    /** Back returns to the step before; close leaves the add-device flow (the selector's callback). */
    @JvmStatic
    @Composable
    fun Content(selector: SensorTypeSelector) =
        DeviceTypeHeader(onClick = { selector.viewModel.navigateUp() }, onLongClick = { selector.callback.invoke() })
}
