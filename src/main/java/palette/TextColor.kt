package palette

import androidx.compose.ui.graphics.Color
import app.ui2.LightAppColors

/**
 * Text colours read outside a composition (ComposeLambdaWrapper kind 5's sheet description), from the app's light
 * palette as theme.ColorTokens reads its colours.
 */
object TextColor {
    /** The secondary text colour (descriptions, hints). */
    val secondary: Color get() = LightAppColors.textSecondary
}
