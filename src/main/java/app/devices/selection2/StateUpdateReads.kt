package app.devices.selection2

import app.scene.edit.EditState

// Members StateUpdateLambda reads under other names than the classes behind its imported aliases give them.

/** The scene edit screen's toggle (kind 12, toggles.ToggleUiState): whether the scene is pinned to the dashboard. */
val EditState.isChecked: Boolean get() = isPinned

/** The scene edit state with the pinned toggle set to [isChecked] (kind 12 flips it after the preference changed). */
fun EditState.copy(isChecked: Boolean): EditState = copy(isPinned = isChecked)

/** The help screen's scroll view (kind 8 moves its top padding with the toolbar's height). */
val com.selravik.system2.legacy_app.screens.help.HelpSupportBinding.scroll: android.widget.ScrollView? get() = scrollView

/** The hub connection help screen's content: the scroll view's one child, the column of help options (kind 6). */
val databinding.FoundProductsBinding.content: android.view.View get() = root.getChildAt(0)
