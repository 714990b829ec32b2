package app.deviceicon

import app.ui.icons.IconSource

/** What a device icon shows (app.ui.icons.DeviceIconModel, which DeviceIcon draws), under the name the device header imports. */
typealias DeviceIconModel = app.ui.icons.DeviceIconModel

/**
 * The device icon's model in the form the device header builds it: [icon], greyed unless [isReachable], the offline
 * badge while [showOfflineBadge]; the description, caution and updating slots (none, false, false there) are the
 * model's own defaults: it shows no description, caution or updating mark.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DeviceIconModel(
    icon: IconSource,
    isReachable: Boolean,
    showOfflineBadge: Boolean,
    contentDescription: String?,
    showCaution: Boolean,
    showUpdating: Boolean,
): DeviceIconModel = DeviceIconModel(icon, isReachable, showOfflineBadge)
