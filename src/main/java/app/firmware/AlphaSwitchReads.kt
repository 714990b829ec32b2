package app.firmware

import app.devices5.HubRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the hub's firmware channel (alpha or dev) can be changed: while a hub is set up
 * (HubRepository.hubState), as the firmware update screen reads it.
 */
internal val HubRepository.enabledFlow: StateFlow<Boolean> get() = hubState
