package app.device3

import app.device.model.ProductSummary
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.StateFlow

// The sound controller screen's reads in the forms its load calls them by.

/** The home's devices (the repository's devices), under the name the speakers load reads them by. */
internal val ShortcutSceneManager.systemState: StateFlow<List<ProductSummary>> get() = devices

/** Sends the screen's [action] (sendEvent). */
internal fun DorviTecViewModel.sendAction(action: DorviTecAction) = sendEvent(action)
