package app.jalravia

import kotlinx.coroutines.flow.StateFlow

/** What the hub selection screen reads from its view model: the list state it draws. */
interface ActionViewModelBase {
    val uiState: StateFlow<*>
}
