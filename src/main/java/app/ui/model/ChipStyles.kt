package app.ui.model

import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType

/** A chip not chosen (the speaker panel's play/pause chips, ScreenLambda kind 3): outlined. */
val DefaultChipStyle: ButtonType = ItemStyleAlt

/** The chosen chip: filled in the primary colour. */
val SelectedChipStyle: ButtonType = ItemStyleDefault
