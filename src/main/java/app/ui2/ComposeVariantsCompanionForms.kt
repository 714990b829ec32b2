package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions

/**
 * Running text read through the text variants' companion, as the power-on setting row draws its label
 * (TriggerScreensKt.PowerOnSettingRow): the body variant's compiled [ComposeVariants.Text].
 */
internal fun ComposeVariants.Companion.Text(
    text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
) = ComposeVariants.Body.Text(text, modifier, style, color, options, composer, changed, defaults)
