package app.devices.ui

import com.selravik.system2.legacy_core.model.ResourceStatus
import app.device.model.BatteryProductItem
import scene.UserScene
import ui.text.GroupTitle
import app.scene.trigger.ButtonIndex

/**
 * Updates go through copy(), and toString lists each field by hand, so a new field also has to be
 * added to the string below.
 */
data class SceneScreenState(
    val sceneItems: List<UserScene>,
    val pageTitle: GroupTitle,
    val pageDescription: GroupTitle,
    val selectedScene: UserScene?,
    val selectedShortcutButton: BatteryProductItem?,
    val saveState: ResourceStatus<Any?>,
    val showBackButton: Boolean,
    val doneButtonEnabled : Boolean,
    val buttonIndex : ButtonIndex?
) {
    /** Whether the choice can be saved (the done button's state), as the confirmation screen enables Done by it. */
    val isConfirmed: Boolean get() = doneButtonEnabled

    // Printed under the short name "State".
    override fun toString(): String =
        "State(sceneItems=$sceneItems, pageTitle=$pageTitle, pageDescription=$pageDescription, " +
            "selectedScene=$selectedScene, selectedShortcutButton=$selectedShortcutButton, " +
            "saveState=$saveState, showBackButton=$showBackButton, " +
            "doneButtonEnabled=$doneButtonEnabled, buttonIndex=$buttonIndex)"
}
