/*
 * Shows a picker for the hub's temperature unit that reads the view model's UI state flow and
 * writes the choice back through the same view model. The screen holds no selection of its own: a
 * tap calls setTemperatureUnit, and a radio button changes only when the new state arrives on
 * uiState.
 */
package ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.ui.ObmeTixViewModel
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.TemperatureUnit

/**
 * The hub's default temperature unit: Celsius or Fahrenheit, the current one selected. Picking one
 * stores it (ObmeTixViewModel.setTemperatureUnit); back leaves through [onNavigateBack].
 */
@Composable
fun DefaultTemperatureRoute(onNavigateBack: () -> Unit, settingsViewModel: ObmeTixViewModel) {
    // collectAsState recomposes the screen each time uiState emits, and the delegate reads the
    // latest value.
    val state by settingsViewModel.uiState.collectAsState()
    // System back and the cancel button both end in onNavigateBack, so the screen has a single
    // exit.
    BackHandler(onBack = onNavigateBack)
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onNavigateBack, modifier = Modifier.padding(8.dp)) {
            Text(stringResource(R.string.cancel))
        }
        Text(stringResource(R.string.hub_settings_temperature_unit_section), Modifier.padding(16.dp))
        // Selection is an equality check against the state's unit, so a row is marked only when
        // the stored unit equals that row's constant.
        TemperatureUnitRow(R.string.obme_tix_items_celsius, state.temperatureUnit == TemperatureUnit.CELSIUS) {
            settingsViewModel.setTemperatureUnit(TemperatureUnit.CELSIUS)
        }
        TemperatureUnitRow(R.string.obme_tix_items_fahrenheit, state.temperatureUnit == TemperatureUnit.FAHRENHEIT) {
            settingsViewModel.setTemperatureUnit(TemperatureUnit.FAHRENHEIT)
        }
    }
}

/**
 * Both the row and its radio button call onSelect, so a tap on either picks the unit; tapping the
 * row that is already selected calls the setter again.
 */
@Composable
private fun TemperatureUnitRow(label: Int, selected: Boolean, onSelect: () -> Unit) {
    // clickable comes before padding, so the touch area includes the padding.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(label), Modifier.weight(1f))
        RadioButton(selected = selected, onClick = onSelect)
    }
}
