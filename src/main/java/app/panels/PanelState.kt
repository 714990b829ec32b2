package app.panels

import app.lights.model.DeviceGroupState
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/** A light group's colour panel (DashboardContentLambda kind 13): the group whose last used colours it offers. */
data class PanelState(val group: DeviceGroupState)

/** What the colour panel calls (kind 13): a colour picked, or more colours asked for. */
interface PanelActions {
    fun onColorSelected(swatch: ColorSwatch)

    fun onMoreColorsClick()
}

/** A panel that folds open (kind 16): its [title] and whether it is open. */
data class ExpandedPanelState(val title: String, val expanded: Boolean)
