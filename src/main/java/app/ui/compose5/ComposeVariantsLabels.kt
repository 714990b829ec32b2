package app.ui.compose5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.LocalTypography
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions
import app.ui.text.Appearance

/**
 * A label line in the colour of [color]'s role, laid out by [style]'s options (line counts,
 * overflow, alignment): the form StatusResultComposables.ShowColoredText calls for its captions.
 */
@Composable
fun ComposeVariants.Companion.Label(text: String, modifier: Modifier, color: Appearance, style: TextOptions) =
    Text(
        text = text,
        modifier = modifier,
        color = color.color,
        style = LocalTypography.current.body.label,
        letterSpacing = style.letterSpacing,
        textDecoration = style.textDecoration,
        textAlign = style.textAlign,
        lineHeight = style.lineHeight,
        overflow = style.overflow,
        softWrap = style.softWrap,
        maxLines = style.maxLines,
        minLines = style.minLines,
        onTextLayout = style.onTextLayout,
    )

/** [ComposeVariants.textFieldLabel] with its text named `label`, the form ScheduleDialogs' dialogs call. */
@Composable
fun ComposeVariants.textFieldLabel(label: String) = textFieldLabel(text = label)
