package app.flows

import app.device.model.Light
import app.device.model.ProductSummary
import app.device.model.Speaker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The home's devices of one kind as they change, as the rotary remote's screen follows them (its load,
 * app.rotary.observeDevices): [scene] 10 the lights (single lights and light sets), 11 the speakers.
 */
class SpeakerFlow(
    private val repository: Flow<List<ProductSummary>>,
    private val scene: Int,
) : Flow<List<ProductSummary>> {
    override suspend fun collect(collector: FlowCollector<List<ProductSummary>>) =
        repository.map { devices ->
            when (scene) {
                10 -> devices.filterIsInstance<Light>()
                11 -> devices.filterIsInstance<Speaker>()
                else -> throw IllegalStateException("SpeakerFlow kind $scene follows no devices")
            }
        }.collect(collector)
}
