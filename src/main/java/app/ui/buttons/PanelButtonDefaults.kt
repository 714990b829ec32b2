package app.ui.buttons

import compose2.PanelButton

/**
 * A bottom bar button ([PanelButton]) under the names the room screens give its values: [text], whether it takes taps
 * ([enabled]), a spinner in place of the text while [loading], and [onClick].
 */
fun PanelButtonDefaults(text: String, enabled: Boolean = true, loading: Boolean = false, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, enabled = enabled, loading = loading, onClick = onClick)
