package app.scenes.providers

import app.device.model.ProductSummary
import kotlinx.coroutines.flow.MutableStateFlow

// What the scene device selection (app.scenes4.DeviceSelectionViewModel) is handed besides its repositories.

/** The rooms with their devices (ConstraintLinker's room flows). */
typealias RoomDevicesProvider = app.core2.ConstraintLinker

/** The edited scene's loader, whose load saves the scene the selection set up (the sensor scene's setup). */
typealias SceneMapperProvider = app.continuations.EditScenesLoader

/**
 * The devices a sensor scene's actions are set up for: the selection writes the picked devices (as device models)
 * into [deviceStore] before the scene's setup is saved.
 */
class SensorSetupActionProvider {
    val deviceStore: MutableStateFlow<List<ProductSummary>> = MutableStateFlow(emptyList())
}
