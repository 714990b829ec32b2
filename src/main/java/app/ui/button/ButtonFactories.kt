package app.ui.button

import compose2.PanelButton

/** A bottom bar's main button ([PanelButton]): [text], enabled, loading ([isLoading]) and its action. */
fun ButtonConfig(text: String, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, enabled = enabled, loading = isLoading, onClick = onClick)

/** A bottom bar's main button ([PanelButton]) with a [badge] (a count ...) in a pill beside its [text]. */
fun ButtonModel(text: String, enabled: Boolean = true, isLoading: Boolean = false, badge: String? = null, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, enabled = enabled, loading = isLoading, pillText = badge, onClick = onClick)
