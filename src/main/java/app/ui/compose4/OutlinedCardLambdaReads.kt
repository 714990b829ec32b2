package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions

/**
 * [ComposeVariants.labelText] (with the defaults mask) taking its colour as one of the shared [ComposeLambda]s
 * (OutlinedCardLambda's row label: ROW_TEXT_COLOR), which implement the Java view of Function3: the same colour
 * lambda, handed on to the label.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun ComposeVariants.labelText(
    text: String,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?,
    options: TextOptions?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = labelText(text, modifier, style, color as Function3<Any?, Composer, Int, Any?>?, options, composer, changed, defaults)
