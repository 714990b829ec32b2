@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.ui.components.ButtonSize
import app.ui.components.ListItemControl
import app.ui.components.ListItemFontStyle
import app.ui.components.NoLeadingImage

/**
 * [ListItemWithOverline] in the compiled form hand-lowered list items call (app.devices.ui2.ScreenContentLambda's
 * sunset offset row): the twelve values, the composer, the changed flags and the defaults mask, whose set bits
 * (7 size, 8 title font size) take the item's defaults; a null modifier, image or interaction source takes its default.
 */
fun ListItemWithOverline(
    title: String,
    modifier: Modifier?,
    subtitle: String?,
    leadingImage: ClassReferences?,
    control: ListItemControl,
    overline: String,
    action: (@Composable () -> Unit)?,
    size: ButtonSize?,
    titleFontSize: Float,
    fontStyle: ListItemFontStyle,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer as Composer) {
    ListItemWithOverline(
        title = title,
        modifier = modifier ?: Modifier,
        subtitle = subtitle,
        leadingImage = leadingImage ?: NoLeadingImage,
        control = control,
        overline = overline,
        action = action,
        size = if (defaults and 128 != 0 || size == null) ButtonSize.Medium else size,
        titleFontSize = if (defaults and 256 != 0) Dimens.horizontalPadding else titleFontSize.dp,
        fontStyle = fontStyle,
        enabled = enabled,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
    )
}
