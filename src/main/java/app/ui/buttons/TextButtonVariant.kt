package app.ui.buttons

import app.ui.lambdas2.ComposeVariants

/**
 * The text buttons' text variants, as the hand-lowered toolbars draw a text button's label (app.devices.ui
 * .DeviceSelectionContent's save button: Plain, the primary text variant).
 */
object TextButtonVariant {
    @JvmField
    val Plain: ComposeVariants = ComposeVariants.primary
}
