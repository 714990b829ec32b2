package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SurfaceStyle

/**
 * The app's radio button ([showRadioButton]) as a selection mark (the hub list's rows): drawn
 * [checked] in [style]; a tap reports the new state to [onCheckedChange]. With no
 * [onCheckedChange] it only shows, and taps go to the row around it.
 */
@Composable
fun SelectionIndicator(
    checked: Boolean,
    modifier: Modifier = Modifier,
    style: SurfaceStyle = SurfaceStyle.Emphasised,
    onCheckedChange: ((Boolean) -> Unit)?,
) = showRadioButton(
    isSelected = checked,
    modifier = modifier,
    surfaceStyle = style,
    onToggleState = onCheckedChange?.let { change -> { change(!checked) } },
)
