package app.dashboard.control

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.graphics.ColorValue
import app.tokens.LocalAppTypography
import app.tokens.SpacingTokens
import app.ui.lambdas2.TextOptions
import app.ui2.TextRole

// The pieces the sensor action screen's outlined card (OutlinedCardContent) draws under the names it calls them by.

/**
 * The role's text in the style [style] gives and the colour [color] gives, laid out by [options]: the card's title and
 * subtitle, whose style (SensorActionSizeLambda) and colour (SensorActionCardLambda) are composable lambdas in the
 * compiled form, each handing back the value it was built with.
 */
@Composable
operator fun TextRole.invoke(
    text: String,
    modifier: Modifier,
    style: (Any?, Any?, Any?) -> Any?,
    color: (Any?, Any?, Any?) -> Any?,
    options: TextOptions,
) {
    val composer = currentComposer
    val textColor = when (val value = color(ColorValue(ColorValue.Unspecified), composer, 0)) {
        is ColorValue -> value.color
        else -> value as Color
    }
    val textStyle = style(LocalAppTypography.current.body.regular, composer, 0) as TextStyle
    Text(
        text,
        modifier,
        color = textColor,
        textAlign = options.textAlign,
        maxLines = options.maxLines,
        textStyle = { textStyle },
    )
}

/** What the card's action button hands its content: its label and icon. */
class ActionButtonScope(private val text: String, private val icon: Int) {
    /** The button's icon and label in [color], dimmed while not [enabled]. */
    @Composable
    fun ButtonLabel(color: Color, enabled: Boolean) {
        val tint = if (enabled) color else color.copy(alpha = 0.38f)
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.Medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
            Text(text, color = tint, style = LocalAppTypography.current.button)
        }
    }
}

/**
 * The card's full-width action button in [shape] on [containerColor]: a tap calls [onClick]; while [loading] a
 * progress indicator shows instead of [content] (its label, [text] with [icon]). [description] is read out for it.
 */
@Composable
fun ActionButton(
    loading: Boolean,
    text: String,
    description: String,
    onClick: () -> Any?,
    containerColor: Color,
    icon: Int,
    shape: Shape,
    content: @Composable ActionButtonScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(containerColor, shape)
            .clickable(enabled = !loading) { onClick() }
            .semantics { contentDescription = description }
            .padding(horizontal = SpacingTokens.XLarge, vertical = SpacingTokens.Large),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            ActionButtonScope(text, icon).content()
        }
    }
}

/** The colour lambda the outlined card builds its title and subtitle colours with, from a Compose colour. */
fun SensorActionCardLambda(fallbackColor: Color, kind: Int, useThemeColor: Boolean): SensorActionCardLambda =
    SensorActionCardLambda(fallbackColor.value.toLong(), kind, useThemeColor)
