package buttons

import compose2.PanelButton

/** A bottom bar's main button, under the name some screens type it by. */
typealias ButtonConfig = PanelButton

/** A bottom bar's main button: [text], loading ([isLoading]), enabled ([isEnabled]) and its action. */
fun ButtonConfig(text: String, isLoading: Boolean = false, isEnabled: Boolean = true, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, enabled = isEnabled, loading = isLoading, onClick = onClick)
