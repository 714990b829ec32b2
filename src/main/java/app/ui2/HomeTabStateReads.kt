package app.ui2

import app.dashboard4.HomeTabState
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/** The home sheet shows its collapse-all button while a device group is open. */
val HomeTabState.showCollapseButton: Boolean get() = expandedGroups.isNotEmpty()

/** The rows of the home sheet: the home's devices and device groups. */
val HomeTabState.items: List<DevicesItem> get() = devicesItems

/**
 * Whether debounceClicks disables the button for its delay (and enables it again after): only a button that is
 * enabled when the listener is set, so a button the screen keeps disabled is not enabled by the debounce.
 */
fun MaterialButton.a(): Boolean = isEnabled
