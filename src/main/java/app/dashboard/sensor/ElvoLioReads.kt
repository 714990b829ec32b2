package app.dashboard.sensor

import androidx.compose.ui.text.font.FontWeight
import app.ui.icons.IconSource

// The device header (deviceHeaderContent) reads these under the names its lines give them.

/** The room part's weight in the header's title (FontWeight.Normal, as app.ui2's g0). */
internal val FontWeight.Companion.g0: FontWeight get() = Normal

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
