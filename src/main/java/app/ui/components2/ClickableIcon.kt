package app.ui.components2

/**
 * A list item's icon that takes taps (the scene trigger destination cards): a tap calls [onClick], but
 * only while [enabled].
 */
class ClickableIcon(val onClick: () -> Unit, val enabled: Boolean)
