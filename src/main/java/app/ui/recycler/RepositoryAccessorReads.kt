package app.ui.recycler

import app.device.flow.RepositoryAccessor

/**
 * The devices in their combined state, as the scenes learning view model's collection reads them (collectSceneFlow:
 * its entry shows while the home has devices).
 */
internal val RepositoryAccessor.stateFlow
    get() = getDeviceStates()
