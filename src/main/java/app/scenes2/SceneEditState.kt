/*
 * Holds the editor state for a scene's name and icon, replaced only through copy by the updater
 * and builder functions here.
 */
package app.scenes2

import ui.text.IconValue

public data class SceneEditState(
   public val loading: Boolean,
   public val editMode: Boolean,
   public val isWakeupScene: Boolean,
   public val helpText: Int?,
   public val nameValid: Boolean,
   public val name: String?,
   public val icon: IconValue,
   public val icons: List<IconValue>,
   public val iconPickerVisible: Boolean
)
