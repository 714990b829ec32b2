package app.ui2

import androidx.compose.runtime.Composable
import app.device.ui.DevicePickerViewModel
import app.device.ui.DeviceScreenBody
import ui.control.State as ScreenState2

/** The loaded device screen's body under the holder name the compiled app.device.ui.DeviceScreenContent (mode 0) calls. */
object SceneScreens {
    /** The device group's title and room from [state], and the close button of [viewModel]. */
    @JvmStatic
    @Composable
    fun SceneContent(state: ScreenState2, viewModel: DevicePickerViewModel) = DeviceScreenBody(state, viewModel)
}
