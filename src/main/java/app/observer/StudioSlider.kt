package app.observer

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.battery.actions.sliderThumb
import app.theme.studioColors
import ikea.ui.slider.SliderPositionContent
import com.selravik.system2.studio.components.input.StudioSliderThumbSize

// Stood in AnimatedContentHost.kt's facade with the fragment navigation helpers (SliderThumbLambda calls it). Kept
// here unchanged, so that those helpers compile while its thumb and colours (sliderThumb, studioColors)
// do not yet.
@Composable
@JvmName("StudioSlider")
fun StudioSlider(
    value: Float,
    modifier: Modifier,
    enabled: Boolean = false,
    color: Color,
    size: StudioSliderThumbSize = StudioSliderThumbSize.Small,
    onValueChangeFinished: (() -> Unit)? = null,
    onValueChanged: (Float) -> Unit,
) {
    // Local copy so the thumb follows drags at once; the effect below resets it whenever the
    // caller passes a new value.
    val sliderValue = remember { mutableFloatStateOf(value) }
    LaunchedEffect(value) {
        sliderValue.floatValue = value
    }

   Box(
        modifier = modifier.background(color = color, shape = RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val colors = SliderDefaults.colors(
            thumbColor = studioColors().sliderActive,
            activeTrackColor = studioColors().sliderActive,
            activeTickColor = studioColors().sliderActive,
            inactiveTrackColor = color,
            inactiveTickColor = color,
        )

        // The shown value is clamped to 0..100 to match valueRange, since the copy holds whatever
        // the caller sent.
        Slider(
            onValueChange = {
                sliderValue.floatValue = it
                onValueChanged(it)
            },
            colors = colors,
            interactionSource = interactionSource,
            onValueChangeFinished = onValueChangeFinished,
            thumb = sliderThumb(
                size = size,
                showLabel = enabled,
                interactionSource = interactionSource,
                colors = colors,
                value = sliderValue
            ),
            track = @Composable {
                SliderPositionContent(value = sliderValue.floatValue)
            },
            value = sliderValue.value.coerceIn(0f..100f),
            valueRange = 0f..100f,
        )
    }
}
