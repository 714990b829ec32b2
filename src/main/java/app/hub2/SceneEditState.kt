package app.hub2

import app.icon.CustomIcon2
import ui.text.IconValue

/**
 * UI state for scene edit screen.
 */
data class SceneEditState(
    val loading: Boolean,
    val editMode: Boolean,
    val isWakeupScene: Boolean,
    val helpText: Int?,
    val nameValid: Boolean,
    val name: String?,
    val icon: IconValue,
    val icons: List<IconValue>,
    val iconPickerVisible: Boolean,
)
