/*
 * Draws an animated toggle switch: Switch picks a color set from the variant, makes its box
 * toggleable and Enter-activatable, then stacks a pill-shaped Track and a KnobSlider inside a box
 * of the track's size. One MutableInteractionSource is shared by the toggle modifier, the hover,
 * focus and press state reads and the knob, so ripple and raised elevation appear on the knob
 * while the outer box draws no indication. The knob's pixel offset is animated between the
 * unchecked and checked positions and also drives the knob content's opacity. Two small wrappers
 * center a completion animation and hand content state to ContentScaffold.
 */
package app.ui2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.Icon
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.IntOffset
import app.content.ContentState
import app.content.ContentViewModel
import app.tokens.LocalThemeColors
import app.tokens.ThemeShapes
import app.ui.animation.CompletionAnimation
import app.ui.components.IconStyle
import app.ui.components.SwitchColors
import app.ui.components.SwitchTokens
import app.ui.compose5.QrScannerScreens
import app.ui.compose5.focusBorder
import app.ui.compose5.hoverHighlight
import app.ui.compose5.onEnterKey
import app.ui.layout.ScreenLayout
import kotlin.math.roundToInt

@Composable
fun BoxScope.KnobSlider(
    knobColor: Color,
    iconColor: Color,
    knobOffset: Int,
    alpha: Float,
    interactionSource: MutableInteractionSource
) {
    // Holds the presses still in progress; a Release or Cancel removes the Press it refers to, so
    // the list is empty only once every press has ended. Collection restarts when a different
    // interaction source is passed.
    val interactions = remember { mutableStateListOf<Interaction>() }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
            }
        }
    }
    // The knob is raised while an interaction is in progress
    val elevation = if (interactions.isNotEmpty()) SwitchTokens.KnobPressedElevation else SwitchTokens.KnobElevation
    val isFocused by interactionSource.collectIsFocusedAsState()
    // No ripple is drawn while the source reports focus; otherwise the ripple is unbounded with
    // the token radius.
    val ripple = rememberRipple(bounded = false, radius = SwitchTokens.RippleRadius)
    // Modifier order matters: the shadow is drawn before the background so it sits under the knob,
    // and graphicsLayer comes last so its alpha fades only the icon, not the knob's fill or
    // shadow.
    Box(
        Modifier
            .align(Alignment.CenterStart)
            .offset { IntOffset(knobOffset, 0) }
            .indication(interactionSource, if (isFocused) null else ripple)
            .size(SwitchTokens.KnobSize)
            .shadow(elevation, ThemeShapes.Round)
            .background(knobColor, ThemeShapes.Round)
            .graphicsLayer(alpha = alpha)
    ) {
        Icon(
            painterResource(2131232278),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = iconColor
        )
    }
}

@Composable
fun BoxScope.Track(color: Color) {
    Canvas(Modifier.align(Alignment.Center).fillMaxSize()) {
        // A corner radius of half the height makes a pill shape; a 32 px tall track gets 16 px
        // corners.
        drawRoundRect(color = color, cornerRadius = CornerRadius(size.height / 2))
    }
}

