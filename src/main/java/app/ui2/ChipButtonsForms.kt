@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

// The text-button forms callers reach through ChipButtons (ChipButtonsObject.kt) that draw kit's
// IconTextButton (ChipButtons.kt): extensions of the object in a file of their own, because
// ChipButtonsObject.kt is in the compiled set and ChipButtons.kt is not yet.

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.components.ContentSide
import app.ui.components.ItemSize

/**
 * A text button of [size] in [style] showing [text] and, when given, the [icon] on its [contentSide]
 * ([app.ui2.IconTextButton] under the argument names the update prompts use).
 */
@Composable
fun ChipButtons.IconTextButton(
    text: String,
    modifier: Modifier = Modifier,
    size: ItemSize = ItemSize.Medium,
    icon: Int? = null,
    contentSide: ContentSide = ContentSide.Leading,
    style: ButtonType = app.ui.components.ItemStyleAlt,
    onClick: () -> Unit,
) = app.ui2.IconTextButton(label = text, modifier = modifier, variant = style, size = size, iconRes = icon, iconSide = contentSide, onClick = onClick)

/**
 * [IconTextButton] in the compiled form the hand-lowered screens call it through [ChipButtons]
 * (TypefaceFileUtil's dialog buttons): the ten values, the composer, the changed flags and the
 * defaults mask, whose set bits (1 modifier, 2 enabled, 3 variant, 4 size, 5 readOnly, 6 icon,
 * 7 icon side, 8 interaction source) take the button's defaults instead of the values passed.
 */
fun ChipButtons.IconTextButton(
    label: String,
    modifier: Modifier?,
    enabled: Boolean,
    variant: ButtonType?,
    size: ItemSize?,
    readOnly: Boolean,
    iconRes: Int?,
    iconSide: ContentSide?,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer as Composer) {
    app.ui2.IconTextButton(
        label = label,
        modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        enabled = if (defaults and 4 != 0) true else enabled,
        variant = if (defaults and 8 != 0 || variant == null) app.ui.components.ItemStyleAlt else variant,
        size = if (defaults and 16 != 0 || size == null) ItemSize.Medium else size,
        readOnly = if (defaults and 32 != 0) false else readOnly,
        iconRes = if (defaults and 64 != 0) null else iconRes,
        iconSide = if (defaults and 128 != 0 || iconSide == null) ContentSide.Leading else iconSide,
        interactionSource = if (defaults and 256 != 0 || interactionSource == null) remember { MutableInteractionSource() } else interactionSource,
        onClick = onClick,
    )
}

/**
 * A text button in the small-print form the adaptive-light info uses: usable while [isActive],
 * [itemSize] large, with [size] of space kept around it; a tap calls [onClick].
 */
@Composable
fun ChipButtons.IconTextButton(label: String, isActive: Boolean, size: Dp, itemSize: ItemSize, onClick: () -> Unit) =
    app.ui2.IconTextButton(label = label, modifier = Modifier.padding(size), enabled = isActive, size = itemSize, onClick = onClick)

/** [IconTextButton] in its compiled form, under the name the onboarding sound step calls it by (play and pause). */
fun ChipButtons.ChipButton(
    label: String,
    modifier: Modifier?,
    enabled: Boolean,
    variant: ButtonType?,
    size: ItemSize?,
    readOnly: Boolean,
    iconRes: Int?,
    iconSide: ContentSide?,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = IconTextButton(label, modifier, enabled, variant, size, readOnly, iconRes, iconSide, interactionSource, onClick, composer, changed, defaults)

/**
 * [IconTextButton] in the compiled form the hand-lowered overlay (app.injection.FullscreenOverlayContent)
 * calls it by, with the button's [variant] as a [app.ui.components.ButtonVariant] (Primary the filled
 * default style, Secondary the outlined one): the ten values, the composer, the changed flags and the
 * defaults mask (set bits 1 modifier ... 8 interaction source take the button's defaults).
 */
fun StyledButton(
    label: String,
    modifier: Modifier?,
    enabled: Boolean,
    variant: app.ui.components.ButtonVariant?,
    size: ItemSize?,
    readOnly: Boolean,
    iconRes: Int?,
    iconSide: ContentSide?,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = ChipButtons.IconTextButton(
    label, modifier, enabled,
    if (variant == app.ui.components.ButtonVariant.Primary) app.ui.components.ItemStyleDefault else app.ui.components.ItemStyleAlt,
    size, readOnly, iconRes, iconSide, interactionSource, onClick, composer, changed, defaults and 8.inv(),
)
