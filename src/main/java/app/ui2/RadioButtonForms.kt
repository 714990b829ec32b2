package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SurfaceStyle

/**
 * [showRadioButton] under the argument names the device rows give it (DeviceUiKt): [enabled] and [onSelect] (the
 * row's choice; without it the button only shows its state).
 */
@Composable
fun showRadioButton(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    surfaceStyle: SurfaceStyle = SurfaceStyle.Emphasised,
    onSelect: (() -> Unit)?,
) = showRadioButton(isSelected = isSelected, modifier = modifier, enabledState = enabled, surfaceStyle = surfaceStyle, onToggleState = onSelect)
