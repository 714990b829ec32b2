package compose2

import app.ui2.ButtonType

/** [PanelButton] under the argument names some screens build it by: the label as [text], the variant as [style] (the contact screen). */
fun PanelButton(text: String, style: ButtonType, enabled: Boolean = true, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, variant = style, enabled = enabled, onClick = onClick)

/** [PanelButton] under the argument names the device selection screen builds it by: [isEnabled], and [isLoading] showing progress instead of the label. */
fun PanelButton(text: String, isEnabled: Boolean, isLoading: Boolean, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, enabled = isEnabled, loading = isLoading, onClick = onClick)
