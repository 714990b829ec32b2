package app.shortcut2

import app.device.command.DeviceCommandHandler
import app.device.model.ProductSummary
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.StateFlow

// The single shortcut button screen's sources under the names ShortcutLoader reads them by.

/** The home's products store the device commands go through. */
internal val DeviceCommandHandler.store: ShortcutSceneManager get() = repository

/** The home's products as they change. */
internal val ShortcutSceneManager.items: StateFlow<List<ProductSummary>> get() = devices

/**
 * The loader's collector for each (button, user scenes) pair: ScreenLoadCoroutine, which puts the
 * button and its press actions into the state, or closes the screen when the shown button is gone.
 */
@Suppress("UNCHECKED_CAST")
internal fun SettingsPayload(viewModel: SingleShortcutButtonViewModel): suspend (Any?) -> Unit =
    ScreenLoadCoroutine(viewModel, null) as suspend (Any?) -> Unit
