/*
 * Builds Compose list rows that all end in one shared layout. ListItem turns a title string, an
 * optional subtitle, a leading image and a trailing control into slot lambdas.
 * ListItemWithOverline reuses ListItem with overline text in the trailing slot and no click
 * handler. ListItemWithSlots forwards the caller's slots unchanged. ListItemLayout sizes the row
 * from its ButtonSize and places the leading content, a weighted text column and the trailing
 * content in that order. One MutableInteractionSource is passed to the click modifier, the
 * highlight state, the background and the trailing control, so all of them read the same
 * interaction state.
 */
package app.ui2

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.tokens.Dimens
import app.ui.components.ButtonDefaults
import app.ui.components.ButtonSize
import app.ui.components.CheckControl
import app.ui.components.IconControlDefault
import app.ui.components.IconControlExternal
import app.ui.components.IconControlInfo
import app.ui.components.IconControlMore
import app.ui.components.IconControlNext
import app.ui.components.IconSpec
import app.ui.components.ListItemControl
import app.ui.components.ListItemFontStyle
import app.ui.components.NoControl
import app.ui.components.NoLeadingImage
import app.ui.components.RadioButtonStyle
import app.ui.components.TestTags
import app.ui.compose5.collectIsHighlightedAsState
import app.ui.compose5.focusBorder
import app.ui.compose5.listItemBackground
import app.ui.compose5.rememberInteractionState
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * List item component
 */
@Composable
fun ListItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    leadingImage: ClassReferences = NoLeadingImage,
    control: ListItemControl,
    trailing: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    size: ButtonSize = ButtonSize.Medium,
    titleFontSize: Dp = Dimens.horizontalPadding,
    fontStyle: ListItemFontStyle = ListItemFontStyle.Regular,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)?
) {
    // The colors depend on both enabled and fontStyle, so the title, subtitle and icon styles all
    // change together when either input changes.
    val colors = ButtonDefaults.listItemColors(enabled, fontStyle)
    // The highlight state is derived from the shared interaction source and read through .value
    // below, so the title style and the focus border recompute when it changes.
    val highlighted = collectIsHighlightedAsState(interactionSource)
    // The membership check against this list decides two things below: whether the title
    // underlines and whether the row gets a focus border.
    val underlinedControls = ButtonDefaults.underlinedControls
    // Controls from this list underline the title while the item is highlighted
    val titleStyle = if (control in underlinedControls && highlighted.value) {
        // Example: a control found in underlinedControls while highlighted gets a copy of
        // titleStyle with Underline. An unlisted control, or a listed one while not highlighted,
        // keeps titleStyle unchanged.
        colors.titleStyle.copy(textDecoration = TextDecoration.Underline)
    } else {
        colors.titleStyle
    }
    // Click handling is appended after the caller's modifier. The indication is null, so no
    // default ripple is drawn and the highlighted look comes from listItemBackground reading the
    // same interaction source.
    val clickModifier = modifier.composed {
        if (onClick != null) {
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
        } else {
            // Without onClick no click modifier is added, so the row itself is not clickable.
            Modifier
        }
    }
    // Inside the trailing slot, the caller's trailing content is emitted before the control icon,
    // so both sit to the right of the text column.
    ListItemLayout(
        title = { Text(text = title, style = titleStyle) },
        modifier = if (onClick != null && control in underlinedControls) {
            // The focus border is added only when both conditions hold: the row is clickable and
            // its control is in the underline list. Every other row uses the plain click modifier.
            clickModifier.focusBorder(highlighted.value, enabled)
        } else {
            clickModifier
        },
        subtitle = {
            if (subtitle != null) {
                // A null subtitle leaves this slot empty, so nothing is emitted and no space is
                // reserved under the title.
                Text(text = subtitle, style = colors.subtitleStyle)
            }
        },
        leading = { LeadingImageContent(leadingImage, size, enabled) },
        trailing = {
            trailing?.invoke()
            ListItemIcon(control, colors.iconColor, enabled, interactionSource)
        },
        action = action,
        size = size,
        titleFontSize = titleFontSize,
        enabled = enabled,
        interactionSource = interactionSource
    )
}

