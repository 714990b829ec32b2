package app.ui.components

import app.ui2.ButtonType

/**
 * The icon-only button style of top bars and toolbars (back, edit, close) and of the action tiles:
 * the icon in the theme's text colour on no container.
 */
data object ActionIcons : ButtonType

/** [ActionIcons] in its switched-on look: the icon in the accent colour (an enabled action tile). */
data object AlternateActionIcons : ButtonType
