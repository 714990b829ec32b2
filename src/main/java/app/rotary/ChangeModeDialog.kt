/*
 * An ActionIcon holding the current controller mode and the requested target mode.
 */
package app.rotary

import app.links.ControllerMode

data class ChangeModeDialog(
    val current: ControllerMode,
    val target: ControllerMode
) : ActionIcon
