package device

import androidx.annotation.DrawableRes
import app.ui.icons.DeviceIconModel
import app.ui.icons.IconSource

/**
 * A device icon's state as the power-on settings rows build it: the device's drawable, whether the
 * device is reachable, and whether the offline badge shows ([DeviceIconModel]).
 */
fun DeviceIconState(@DrawableRes iconRes: Int, isReachable: Boolean, showOfflineBadge: Boolean): DeviceIconModel =
    DeviceIconModel(IconSource.Resource(iconRes), isReachable, showOfflineBadge)
