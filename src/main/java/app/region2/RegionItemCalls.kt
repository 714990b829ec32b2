package app.region2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions

/** The primary text field label (ComposeVariants.primary), as the region list's text item calls it on the class. */
internal fun ComposeVariants.Companion.textFieldLabel(
    text: String,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = primary.textFieldLabel(text, modifier, style, color, options, composer, changed, defaults)
