package app.scene.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.ColorPickerScreens
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/**
 * A last used swatch's button with the selection under the name LastUsedSwatchesRow passes it by:
 * ColorPickerScreens.SwatchIconButton, whose enabled flag only marks the swatch as the selected one.
 */
@Composable
fun SwatchIconButton(
    modifier: Modifier = Modifier,
    swatch: ColorSwatch,
    selected: Boolean,
    onClick: () -> Unit,
) = ColorPickerScreens.SwatchIconButton(modifier = modifier, swatch = swatch, enabled = selected, onClick = onClick)
