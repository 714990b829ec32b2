package app.ui2

import app.dashboard4.HomeTabState
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/** The home sheet shows its collapse-all button while a device group is open. */
val HomeTabState.showCollapseButton: Boolean get() = expandedGroups.isNotEmpty()

/** The rows of the home sheet: the home's devices and device groups. */
val HomeTabState.items: List<DevicesItem> get() = devicesItems
