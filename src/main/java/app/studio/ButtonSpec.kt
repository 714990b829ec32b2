package app.studio

import app.ui2.ButtonType
import compose2.PanelButton

/** A bottom-bar button ([PanelButton]) under the name and argument names the testing screen builds it by. */
fun ButtonSpec(text: String, enabled: Boolean = true, style: ButtonType? = null, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, enabled = enabled, variant = style, onClick = onClick)
