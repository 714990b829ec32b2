package button

import compose2.PanelButton

/** A bottom bar's main button ([PanelButton]) with its [label]. */
fun ButtonModel(label: String, enabled: Boolean = true, loading: Boolean = false, onClick: () -> Unit): PanelButton =
    app.buttons.ButtonModel(label, enabled, loading, onClick)
