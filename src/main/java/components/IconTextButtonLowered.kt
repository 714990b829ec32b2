@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.components.ContentSide
import app.ui.components.ItemSize
import app.ui.components.ItemStyleAlt
import app.ui2.ButtonType
import app.ui2.IconTextButton

/**
 * Kit's text button ([app.ui2.IconTextButton]) in the compiled form the hand-lowered screen content
 * (app.ui.ContentLambda) calls: eleven values, the composer, two changed-flag words and the
 * defaults mask. A set bit (1 modifier, 2 enabled, 3 variant, 4 size, 5 readOnly, 6 icon, 7 icon
 * side, 8 interaction source, 9 content description) takes the button's default instead of the
 * value passed; a content description, when given, is what accessibility services read.
 */
fun IconTextButton(
    label: String,
    modifier: Modifier?,
    enabled: Boolean,
    variant: ButtonType?,
    size: ItemSize?,
    readOnly: Boolean,
    iconRes: Int?,
    iconSide: ContentSide?,
    interactionSource: MutableInteractionSource?,
    contentDescription: String?,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = invokeComposable(composer as Composer) {
    val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
    val description = if (defaults and 512 != 0) null else contentDescription
    app.ui2.IconTextButton(
        label = label,
        modifier = if (description == null) base else base.semantics { this.contentDescription = description },
        enabled = if (defaults and 4 != 0) true else enabled,
        variant = if (defaults and 8 != 0 || variant == null) ItemStyleAlt else variant,
        size = if (defaults and 16 != 0 || size == null) ItemSize.Medium else size,
        readOnly = if (defaults and 32 != 0) false else readOnly,
        iconRes = if (defaults and 64 != 0) null else iconRes,
        iconSide = if (defaults and 128 != 0 || iconSide == null) ContentSide.Leading else iconSide,
        interactionSource = if (defaults and 256 != 0 || interactionSource == null) remember { MutableInteractionSource() } else interactionSource,
        onClick = onClick,
    )
}

/**
 * Kit's text button in its ten-value compiled form ([app.ui2.ChipButtons]'s lowered IconTextButton)
 * under the name the hand-lowered screen content calls it by for a full-width action row.
 */
fun IconTextRow(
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
) = app.ui2.ChipButtons.IconTextButton(
    label, modifier, enabled, variant, size, readOnly, iconRes, iconSide, interactionSource, onClick, composer, changed, defaults,
)
