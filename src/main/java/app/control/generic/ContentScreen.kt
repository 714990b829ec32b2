/*
 * Shows the generic control screen of one device and carries out the navigation its view model
 * asks for. The screen gets GenericControlViewModel from Hilt, draws from its state flow, and
 * collects its event flow in a launched effect. A GoBack event pops the back stack, and GoToEdit
 * starts the device's edit activity. The top bar's back and edit buttons call the view model's
 * onBack and onEdit.
 */
package app.control.generic

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.compose5.DeviceNameResolver
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R

/**
 * The generic control screen of a device the app has no own screen for: its group title, picture,
 * reachability and update status, and its attributes as label and value rows; back leaves, edit
 * opens the device's edit screen.
 */
@Composable
internal fun ContentScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<GenericControlViewModel>()
    // Each new state value recomposes the screen, so the title, rows and edit button follow the
    // latest state.
    val state by viewModel.mutableState.collectAsState()
    val context = LocalContext.current
    // The effect restarts only when the view model or controller changes, so recomposition never
    // starts a second collector.
    LaunchedEffect(viewModel, navController) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                GoBack -> navController.popBackStack()
                is GoToEdit -> context.startActivity(DeviceNameResolver.createEditIntent(context, event.deviceId))
            }
        }
    }
    Scaffold(
        topBar = {
            AppTopBar(
                title = { Text(state.groupTitle.resolveComposable()) },
                leftContent = { BackButton(viewModel::onBack) },
                rightContent = {
                    if (state.showEdit) {
                        TextButton(onClick = viewModel::onEdit) { Text(stringResource(R.string.general_action_edit)) }
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Kind 1 comes before kind 0, and both are drawn from the whole state.
            item { with(ControlItem(1, state)) { Render() } }
            item { with(ControlItem(0, state)) { Render() } }
            item { with(SpacerItem) { Render() } }
            // Adds one row per attribute in the map's order. An empty map leaves only the three
            // items above.
            state.attributes.entries.forEach { attribute ->
                item { with(EntryItem(0, attribute)) { Render() } }
            }
        }
    }
}
