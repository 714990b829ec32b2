/*
 * Shows the placement step of adding a sensor. The screen gives the view model its context and
 * view, then the layout collects the view model's state and puts the list above the button row.
 * The list shows a header, a progress bar while loading, one row per placement and, after a failed
 * save, the error with a retry. A tap on a row goes to the view, not to the view model.
 */
package app.devices.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorPlacementUiState
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * The placement step of adding a sensor: [onBtnSkipItem] (SensorPlacementActions) leads on after
 * a saved placement, a skip or a back press; the device comes from [addDeviceContext].
 */
@Composable
fun SensorPlacementScreen(
    addDeviceContext: AddDeviceContext,
    onBtnSkipItem: SensorPlacementView,
    viewModel: SensorPlacementViewModel,
) {
    // SideEffect runs after each successful composition, so both fields take the latest arguments
    // every time; they are not yet set while the first composition runs.
    SideEffect {
        viewModel.addDeviceContext = addDeviceContext
        viewModel.view = onBtnSkipItem
    }
    SensorPlacementLayout(viewModel, onBtnSkipItem)
}

/** The placement list above its buttons (ScreenLambda kind 1: done, and skip while adding). */
@Composable
internal fun SensorPlacementLayout(viewModel: SensorPlacementViewModel, view: SensorPlacementView) {
    // Each new state recomposes the layout, and the list and the buttons read the same snapshot.
    val state by viewModel.uiState.collectAsState()
    // While the screen is composed, system back goes to the view model instead of the default pop.
    BackHandler { viewModel.onBackClicked() }
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the list only the height the button row leaves, so the buttons stay at
        // the bottom.
        Box(Modifier.weight(1f)) {
            SensorPlacementContent(state, view)
        }
        // The button row is drawn by hand with this composition's composer; changed flags 0 let it
        // draw.
        ScreenLambda(1, viewModel, state).invoke(currentComposer, 0)
    }
}

/**
 * The placements to choose from, the chosen one marked; a choice goes to [view]'s showPlacement.
 * A failed save shows its message with a retry (the view's hideProgress).
 */
@Composable
fun SensorPlacementContent(state: SensorPlacementUiState, view: SensorPlacementView) {
    // Kept in a local val so the Loading and Error checks below smart-cast it.
    val status = state.resourceStatus
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Column(Modifier.padding(Dimens.Medium)) {
                Text(stringResource(R.string.device_placement), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.sensor_placement_description), style = MaterialTheme.typography.bodyMedium)
            }
            // The progress bar sits under the header only while the status is Loading.
            if (status is ResourceStatus.Loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        // Null placements give no rows. The chosen row is found by equality with
        // selectedPlacement.
        items(state.placements.orEmpty()) { item ->
            PlacementRow(item, item == state.selectedPlacement) { view.showPlacement(item) }
        }
        // The error comes after the rows; with a null message only the retry button shows.
        if (status is ResourceStatus.Error) {
            item {
                Column(Modifier.padding(Dimens.Medium)) {
                    status.message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    TextButton(onClick = { view.hideProgress() }) {
                        Text(stringResource(R.string.fragment_hiccup_dialog_retry))
                    }
                }
            }
        }
    }
}

@Composable
private fun PlacementRow(item: PlacementItem, selected: Boolean, onClick: () -> Unit) {
    // The row and its radio button share onClick, so tapping either one picks the placement.
    ListItem(
        headlineContent = { Text(stringResource(item.title)) },
        modifier = Modifier.clickable(onClick = onClick),
        leadingContent = { Image(painterResource(item.iconRes), contentDescription = null) },
        trailingContent = { RadioButton(selected = selected, onClick = onClick) },
    )
}
