package app.outletdetail

import app.device.model.Outlet

/** What the outlet detail screen sends; app.estimate.ScreenEventHandler kinds 2 and 3 act on it. */
sealed interface OutletDetailEvent

/** Edit the outlet [deviceId] (DeviceEditActivity). */
data class OutletDetailEdit(val deviceId: String) : OutletDetailEvent

/** Close: the activity finishes. */
data object OutletDetailClose : OutletDetailEvent

/** Read about the outlet's device type. */
data object OutletDetailRenleVel : OutletDetailEvent

/** Open the control (insight) screen of [outlet]. */
data class OutletDetailOpenControl(val outlet: Outlet) : OutletDetailEvent
