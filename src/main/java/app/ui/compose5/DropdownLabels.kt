package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.links.ControllerMode
import app.ui2.AppText
import app.ui2.AppTheme

/** A menu option's label, in the accent colour while it is the [selected] one. */
@Composable
fun DropdownItemLabel(text: String, selected: Boolean) =
    AppText(text = text, color = if (selected) AppTheme.colors().accent else AppTheme.colors().textPrimary)

/** A controller-mode option of the remote's type menu: its label, marked while it is the [current] mode. */
@Composable
fun DeviceTypeOption(option: Pair<ControllerMode, String>, current: ControllerMode) =
    DropdownItemLabel(option.second, selected = option.first == current)

/** A dropdown menu's background in [color]. */
fun Modifier.menuBackground(color: Color): Modifier = background(color)
