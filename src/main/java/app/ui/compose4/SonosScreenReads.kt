@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalAppTypography
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions
import app.ui2.AppTheme
import app.ui2.ButtonComposables
import app.ui2.DeviceHelpContent

// The widget forms the hand-lowered Sonos screen (SonosScreen) calls, in their compiled shape (values, then the
// composer, its changed flags and the defaults mask).

/** The screen's heading: [text] in [color] and [style] across [modifier]; the remaining text values are kept for the call's shape. */
@Suppress("UNUSED_PARAMETER")
fun DeviceHelpContent.title(
    text: String,
    modifier: Modifier,
    color: Color,
    style: TextStyle,
    fontSize: Long,
    letterSpacing: Long,
    lineHeight: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) { Text(text, modifier, color = color, style = style) }

/**
 * A round label button showing [text] (a speaker's button number) across [modifier], on the theme's surface; the
 * other values (icon, colours, elevation, shape, click) are left unset by the screen and keep their plain look.
 */
@Suppress("UNUSED_PARAMETER")
fun ButtonComposables.button(
    text: String?,
    modifier: Modifier,
    icon: Any?,
    colors: Any?,
    elevation: Float,
    shape: Any?,
    onClick: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    Box(modifier.background(AppTheme.colors.surface, CircleShape), contentAlignment = Alignment.Center) {
        Text(text.orEmpty(), color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.body.small)
    }
}

/** A value text ([ComposeVariants.bodyText] of the variant): a null [text] shows an empty line. */
fun ComposeVariants.value(
    text: String?,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = bodyText(text.orEmpty(), modifier, style, color, options, composer, changed, defaults)

/** The studio card's text colours: the subtitle's (the secondary text colour, [ComposeLambda.SECONDARY_TEXT_COLOR]). */
object StudioCardDefaults {
    @Suppress("UNCHECKED_CAST")
    val subtitle: Function3<Any?, Composer, Int, Any?> =
        ComposeLambda.SECONDARY_TEXT_COLOR as Function3<Any?, Composer, Int, Any?>
}
