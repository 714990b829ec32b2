package app.devices.edit

import app.icon.CustomIcon2
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent

// The forms in which the device edit's jobs copy their state, under the names they pass.

/** The name-and-icon content with the edited name and icon (the device set and room updates); no icon keeps the shown one. */
fun NameAndIconUiContent.copy(currentLabel: String?, currentIcon: CustomIcon2?, keyboardState: KeyboardState): NameAndIconUiContent =
    copy(resourceName = currentLabel ?: "", resourceIcon = currentIcon ?: resourceIcon, keyboardState = keyboardState)

/** The name-and-icon content with [icon] and [name] (the device update). */
fun NameAndIconUiContent.copy(icon: CustomIcon2, name: String, keyboardState: KeyboardState): NameAndIconUiContent =
    copy(resourceName = name, resourceIcon = icon, keyboardState = keyboardState)

/** The circadian preset marked (or not) as the chosen one. */
fun CircadianPreset.copy(isSelected: Boolean): CircadianPreset = copy(selected = isSelected)

/** The list's rows replaced by [items] (the remote links screen's remotes and sensors). */
fun app.devices.onboarding.MultiTypeAdapter.setItems(items: List<*>) = updateItems(items)
