package app.observer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A speaker's volume slider (SpeakerUiKt.SpeakerItem): [value] on the 0..100 scale over a track
 * in [color]; dragging hands each new value to [onValueChange] ([StudioSlider]).
 */
@Composable
fun VolumeSlider(value: Float, modifier: Modifier = Modifier, color: Color, onValueChange: (Float) -> Unit) =
    StudioSlider(value = value, modifier = modifier, enabled = true, color = color, onValueChanged = onValueChange)
