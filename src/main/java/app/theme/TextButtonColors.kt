package app.theme

import androidx.compose.runtime.Composer

/**
 * The text buttons' colour slots (a colour lambda: value, composer, changed flags), as the hand-lowered toolbars pass
 * them to the text variants (app.devices.ui.DeviceSelectionContent's save button). A toolbar's text button
 * is drawn in the theme's dark (primary text) colour, app.devices.ui.ColorProviderFunction.DARK.
 */
object TextButtonColors {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val Toolbar: Function3<Any?, Composer, Int, Any?> =
        app.devices.ui.ColorProviderFunction.DARK as Function3<Any?, Composer, Int, Any?>
}
