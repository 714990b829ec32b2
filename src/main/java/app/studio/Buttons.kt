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

/** The buttons bar of a screen with the one main [button]. */
fun BottomBar(button: PanelButton): Buttons = Buttons(primaryButton = button)

/** The buttons bar of a screen with the one main [button], under the name some screens build it by. */
fun BottomButtons(button: PanelButton): Buttons = Buttons(primaryButton = button)

/** The buttons bar of a screen with the one main [button], under the name some screens build it by. */
fun BottomBarConfig(button: PanelButton): Buttons = Buttons(primaryButton = button)
