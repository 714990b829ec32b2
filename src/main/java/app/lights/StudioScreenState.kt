package app.lights

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * What the light's colour and adaptive profile screen draws from (ColorPickerScreens.DoneDialog): the colour
 * picker's [state] and the [listener] its controls call.
 */
data class StudioScreenState(val state: ColorPickerState, val listener: ColorPickerListener)

/** The full colour and adaptive profile screen (StudioScreenComposable kind 1) for [screen], in a column. */
@Composable
fun ColumnScope.StudioScreenComposable(screen: StudioScreenState) =
    with(StudioScreenComposable(1, screen.state, screen.listener)) { invoke() }
