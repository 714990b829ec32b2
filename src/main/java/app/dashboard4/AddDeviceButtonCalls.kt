package app.dashboard4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home4.ToAddDeviceAction
import app.ui.compose5.SecondaryButton
import app.ui2.TimePickerDialog

/** The home page's add-device button (AddDeviceButtonContent): [text] across the row; a tap calls [onClick]. */
@Composable
fun TimePickerDialog.AddDeviceButton(onClick: () -> Unit, modifier: Modifier, text: String) =
    SecondaryButton(text, modifier.fillMaxWidth(), onClick)

/** Opens the add-device flow from the home page (as the scene list's add-product chip does: ToAddDeviceAction, no room). */
fun SpeakerGroupController.goToAddDevice() {
    navigator.navigate(ToAddDeviceAction(null))
}
