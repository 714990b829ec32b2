package app.rotary

import app.device.model.ProductSummary
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.StateFlow

/** The home's devices (the repository's devices), under the name the rotary's load reads them by. */
internal val ShortcutSceneManager.dataFlow: StateFlow<List<ProductSummary>> get() = devices
