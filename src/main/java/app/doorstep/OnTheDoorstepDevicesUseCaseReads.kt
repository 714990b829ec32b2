package app.doorstep

import app.devices5.SceneRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * The hub's scenes as the "on the doorstep" cards read them (OnTheDoorstepDevicesUseCase.observeDeviceCards): the
 * repository's scene list flow, whose remote triggers' device ids keep a remote from getting a card.
 */
@Suppress("UNCHECKED_CAST")
internal val SceneRepository.payload: StateFlow<List<Any?>>
    get() = sceneFlow as StateFlow<List<Any?>>
