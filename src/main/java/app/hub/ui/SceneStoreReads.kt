package app.hub.ui

import app.continuations.EditScenesFlowProvider
import app.device.command.DeviceCommandHandler
import app.device.model.ProductSummary
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.StateFlow

// The scene screen's sources under the names LoadSceneCoroutine reads them by.

/** The edited scene as it changes (EditScenesFlowProvider.observeScenes). */
fun EditScenesFlowProvider.observe() = observeScenes()

/** The home's products store the device commands go through. */
val DeviceCommandHandler.store: ShortcutSceneManager get() = repository

/** The home's products as they change. */
val ShortcutSceneManager.state: StateFlow<List<ProductSummary>> get() = devices
