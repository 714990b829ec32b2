package app.devicecontrol

import scene.DataState

/**
 * Puts the brightness into the scene being edited: its lights, or only the light the screen was
 * opened for (SceneReducer's brightness mode).
 */
internal fun DeviceControlViewModel.applyBrightness(level: Int) {
    deviceRepository.repository.updateScene { SceneReducer(level, 0, this)(it) as DataState }
}
