package app.ui.components

import app.ui2.ButtonType

/** A dashboard scene card's play button while the scene is not the active one: the outlined style. */
val DefaultButtonStyle: ButtonType = ItemStyleAlt

/** A dashboard scene card's play button while the scene is the active one: the filled primary style. */
val SelectedButtonStyle: ButtonType = ItemStyleDefault