/**
 * List item with overline support
 */
@Composable
fun ListItemWithOverline(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    leadingImage: ClassReferences = NoLeadingImage,
    control: ListItemControl,
    overline: String,
    action: (@Composable () -> Unit)? = null,
    size: ButtonSize = ButtonSize.Medium,
    titleFontSize: Dp = Dimens.horizontalPadding,
    fontStyle: ListItemFontStyle,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The colors are fetched here only for overlineStyle. ListItem fetches its own colors from the
    // same enabled and fontStyle values.
    val colors = ButtonDefaults.listItemColors(enabled, fontStyle)
    // Because onClick is null, the row is never clickable and never gets a focus border. The
    // overline text fills the trailing slot ahead of the control icon.
    ListItem(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        leadingImage = leadingImage,
        control = control,
        trailing = { Text(text = overline, style = colors.overlineStyle) },
        action = action,
        size = size,
        titleFontSize = titleFontSize,
        fontStyle = fontStyle,
        enabled = enabled,
        interactionSource = interactionSource,
        onClick = null
    )
}

/**
 * List item built from composable slots
 */
@Composable
fun ListItemWithSlots(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
    leading: (@Composable RowScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    size: ButtonSize = ButtonSize.Medium,
    titleFontSize: Dp = Dimens.horizontalPadding,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)?
) {
    // Unlike ListItem, the slots are forwarded untouched, with no title underline and no focus
    // border. The click builder still passes a null indication and the shared interaction source.
    ListItemLayout(
        title = title,
        modifier = modifier.clickableIf(onClick) { click ->
            clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = click
            )
        },
        subtitle = subtitle,
        leading = leading,
        trailing = trailing,
        action = action,
        size = size,
        titleFontSize = titleFontSize,
        enabled = enabled,
        interactionSource = interactionSource
    )
}

/**
 * Title, subtitle and action stacked in the remaining row width
 */
@Composable
fun RowScope.ListItemTextColumn(
    title: @Composable () -> Unit,
    subtitle: (@Composable () -> Unit)?,
    action: (@Composable () -> Unit)?,
    size: ButtonSize
) {
    // weight(1f) gives the column all the row width left over after the leading and trailing
    // content, which pushes the trailing controls to the row's end.
    Column(
        modifier = Modifier.weight(1f)
    ) {
        // Title
        title()

        // Small items show the title only
        if (size != ButtonSize.Small) {
            // Subtitle (if provided)
            subtitle?.invoke()
            // Like the subtitle, the action appears only for sizes other than Small, with
            // actionSpacing above it.
            if (action != null) {
                Spacer(Modifier.height(Dimens.actionSpacing))
                action()
            }
        }
    }
}

/**
 * Lays out one row. The size sets the minimum height and the vertical padding, titleFontSize sets
 * the horizontal padding, and the background follows the interaction state. The leading content,
 * text column and trailing content are spaced by contentSpacing and centered vertically.
 */
