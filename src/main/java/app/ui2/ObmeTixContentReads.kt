package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.settings.ui.ObmeTixViewModel
import app.ui.components.ListItemControl
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import com.selravik.system2.legacy_core.model.TemperatureUnit

/*
 * The hub settings list (ObmeTixComposables) reads the settings state and view model under these names.
 */

/** The temperature units the hub offers: every unit the app knows. */
val ObmeTixUiState.units: List<TemperatureUnit> get() = TemperatureUnit.entries

/** The hub's temperature unit. */
val ObmeTixUiState.selectedUnit: TemperatureUnit get() = temperatureUnit

/** The state with [selectedUnit] as the hub's temperature unit. */
fun ObmeTixUiState.copy(selectedUnit: TemperatureUnit): ObmeTixUiState = copy(temperatureUnit = selectedUnit)

/**
 * Takes the settings the list changed: a new temperature unit is stored as the default
 * ([ObmeTixViewModel.setTemperatureUnit]); any other change becomes the shown state.
 */
fun ObmeTixViewModel.onNewUiState(state: ObmeTixUiState) {
    if (state.temperatureUnit != uiState.value.temperatureUnit) {
        setTemperatureUnit(state.temperatureUnit)
    } else {
        uiStateMutable.value = state
    }
}

/** A list row labelled [label] with its [trailingContent] control, its corners rounded by [cornerRadius]. */
@Composable
fun ListItem(label: String, trailingContent: ListItemControl, cornerRadius: Dp, onClick: () -> Unit) =
    ListItem(
        title = label,
        modifier = Modifier.clip(RoundedCornerShape(cornerRadius)),
        control = trailingContent,
        onClick = onClick,
    )
