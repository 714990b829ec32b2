package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * How a text link is coloured: [Default] in the link (accent) colour of the theme, [White] in
 * white for links laid over dark images and banners.
 */
enum class LinkStyle {
    Default,
    White,
}

/** The colours of a link's text in each interaction state. */
class LinkContentColors(private val normal: Color, private val pressed: Color, private val disabled: Color) {
    /** The text colour: [disabled] when not enabled, [pressed] while pressed, else the normal one. */
    @Composable
    fun color(enabled: Boolean, focused: Boolean, pressed: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                !enabled -> disabled
                pressed -> this.pressed
                else -> normal
            }
        )
}

/** A link's text colours ([content]) and the colour behind it ([background]). */
class LinkColors(val content: LinkContentColors, val background: Color)

/** The link colours of [style]; a pressed link is drawn lighter. */
@Composable
fun linkColors(style: LinkStyle): LinkColors = when (style) {
    LinkStyle.Default -> {
        val link = AppTheme.colors.link
        LinkColors(LinkContentColors(link, link.copy(alpha = 0.7f), AppTheme.colors.textDisabled), Color.Transparent)
    }
    LinkStyle.White ->
        LinkColors(LinkContentColors(Color.White, Color.White.copy(alpha = 0.7f), Color.White.copy(alpha = 0.38f)), Color.Transparent)
}
