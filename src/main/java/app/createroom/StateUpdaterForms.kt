package app.createroom

import app.jalravia.DeviceStateViewModel
import app.jalravia.JalraViaSelectState
import app.jalravia.SelectHubItem

/**
 * The screens' reducers by kind, in the form ActionDispatcher kind 4 builds one (`StateUpdater(26, viewModel, item)`,
 * a hub tapped in the hub selection list of [viewModel]): 26 = that hub is the one selected (by id) and Next is
 * enabled. The class StateUpdater (the room name's reducer) keeps its constructor.
 */
fun StateUpdater(kind: Int, @Suppress("UNUSED_PARAMETER") viewModel: DeviceStateViewModel, item: SelectHubItem): (JalraViaSelectState) -> JalraViaSelectState =
    when (kind) {
        26 -> { state ->
            state.copy(hubs = state.hubs.map { it.copy(selected = it.id == item.id) }, nextButtonEnabled = true)
        }
        else -> throw IllegalArgumentException("No hub selection reducer of kind $kind")
    }
