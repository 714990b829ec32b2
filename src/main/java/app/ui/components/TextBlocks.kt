package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/** A measured value ([text]) on one line in [color] and [style], as the cards show a reading. */
@Composable
fun MetricText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle) =
    Text(text = text, modifier = modifier, color = color, maxLines = 1, style = style)

/**
 * [text] on one line in [style], starting at [maxFontSize] (the style's size when unspecified) and
 * shrinking step by step (to 90 % each time) until it fits the width it is given.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle,
    maxFontSize: TextUnit = TextUnit.Unspecified,
) {
    val startSize = if (maxFontSize.isSpecified) maxFontSize else style.fontSize
    var fontSize by remember(text, startSize) { mutableStateOf(startSize) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Clip,
        style = style.copy(fontSize = fontSize),
        onTextLayout = { result ->
            if (result.didOverflowWidth && fontSize.isSpecified) fontSize = fontSize * 0.9f
        },
    )
}

/** A screen's description paragraph ([text]) in the secondary text colour, inset by the screen padding. */
@Composable
fun DescriptionText(text: CharSequence, modifier: Modifier = Modifier) =
    Text(
        text = text.toString(),
        modifier = modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
        color = AppTheme.colors.textSecondary,
        style = LocalAppTypography.current.body.regular,
    )
