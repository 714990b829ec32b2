/*
 * Compose pieces for settings and info screens: text that drops to a smaller font when its layout
 * overflows, a rounded card with a tinted icon, a title and an optional subtitle, an FAQ screen
 * built on the shared scaffold, and an info screen with fixed strings. Only StyledText keeps
 * state; it reads the style from a remembered holder that its layout callback can overwrite, which
 * triggers one more composition at the smaller size.
 */
package app.ui2

import actions.InfoActions
import app.ui.components.CloseButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import info.InfoState
import app.tokens.Dimens
import tokens.LocalTypesets

// Text that can shrink its font size when the laid out text overflows.
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle,
    shrinkToFit: Boolean = true,
    minFontScale: Float = 0.6f
) {
    // This is keyed on textStyle and text, so it restarts from the caller's textStyle whenever either
    // changes, until the shrink branch replaces it.
    val styleState = remember(textStyle, text) { mutableStateOf(textStyle) }
    // Reading the holder here makes a write from onTextLayout recompose this Text with the new
    // style.
    val resolvedStyle = styleState.value
    Text(
        text = text,
        modifier = modifier.drawWithContent { drawContent() },
        color = color,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { result ->
            if (shrinkToFit && result.hasVisualOverflow) {
                // The shrink always starts from the caller's textStyle, never from the current
                // style, so it doesn't compound. For example, 20sp with 0.6 gives 12sp. If 12sp
                // still overflows, the next layout writes an equal style again, and the size stays
                // at 12sp. There is no stepwise search for a size in between.
                styleState.value = textStyle.copy(fontSize = textStyle.fontSize * minFontScale)
            }
        },
        style = resolvedStyle
    )
}

@Composable
fun IconTitleBlock(iconRes: Int, title: String, subtitle: String) {
    Column(
        modifier = Modifier
            .background(appColors().surfaceSecondary, RoundedCornerShape(dimensionResource(2131166124)))
            .padding(Dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A tint filter replaces the drawable's own colours with the theme's primary icon colour,
        // so the icon follows the theme.
        val iconColor = appColors().iconPrimary
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconColor)
        )
        Text(
            text = title,
            modifier = Modifier.padding(vertical = Dimens.spacingSmall),
            style = LocalTypesets.current.title.medium
        )
        // An empty subtitle leaves out the second Text entirely, so the card ends after the
        // title's padding.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                style = LocalTypesets.current.body.regular
            )
        }
    }
}

@Composable
fun FaqScreen(
    faqs: List<Any?>,
    onCloseClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onHelpClicked: () -> Unit
) {
    // Close is the navigation icon and retry is the bottom bar. The help callback goes to every
    // FAQ item through faqItems.
    ScreenScaffold(
        navigationIcon = { CloseButton(onCloseClicked) },
        bottomBar = { RetryButton(onRetryClicked) },
        content = { faqItems(faqs, onHelpClicked) }
    )
}

@Composable
fun StatefulContent(
    state: InfoState,
    actions: InfoActions
) {
    // The first two arguments are fixed string resources resolved at composition. The state and
    // actions pass through unchanged.
    InfoScreen(stringResource(2132020157), stringResource(2132020156), state, actions)
}
