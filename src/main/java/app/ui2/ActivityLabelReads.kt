package app.ui2

import activitylog.ActivityLogSlotFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.lambdas2.ComposeVariants

/**
 * The hint text with its colour given as a composable colour lambda (the activity banners' label colours), handed
 * on in the lowered form the text variants take (the lambda's compiled form is that three-argument function).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ComposeVariants.hintText(text: String, modifier: Modifier, color: @Composable (Color) -> Color) =
    hintText(text, modifier, color = color as Function3<Any?, Composer, Int, Any?>)

/** The water-leak banner's label colour: the same secondary text colour as the open/close banner's label. */
internal val ActivityLogSlotFactory.leakLabelColor: @Composable (Color) -> Color get() = labelColorD
