package compose2

import app.ui2.ButtonType

/** [PanelButton] under the argument names some screens build it by: the label as [text], the variant as [style] (the contact screen). */
fun PanelButton(text: String, style: ButtonType, enabled: Boolean = true, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, variant = style, enabled = enabled, onClick = onClick)
