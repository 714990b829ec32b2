package app.ui2

import app.navigation.args.DeviceIconMapper
import app.ui.compose5.SmartScreensObject
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

// The device help page's calls in the forms its lines make them (DeviceHelpContent).

/** The icon of a [deviceType] with no name to tell models apart ([DeviceIconMapper.iconFor] with its defaults). */
fun DeviceIconMapper.iconForDefaults(deviceType: DeviceTypeFamilyDTO?): Int = iconFor(deviceType)

/** The contact page (app.ui.compose5.showContactScreen), reached through the SmartScreens name. */
@androidx.compose.runtime.Composable
fun SmartScreensObject.showContactScreen(
    list: List<app.ui.compose5.ContactEntry>,
    onBack: () -> Unit,
    onContact: () -> Unit,
) = app.ui.compose5.showContactScreen(list, onBack, onContact)
