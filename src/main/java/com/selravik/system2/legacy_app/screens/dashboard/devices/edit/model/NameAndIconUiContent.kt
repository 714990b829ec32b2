/*
 * Groups a resource name and icon with a keyboard state and an exit visual into one value; all
 * four fields are required.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import app.icon.CustomIcon2
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitModeVisual
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState

data class NameAndIconUiContent(
    val resourceName: String,
    val resourceIcon: CustomIcon2,
    val keyboardState: KeyboardState,
    val visualizeExitAs: ExitModeVisual
)
