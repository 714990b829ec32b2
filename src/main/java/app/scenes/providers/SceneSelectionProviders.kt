package app.scenes.providers

import app.device.model.ProductSummary
import repository.EditScenesRepository
import scene.UserScene

// What the scene device selection (app.scenes4.DeviceSelectionViewModel) is handed besides its repositories.

/** The rooms with their devices (ConstraintLinker's room flows). */
typealias RoomDevicesProvider = app.core2.ConstraintLinker

/** The edited scene's loader, whose load saves the scene the selection set up (the sensor scene's setup). */
typealias SceneMapperProvider = app.continuations.EditScenesLoader

/**
 * The devices a scene's actions are set up for: the selection writes the picked devices (as device models) into
 * [deviceStore], the edited scene's devices, before the scene's actions are configured (or a sensor scene's setup is
 * saved).
 */
class SensorSetupActionProvider(scenes: EditScenesRepository) {
    val deviceStore = SceneDevices(scenes)
}

/** The edited scene's devices in [scenes]: [update] replaces a user scene's devices (the other kinds have none here). */
class SceneDevices(private val scenes: EditScenesRepository) {
    fun update(devices: (List<ProductSummary>) -> List<ProductSummary>) = scenes.updateScene { scene ->
        if (scene is UserScene) scene.copy(devices = devices(scene.devices)) else scene
    }
}
