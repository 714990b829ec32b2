package app.firmware

import app.device.flow.RoomItemsSource
import app.devices5.HubRepository
import app.hub.network.HubSession
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState

// The hub session source (RoomItemsSource) as the firmware update screen reads it.

/** The hub repository that holds the connection. */
internal val RoomItemsSource.store: HubRepository get() = homeRepository

/** The connection to the hub in use (its API and authorization), null while none is open. */
internal fun HubRepository.currentHub(): HubSession? = getActiveConnection()

/** The state with the user's install request ([UpdateViewModelUiState.isUserInstall]) under the name the screen sets it by. */
internal fun UpdateViewModelUiState.copy(isInstalling: Boolean): UpdateViewModelUiState = copy(isUserInstall = isInstalling)
