package app.outlet

import scene.DataState

// What OutletViewModel names and calls, under the names it uses.

/** The outlet pictures' mapper, the device helper the air purifier view model takes under the same name (pictureMapper). */
typealias OutletPictureMapper = app.device.DeviceHelper

/**
 * The outlet screen's back, run as an edit of the scene being edited (onBack hands it to the edit-scenes action
 * dispatcher): closes the screen and leaves the edited scene as it is.
 */
internal fun OutletViewModel.navigateUp(): DataState? {
    onEvent()
    return loader.repository.sceneState.value
}
