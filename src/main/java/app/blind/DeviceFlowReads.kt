package app.blind

import app.device.model.ProductSummary
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.StateFlow

/** The home's devices as the hub reports them (the repository's devices), under the name this package's loads read them by. */
internal val ShortcutSceneManager.deviceFlow: StateFlow<List<ProductSummary>> get() = devices

/** The context the repository's flows run on (its dispatcherSelector), under the name the blind loads read it by. */
internal val feature.BaseFeatureTask.configMapper get() = dispatcherSelector
