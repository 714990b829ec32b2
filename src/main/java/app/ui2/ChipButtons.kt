/*
 * Draws a bordered, clickable button whose content is a loading indicator, an icon beside a label,
 * or a plain label. IconTextButton reads hover, focus and press states from one interaction
 * source, picks padding and sizes by ItemSize, and bundles them into a ButtonStyle whose colors
 * are resolved for the current state. It passes the text style and content color down through
 * composition locals, so the Text and Icon inside CenteredContainer, ButtonLabel and TextButton
 * need no color arguments. getDrawable separately loads a drawable through appcompat's resource
 * manager.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.alignment.ContentSide
import app.sizes.ButtonSizeTokens
import app.tokens.Dimens
import app.ui.compose5.AnimationUtils2
import app.ui.compose5.PressStates
import app.ui.compose5.QrScannerScreens
import app.ui.compose5.ScreenContent
import app.ui.components.ButtonDefaults2
import app.ui.components.ButtonStyle
import app.ui.components.ComponentSizes
import app.ui.components.ItemSize
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleWithIcon
import app.ui.components.LoadingAnimationType
import androidx.appcompat.widget.ResourceManagerInternal

@Composable
fun IconTextButton(label: String, modifier: Modifier = Modifier, enabled: Boolean = true, variant: ButtonType = ItemStyleAlt, size: ItemSize = ItemSize.Medium, readOnly: Boolean = false, iconRes: Int? = null, iconSide: ContentSide = ContentSide.Leading, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, onClick: () -> Unit) {
    // All three states read the same interactionSource that clickable receives below, so they
    // follow presses on this Box, and a caller passing its own source can watch the same events.
    val hovered = AnimationUtils2.rememberVisibilityState(interactionSource)
    val focused = QrScannerScreens.rememberBooleanState(interactionSource)
    val pressed = PressStates.rememberPressedState(interactionSource)
    // Horizontal padding and icon spacing for the chosen size
    val byItem = when (size) {
        // The first value becomes ButtonStyle.horizontalPadding and the second becomes
        // iconSpacing; ButtonLabel turns both into dp with .dp, so they are plain numbers here.
        ItemSize.Small -> Pair(Dimens.paddingSmall.value, Dimens.iconSpacing.value)
        ItemSize.Medium -> Pair(ButtonDefaults2.paddingVertical, ButtonDefaults2.paddingHorizontal)
        ItemSize.Large -> Pair(ButtonDefaults2.contentPadding, ButtonDefaults2.contentSpacing)
    }
    val stateColors = ButtonDefaults2.getStyle(variant)
    // The height sets the minimum height and, doubled, the minimum width; contentPadding is used
    // only by the text-only branch, and fontSize overrides the text style.
    val sizes = when (size) {
        ItemSize.Small -> ComponentSizes(height = ButtonSizeTokens.smallHeight, contentPadding = PaddingValues(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical), fontSize = ButtonSizeTokens.smallFontSize)
        ItemSize.Medium -> ComponentSizes(height = ButtonSizeTokens.mediumHeight, contentPadding = PaddingValues(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical), fontSize = ButtonSizeTokens.fontSize)
        ItemSize.Large -> ComponentSizes(height = ButtonSizeTokens.largeHeight, contentPadding = PaddingValues(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical), fontSize = ButtonSizeTokens.fontSize)
    }
    val loadingType = ButtonDefaults2.getVariant(variant)
    // rememberUpdatedState keeps one State object whose value is replaced with the newest
    // ButtonStyle on each recomposition, so reads through style.value see current settings.
    val style = rememberUpdatedState(ButtonStyle(colors = stateColors, sizes = sizes, loading = loadingType, horizontalPadding = byItem.first, iconSpacing = byItem.second))
    val background = style.value.colors.background(enabled, pressed.value, hovered.value, focused.value)
    // The content color depends only on enabled and pressed, unlike the background, which also
    // reacts to hover and focus.
    val textStyle = ScreenContent.cardColors().copy(color = style.value.colors.contentColor(enabled, pressed.value).value, fontSize = style.value.sizes.fontSize)
    val borderColor = style.value.colors.borderColor(enabled, pressed.value, focused.value)
    // When readOnly, merging descendants makes the Box one accessibility node, and
    // CenteredContainer clears the indicator's own semantics inside it.
    val loadingSemantics = if (readOnly) Modifier.semantics(mergeDescendants = true) {} else Modifier
    // readOnly blocks clicks even when enabled is true, but the colors above still use enabled, so
    // a read-only button keeps its enabled look.
    val clickEnabled = enabled && !readOnly
    // This variant falls back to a built-in icon when none is given
    val icon = if (variant == ItemStyleWithIcon && iconRes == null) 2131231107 else iconRes
    val shape = remember { RoundedCornerShape(1.dp) }
    // For example, a size height of 40.dp gives a minimum width of 80.dp; defaultMinSize lets a
    // size set in the caller's modifier take precedence.
    val minWidth = style.value.sizes.height * 2
    // Providing the text color as LocalContentColor lets Icon tint itself to match the label.
    CompositionLocalProvider(LocalTextStyle provides textStyle, LocalContentColor provides textStyle.color) {
        Box(
            modifier = modifier
                .then(loadingSemantics)
                .defaultMinSize(minWidth = minWidth, minHeight = style.value.sizes.height)
                .clip(shape)
                .background(background.value, shape)
                .border(1.dp, borderColor.value, shape)
                .clickable(interactionSource = interactionSource, indication = null, enabled = clickEnabled, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // readOnly is checked first, so the label and icon are hidden while the loading
            // indicator shows.
            if (readOnly) {
                CenteredContainer(style.value.loading)
            } else if (icon != null) {
                ButtonLabel(label, icon, iconSide, style.value)
            } else {
                TextButton(label, Modifier.padding(style.value.sizes.contentPadding))
            }
        }
    }
}

@Composable
fun BoxScope.CenteredContainer(composableLoading: LoadingAnimationType) {
    // The empty clearAndSetSemantics block removes the indicator's semantics so it is not
    // announced separately.
    Row(modifier = Modifier.align(Alignment.Center).clearAndSetSemantics {}, verticalAlignment = Alignment.CenterVertically) {
        LoadingIndicator(animation = composableLoading)
    }
}

@Composable
fun TextButton(text: String, modifier: Modifier) {
    // The font, size and color come from LocalTextStyle; the ellipsis appears only when the layout
    // constrains the text.
    Text(text = text, modifier = modifier, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis)
}

@Composable
fun ButtonLabel(text: String, iconRes: Int, iconSide: ContentSide, style: ButtonStyle) {
    // With Leading, the icon gets iconSpacing at its start and the text gets Dimens.textPadding at
    // its start and horizontalPadding at its end; with iconSpacing 8 the icon starts 8.dp in.
    // Trailing mirrors both.
    val iconPadding = when (iconSide) {
        ContentSide.Leading -> Pair(style.iconSpacing.dp, 0.dp)
        ContentSide.Trailing -> Pair(0.dp, style.iconSpacing.dp)
    }
    val startPadding = iconPadding.first
    val endPadding = iconPadding.second
    val textPadding = when (iconSide) {
        ContentSide.Leading -> PaddingValues(start = Dimens.textPadding, end = style.horizontalPadding)
        ContentSide.Trailing -> PaddingValues(start = style.horizontalPadding, end = Dimens.textPadding)
    }
    // Draws the icon only on the side it belongs to
    val sideIcon: @Composable RowScope.(ContentSide) -> Unit = { side ->
        if (side == iconSide) {
            // contentDescription is null because the text beside the icon carries the meaning.
            Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.padding(start = startPadding, end = endPadding))
        }
    }
    // sideIcon is called for both sides but draws only where the side matches iconSpacing's side,
    // so the icon lands before or after the text.
    Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
        sideIcon(ContentSide.Leading)
        TextButton(text, Modifier.padding(textPadding))
        sideIcon(ContentSide.Trailing)
    }
}

fun getDrawable(context: Context, resId: Int): Drawable? {
    // The nullable result is passed through unchanged, so callers must handle a missing drawable.
    return ResourceManagerInternal.get().getDrawable(context, resId)
}
