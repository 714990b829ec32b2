package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SurfaceStyle

/** The app's radio button ([showRadioButton]) under the name the room-move lists use: drawn [checked], in [style]; a tap calls [onClick]. */
@Composable
fun RadioToggle(checked: Boolean, modifier: Modifier = Modifier, style: SurfaceStyle = SurfaceStyle.Emphasised, onClick: () -> Unit) =
    showRadioButton(isSelected = checked, modifier = modifier, surfaceStyle = style, onToggleState = onClick)
