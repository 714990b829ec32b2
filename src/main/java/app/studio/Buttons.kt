package app.studio

import compose2.PanelButton

/**
 * Only primaryButton is required; secondaryButton defaults to null, fade to true, offsetHomeTabBar
 * to false.
 */
data class Buttons(
    val primaryButton: PanelButton,
    val fade: Boolean = true,
    val offsetHomeTabBar: Boolean = false,
    val secondaryButton: PanelButton? = null
)
