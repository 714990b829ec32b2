package app.ui.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.tokens.AppShapes
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppColors
import app.ui2.appColors

/**
 * One kind of notice banner: a text on a light tint of the kind's colour, framed in that colour
 * (info: the accent, warning: the warning colour).
 */
class Banner internal constructor(private val tint: (AppColors) -> Color) {
    /** The banner with [label] in [style] (the body text when none). */
    @Composable
    fun lightsMenuLabel(label: String, modifier: Modifier = Modifier, style: TextStyle? = null) =
        draw(label, modifier, style ?: LocalAppTypography.current.body.regular)

    /** The banner with [text] in the secondary (smaller) body text. */
    @Composable
    fun secondary(text: String, modifier: Modifier = Modifier) = draw(text, modifier, LocalAppTypography.current.body.small)

    @Composable
    private fun draw(text: String, modifier: Modifier, style: TextStyle) {
        val colors = appColors()
        val color = tint(colors)
        Text(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .background(color.copy(alpha = 0.1f), AppShapes.banner)
                .border(BorderWidths.item, color, AppShapes.banner)
                .padding(Dimens.cardPadding),
            color = colors.textPrimary,
            style = style,
        )
    }
}

/** The notice banners the scene screens show (the end trigger's info and warning). */
object Banners {
    val info = Banner { it.accent }
    val warning = Banner { it.warning }
}
