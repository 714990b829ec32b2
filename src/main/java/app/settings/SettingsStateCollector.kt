/*
 * Turns the latest device, hub connection, user and hidden flag into one atomic update of the
 * settings UI state. A missing device or missing attributes leave each text field as an empty
 * string. The hub flags come from stored preferences and the connection status. The good-to-know
 * list is built here, and its order is fixed. Feature-flag and environment values are read fresh
 * on every call.
 */
package app.settings

import app.ui.compose5.unboxOrFalse
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnow
import com.selravik.system2.legacy_core.device.HomeRepository
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.update

class SettingsStateCollector(private val viewModel: SettingsViewModel) {

    suspend fun collectState(
        device: Device?,
        hubStatus: HomeRepository.HubConnectionStatus,
        user: CurrentUser?,
        isHidden: Boolean
    ) {
        // update applies the copy atomically, so concurrent collections don't overwrite each
        // other's fields.
        viewModel.uiState.update { state ->
            state.copy(
                uuid = device?.attributes?.serialNumber ?: "",
                customName = device?.attributes?.customName ?: "",
                firmwareVersion = device?.attributes?.firmwareVersion ?: "",
                manufacturer = device?.attributes?.manufacturer ?: "",
                hubModel = device?.attributes?.model ?: "",
                serialNumber = device?.attributes?.serialNumber ?: "",
                hubForgotten = viewModel.preferences.hubsOrderedByConnectionTime.isEmpty(),
                hubDisconnected = hubStatus != HomeRepository.HubConnectionStatus.WEB_SOCKET_CONNECTED,
                goodToKnowCards = buildList {
                    // This is the same emptiness check used for hubForgotten, so the remote hint
                    // never appears when the add-hub card is shown.
                    val hasNoHubs = viewModel.preferences.hubsOrderedByConnectionTime.isEmpty()
                    // The first branch that matches wins. If isHidden is true, the list is
                    // [HomeSafeHome]. With at least one hub, the user test picks
                    // ControlFromAnywhere or AccessWhileAway. With no hubs, nothing is added.
                    val control = when {
                        isHidden -> null
                        user?.isGlobal.unboxOrFalse() && !hasNoHubs -> GoodToKnow.ControlFromAnywhere
                        !user?.isGlobal.unboxOrFalse() && !hasNoHubs -> GoodToKnow.AccessWhileAway
                        else -> null
                    }
                    // Remote access hint goes before the fixed entry
                    control?.let { add(it) }
                    // Added unconditionally, so the list always has one or two entries.
                    add(GoodToKnow.HomeSafeHome)
                },
                showExperimentalFeatures = viewModel.featureFlags.isEnabled("experimentalFeaturesSupportFix"),
                selectedBackendEnvironment = viewModel.environmentConfigProvider.currentEnvironment() ?: "prod",
            )
        }
    }
}
