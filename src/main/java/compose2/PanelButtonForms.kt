package compose2

import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault

/**
 * [PanelButton] in the form the exit-confirm dialog builds it by (ComposeDialogsKt.ShowConfirmDialog:
 * `PanelButton(label = ..., centerPrimary = true, onClick = ...)`): [centerPrimary] makes it the bar's
 * main, filled button; otherwise it is drawn in the secondary (outlined) style.
 */
fun PanelButton(label: String, centerPrimary: Boolean, onClick: () -> Unit): PanelButton =
    PanelButton(label = label, variant = if (centerPrimary) ItemStyleDefault else ItemStyleAlt, onClick = onClick)

/** [PanelButton] under the argument name the region screens give its label (`PanelButton(text = ..., onClick = ...)`). */
fun PanelButton(text: String, onClick: () -> Unit): PanelButton = PanelButton(label = text, onClick = onClick)
