package app.product

import app.device.model.ProductSummary
import kotlin.coroutines.Continuation

/**
 * Hands each value of the device's flow (the home's product with [deviceId], or null while it has
 * none) to the edit-name view model. [completion] is the continuation slot of the compiled
 * collector that loadDevice builds; a new collector starts with none.
 */
class DeviceCollector(
    private val viewModel: CreateProductViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(device: Any?) {
        viewModel.showDevice(deviceId, device as ProductSummary?)
    }
}
