package app.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions

/**
 * A settings section's header (ItemContent's list headers), in the compiled form the lowered list
 * calls it by: the primary label text, as [ComposeVariants.LabelFirst] draws section headers, with
 * the same style, colour, options and defaults mask handling as [ComposeVariants.labelText].
 */
internal fun ComposeVariants.Companion.sectionHeader(
    text: String,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = primary.labelText(text, modifier, style, color, options, composer, changed, defaults)
