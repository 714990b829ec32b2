package app.ui2

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

/** The app's checkbox, checked in the accent colour; a tap hands the new state to [onCheckedChange] while [enabled]. */
@Composable
fun AppCheckbox(checked: Boolean, modifier: Modifier = Modifier, enabled: Boolean = true, onCheckedChange: ((Boolean) -> Unit)?) =
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.accent),
    )

/** The app's three-state checkbox (a group header's: all, none or some selected); a tap calls [onClick] while [enabled]. */
@Composable
fun AppTriStateCheckbox(state: ToggleableState, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: (() -> Unit)?) =
    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.accent),
    )
