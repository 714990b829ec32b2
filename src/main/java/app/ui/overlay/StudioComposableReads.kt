@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.components.ButtonSize
import app.ui.components.CheckControl
import app.ui.components.IconSpec
import app.ui.components.ItemSize
import app.ui.components.ListItemFontStyle
import app.ui2.ListItemComposables
import components.CheckTrailing
import components.IconLeading
import components.ItemEmphasis
import screens.ListItems

// The compiled forms StudioComposable's sunrise/sunset list calls.

/**
 * A list row ([ListItems.ListItem]) with its [icon], [text] (emphasised by [fontStyle]) and check [control]; a tap
 * calls [onClick]. The row's height follows [size].
 */
fun ListItemComposables.show(
    text: String,
    subtitle: String?,
    caption: String?,
    icon: IconSpec?,
    control: CheckControl?,
    badge: String?,
    modifier: Modifier?,
    size: ButtonSize,
    spacing: Float,
    fontStyle: ListItemFontStyle,
    showDivider: Boolean,
    tag: String?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ListItems.ListItem(
    text, subtitle, caption, icon?.let { IconLeading(it.resource) }, control?.let { CheckTrailing(it.checked) }, badge,
    modifier, ItemSize.valueOf(size.name), spacing,
    if (fontStyle == ListItemFontStyle.Emphasised) ItemEmphasis.Emphasised else ItemEmphasis.Default,
    showDivider, tag, onClick, composer, changed, changed1, defaults,
)

/** An empty box in [modifier] (the hairline between two rows), drawn through the caller's [composer]. */
fun Box(modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer) { androidx.compose.foundation.layout.Box(modifier) }

/** The lead paragraph's role (the help page's intro): the subtitle size. */
val app.ui2.TextVariant.Lead: app.ui2.TextRole
    get() = app.ui2.TextVariant.Subtitle

/**
 * [text] in the role's emphasis style ([style] instead, when given), aligned by [textAlign] (the style's own when
 * null), in [modifier] (none when null), through the caller's [composer].
 */
fun app.ui2.TextRole.Emphasized(
    text: String,
    modifier: Modifier?,
    color: androidx.compose.ui.graphics.Color?,
    textAlign: androidx.compose.ui.text.style.TextAlign?,
    style: androidx.compose.ui.text.TextStyle?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    Bold(text, modifier ?: Modifier, color ?: androidx.compose.ui.graphics.Color.Unspecified, textAlign, textStyle = { style ?: it })
}

/**
 * [text] in the role's regular size, in [modifier] (none when null), coloured [color] (the role's tone when null)
 * and changed by [overrides] (alignment, line limit), through the caller's [composer]. [slot] is the text's place in
 * its row (the activity log entry's time).
 */
fun app.ui2.TextRole.Regular(
    text: String,
    modifier: Modifier?,
    color: androidx.compose.ui.graphics.Color?,
    slot: Any?,
    overrides: app.typeset.TextStyleOverrides?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    Paragraph(
        text,
        modifier ?: Modifier,
        color = overrides?.color ?: color ?: androidx.compose.ui.graphics.Color.Unspecified,
        textAlign = overrides?.textAlign,
        maxLines = overrides?.maxLines?.takeIf { it > 0 } ?: Int.MAX_VALUE,
    )
}