@Composable
fun ListItemLayout(
    title: @Composable () -> Unit,
    modifier: Modifier,
    subtitle: (@Composable () -> Unit)?,
    leading: (@Composable RowScope.() -> Unit)?,
    trailing: (@Composable RowScope.() -> Unit)?,
    action: (@Composable () -> Unit)?,
    size: ButtonSize,
    titleFontSize: Dp,
    enabled: Boolean,
    interactionSource: MutableInteractionSource
) {
    // rememberUpdatedState keeps one State object and replaces its value on every recomposition,
    // so the current size always decides the minimum height.
    val minHeight by rememberUpdatedState(
        when (size) {
            ButtonSize.Small -> ButtonDefaults.minHeightSmall
            ButtonSize.Medium -> ButtonDefaults.minHeightMedium
            ButtonSize.Large -> ButtonDefaults.minHeightLarge
        }
    )
    // The vertical padding follows the same three-way size mapping as the minimum height.
    val verticalPadding by rememberUpdatedState(
        when (size) {
            ButtonSize.Small -> Dimens.verticalPaddingSmall
            ButtonSize.Medium -> Dimens.verticalPaddingMedium
            ButtonSize.Large -> Dimens.verticalPaddingLarge
        }
    )
    val interactionState = rememberInteractionState(interactionSource)
    // Example: a titleFontSize at or above largePaddingThreshold switches listItemBackground to
    // its large-padding form. A smaller value keeps the regular form.
    val hasLargePadding = titleFontSize >= ButtonDefaults.largePaddingThreshold

    // The order matters. The caller and click modifiers come first, then the background, then
    // fillMaxWidth and heightIn, and padding comes last. As a result, the background and click
    // area cover the padding while the content sits inside it.
    Row(
        modifier = modifier
            .listItemBackground(interactionState, enabled, largePadding = hasLargePadding)
            .fillMaxWidth()
            .heightIn(min = minHeight)
            .padding(horizontal = titleFontSize, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading image (icon/image)
        leading?.invoke(this)

        // Content column
        ListItemTextColumn(title, subtitle, action, size)

        // Trailing controls
        trailing?.invoke(this)
    }
}

/**
 * Leading image content implementation
 */
@Composable
fun RowScope.LeadingImageContent(
    leadingImage: ClassReferences,
    size: ButtonSize,
    enabled: Boolean
) {
    // Only an IconSpec draws anything. NoLeadingImage and every other value emit nothing, so the
    // row starts with the text column.
    when {
        leadingImage is IconSpec -> {
            // The icon is square at iconSize. It is aligned by the spec's own alignment rather
            // than by the row's vertical centering.
            val iconSize = ButtonDefaults.iconSize
            // A null tint becomes Color.Unspecified, which Icon treats as no tint, so the
            // painter's own colors show.
            Icon(
                painter = painterResource(leadingImage.resource),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize, iconSize)
                    .align(leadingImage.alignment),
                tint = leadingImage.tint?.color ?: Color.Unspecified
            )
        }
        leadingImage == NoLeadingImage -> {
            // No leading image
        }
        else -> {
            // Other leading images draw nothing
        }
    }
}

/**
 * Control icon renderer
 */
@Composable
fun ListItemIcon(
    control: ListItemControl,
    color: Color,
    enabled: Boolean,
    interactionSource: MutableInteractionSource
) {
    // A CheckControl draws a subtle radio button that receives the row's interaction source. Each
    // named icon control draws a fixed drawable at iconSize in the item's icon color. NoControl
    // and any other control draw nothing.
    when (control) {
        is CheckControl -> {
            // The test tag lets UI tests find the control. The final null argument is passed as
            // the last parameter of showRadioButton.
            showRadioButton(
                control.checked,
                Modifier.testTag(TestTags.listItemControl),
                enabled,
                RadioButtonStyle.Subtle,
                interactionSource,
                null
            )
        }
        // Each icon branch loads a fixed resource id. None of these icons sets a content
        // description.
        IconControlDefault -> {
            Icon(
                painter = painterResource(2131231229),
                contentDescription = null,
                modifier = Modifier.size(ButtonDefaults.iconSize),
                tint = color
            )
        }
        IconControlNext -> {
            Icon(
                painter = painterResource(2131231230),
                contentDescription = null,
                modifier = Modifier.size(ButtonDefaults.iconSize),
                tint = color
            )
        }
        IconControlExternal -> {
            Icon(
                painter = painterResource(2131231231),
                contentDescription = null,
                modifier = Modifier.size(ButtonDefaults.iconSize),
                tint = color
            )
        }
        IconControlMore -> {
            Icon(
                painter = painterResource(2131231233),
                contentDescription = null,
                modifier = Modifier.size(ButtonDefaults.iconSize),
                tint = color
            )
        }
        IconControlInfo -> {
            Icon(
                painter = painterResource(2131231232),
                contentDescription = null,
                modifier = Modifier.size(ButtonDefaults.iconSize),
                tint = color
            )
        }
        NoControl -> {
            // No trailing control
        }
        else -> {
            // Other controls draw nothing
        }
    }
}

/**
 * Lazily computed iterator driven by the given suspending block
 */
fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)
