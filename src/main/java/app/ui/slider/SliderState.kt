package app.ui.slider

import androidx.compose.ui.geometry.Size

/**
 * A stepped slider's layout as its touch handler (app.battery.actions.UiEventHandler) maps a touch to a value: the
 * slider's measured [size], the track's insets from its start and end ([startPadding], [endPadding], px) and its
 * value [range].
 */
data class SliderState(
    val size: Size = Size.Zero,
    val startPadding: Float = 0f,
    val endPadding: Float = 0f,
    val range: SliderRange = SliderRange(1, 10, 10),
)

/** A stepped slider's values: [min] to [max] over [stepCount] steps. */
data class SliderRange(val min: Int, val max: Int, val stepCount: Int)
