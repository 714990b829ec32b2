package app.dashboard.messagecenter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The message centre's state updated in place (MessageCenterStateUpdater): the view model's uiState is its own mutable
 * state (DeviceSetupViewModel: `uiState = _uiState`), read-only only in its declared type.
 */
internal fun StateFlow<MessageCenterUiState>.update(function: (MessageCenterUiState) -> MessageCenterUiState) =
    (this as MutableStateFlow<MessageCenterUiState>).update(function)