@Composable
fun Switch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variant: IconStyle = IconStyle.Emphasised,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: ((Boolean) -> Unit)?
) {
    val isFocused = interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    // Both knob positions are converted from dp to pixels, since the offset and the animation
    // below work in pixels.
    val uncheckedOffset = with(LocalDensity.current) { SwitchTokens.KnobUncheckedOffset.toPx() }
    val checkedOffset = with(LocalDensity.current) { SwitchTokens.KnobCheckedOffset.toPx() }
    val themeColors = LocalThemeColors.current
    // Ordinal 0 takes the emphasised theme colors and 1 the default ones; both use the same
    // unchecked track and disabled colors, and any other ordinal throws.
    val colors = when (variant.ordinal) {
        0 -> SwitchColors(
            themeColors.knobEmphasised,
            themeColors.trackEmphasised,
            themeColors.knobEmphasised,
            themeColors.trackUnchecked,
            themeColors.knobDisabled,
            themeColors.trackDisabled,
            themeColors.knobDisabled,
            themeColors.trackDisabled,
            themeColors.trackEmphasisedPressed,
            themeColors.trackEmphasisedHovered
        )
        1 -> SwitchColors(
            themeColors.knobDefault,
            themeColors.trackDefault,
            themeColors.knobDefault,
            themeColors.trackUnchecked,
            themeColors.knobDisabled,
            themeColors.trackDisabled,
            themeColors.knobDisabled,
            themeColors.trackDisabled,
            themeColors.trackDefaultPressed,
            themeColors.trackDefaultHovered
        )
        else -> throw NoWhenBranchMatchedException()
    }
    // Without a callback the switch only announces its Switch role and cannot be clicked; with
    // one, a click reports the inverse of checked, and the shown state changes only once the
    // caller passes the new value back. Indication is null because KnobSlider draws it on the
    // knob.
    val toggleModifier = if (onCheckedChange != null) {
        Modifier.triStateToggleable(
            state = ToggleableState(checked),
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onClick = { onCheckedChange(!checked) }
        )
    } else {
        Modifier.semantics { role = Role.Switch }
    }
    Box(
        modifier
            .then(toggleModifier)
            .hoverHighlight(isHovered, enabled)
            .focusBorder(isFocused, enabled, SwitchTokens.TrackHeight * 2)
            .onEnterKey { onCheckedChange?.invoke(!checked) }
            .wrapContentSize(Alignment.Center)
            .size(SwitchTokens.TrackWidth, SwitchTokens.TrackHeight)
    ) {
        // Animates in pixels toward the target offset; toggling mid-animation retargets from the
        // current position.
        val knobPosition by animateFloatAsState(
            if (checked) checkedOffset else uncheckedOffset,
            SwitchTokens.KnobAnimationSpec,
            label = "Knob value animation"
        )
        val trackColor by rememberUpdatedState(
            if (enabled) {
                // Press takes priority over hover, and both only change the checked track; an
                // unchecked or disabled switch ignores them.
                when {
                    checked && isPressed -> colors.pressedCheckedTrack
                    checked && isHovered -> colors.hoveredCheckedTrack
                    checked -> colors.checkedTrack
                    else -> colors.uncheckedTrack
                }
            } else if (checked) {
                colors.disabledCheckedTrack
            } else {
                colors.disabledUncheckedTrack
            }
        )
        val knobColor by rememberUpdatedState(
            if (enabled) {
                if (checked) colors.checkedKnob else colors.uncheckedKnob
            } else if (checked) {
                colors.disabledCheckedKnob
            } else {
                colors.disabledUncheckedKnob
            }
        )
        val animatedTrackColor by animateColorAsState(
            trackColor,
            SwitchTokens.TrackColorAnimationSpec,
            label = "Switch track color"
        )
        Track(animatedTrackColor)
        // The icon is tinted with the target track color rather than the animated one. Alpha is
        // the knob's fraction of travel: with offsets of 4 and 24 px a knob at 14 px gives 0.5, so
        // the icon is hidden at rest unchecked and fully shown at rest checked; the offset is
        // rounded because IntOffset takes whole pixels.
        KnobSlider(
            knobColor = knobColor,
            iconColor = trackColor,
            knobOffset = knobPosition.roundToInt(),
            // Fades the knob content in as it travels from the unchecked to the checked position
            alpha = (knobPosition - uncheckedOffset) / (checkedOffset - uncheckedOffset),
            interactionSource = interactionSource
        )
    }
}

@Composable
fun AnimationFinishedBox(onAnimationFinished: () -> Unit) {
    // Centers the completion animation in the screen content area and passes the finish callback
    // through unchanged.
    ScreenLayout.Content(contentAlignment = Alignment.Center) {
        CompletionAnimation(onAnimationFinished = onAnimationFinished)
    }
}

@Composable
fun StateContent(state: ContentState, viewModel: ContentViewModel?) {
    // Delegates straight to ContentScaffold; viewModel may be null.
    ContentScaffold(state, viewModel)
}
