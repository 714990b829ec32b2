package app.ui.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours of a switch's knob and track in each state. Pressed and hovered change the track
 * of a checked switch only; an unchecked or disabled switch keeps its track colour.
 */
@Immutable
data class SwitchColors(
    val checkedKnob: Color,
    val checkedTrack: Color,
    val uncheckedKnob: Color,
    val uncheckedTrack: Color,
    val disabledCheckedKnob: Color,
    val disabledCheckedTrack: Color,
    val disabledUncheckedKnob: Color,
    val disabledUncheckedTrack: Color,
    val pressedCheckedTrack: Color,
    val hoveredCheckedTrack: Color,
)
