package app.devices.ui.textbuttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// In a package of its own and imported by name (DeviceSelectionContent), so other files' unresolved `content` reads
// don't bind to it.

/** A text button's label in this text variant, in the compiled form the toolbar's save button calls (labelText). */
internal fun app.ui.lambdas2.ComposeVariants.content(
    text: String,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: app.ui.lambdas2.TextOptions?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = labelText(text, modifier, style, color, options, composer, changed, defaults)
