package app.dashboard.sensor

import app.ui.icons.IconSource

// The device header (deviceHeaderContent) reads these under the names its lines give them.

/**
 * The device icon's model in the six-value form the header builds it with: the icon, reachable, the offline badge, and
 * three slots the icon takes at their defaults (no badge text, not selected, no animation).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun DeviceIconModel(
    icon: IconSource,
    isReachable: Boolean,
    showOfflineBadge: Boolean,
    badge: Any?,
    selected: Boolean,
    animated: Boolean,
): app.ui.icons.DeviceIconModel = app.ui.icons.DeviceIconModel(icon, isReachable, showOfflineBadge)
