package app.settings.ui

import app.device.flow.RoomItemsSource
import app.devices5.HubRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What the location screen's sharing collector (FlowCollectCoroutine) reads under names its sources don't declare.

/**
 * The collector of the sharing flag: it stores the inverse of each flag as the screen's isSharingEnabled
 * ([LocationFlagUpdater]).
 */
typealias StateFlowHolder = LocationFlagUpdater

/** The hub repository the location screen's profile source holds. */
internal val RoomItemsSource.repository: HubRepository get() = homeRepository

/**
 * Whether the hub's location can't be shared: true while no hub is set up (HubRepository.hubState), so the
 * sharing row is on once a hub is there (no other source holds a sharing choice).
 */
internal val HubRepository.profileState: Flow<Boolean?> get() = hubState.map { !it }
