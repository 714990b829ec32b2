package app.welneRia

import app.device.model.ProductSummary
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.StateFlow

/** The home's devices as the hub reports them (the repository's devices), under the name this package's loads read them by. */
internal val ShortcutSceneManager.flow: StateFlow<List<ProductSummary>> get() = devices
