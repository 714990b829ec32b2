/*
 * Turns one combined emission of a device lookup and a product-group list into screen state. A
 * missing device sends a GoBack event; otherwise the view model's uiState receives a
 * ConnectedProductsState.
 */
package app.dashboard.routes

import remote.connected.ConnectedProductsState
import app.device.model.BlindController
import app.device.model.ProductGroup
import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels
import kotlinx.coroutines.CoroutineScope

internal suspend fun deviceFilterContinuation(
    scope: CoroutineScope,
    handlers: RemoteControlViewModel,
    source: Pair<BlindController?, List<ProductGroup>>
): Unit {
    val foundProduct = source.first
    val filtered = source.second
    val state = handlers.uiState

    if (foundProduct == null) {
        handlers.sendEvent(RemoteControlModels.Event.GoBack)
    } else {
        // hasFridgeSensor is true whenever any product group arrived, judged before the remote-id
        // filter below narrows the list, so it can be true while products is empty.
        val hasFridgeSensor = filtered.isNotEmpty()
        // Keep only the products that one of this device's remotes belongs to
        val products = filtered.filter { it.remotes.any { remote -> remote.id == handlers.deviceId } }
        state.value = ConnectedProductsState(foundProduct, hasFridgeSensor, products)
    }
}
