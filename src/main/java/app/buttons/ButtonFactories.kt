package app.buttons

import compose2.PanelButton

// The main button of a screen's bottom bar ([PanelButton]) under the names, and with the argument
// names, that the screens build it by: its [text] or label, whether it is enabled, whether it
// shows its loading indicator, and the action a tap runs.

fun ButtonState(text: String, enabled: Boolean = true, loading: Boolean = false, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, enabled = enabled, loading = loading, onClick = onClick)

fun ButtonModel(label: String, enabled: Boolean = true, loading: Boolean = false, onClick: () -> Unit): PanelButton =
    PanelButton(label = label, enabled = enabled, loading = loading, onClick = onClick)

fun ButtonConfig(text: String, enabled: Boolean = true, loading: Boolean = false, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, enabled = enabled, loading = loading, onClick = onClick)
