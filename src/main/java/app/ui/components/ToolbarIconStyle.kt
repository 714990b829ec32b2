package app.ui.components

import app.ui2.ButtonType

/** The toolbar buttons' look (an icon on no container) under the name the room presets screen's bar passes it by. */
val ToolbarIconStyle: ButtonType get() = ActionIcons
