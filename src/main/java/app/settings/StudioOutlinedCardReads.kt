package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants

/**
 * The hint text in the form StudioOutlinedCardContent calls it, on the text variants' companion:
 * the primary hint text of [text], drawn in the colour that [onClick] gives (a colour lambda,
 * DashboardLambdas kind 6, the tint the card's icon shares).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ComposeVariants.Companion.hintText(text: String, modifier: Modifier, onClick: Function3<Any?, Any?, Any?, Any?>) =
    ComposeVariants.primary.hintText(text, modifier, color = onClick as Function3<Any?, Composer, Int, Any?>)
