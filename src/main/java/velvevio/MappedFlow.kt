package velvevio

import app.device.model.ProductSummary
import app.device.model.Speaker
import app.profile.mapping.ProfileMapper
import app.talvonex.DeviceMapper
import app.talvonex.RoomMapper
import app.talvonex.SharedMapper
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The hub's devices ([source], the device repository's list) mapped to the home's product models, picked by [kind]:
 * 15 the speakers (the speaker picker of a sensor event's actions, app.dashboard.speakers.initialLoadCoroutine).
 * A product's devices (one relation) are mapped together, as the home's device list maps them.
 */
class MappedFlow(
    private val source: Flow<List<Device>>,
    private val kind: Int,
) : Flow<List<ProductSummary>> {
    override suspend fun collect(collector: FlowCollector<List<ProductSummary>>) =
        source.map { devices ->
            val products = devices.groupBy { it.relationId ?: it.id }.values.flatMap { product ->
                mapper.toDomainDevices(product.map { it.device }, emptyList(), MusicDTO(null, null), emptyList())
            }
            when (kind) {
                15 -> products.filterIsInstance<Speaker>()
                else -> throw IllegalStateException("MappedFlow kind $kind maps no devices")
            }
        }.collect(collector)

    private companion object {
        /** The models are mapped the way the home's device list maps them (the graph's DeviceMapper binding). */
        val mapper by lazy { DeviceMapper(RoomMapper(SharedMapper()), ProfileMapper(kind = 9)) }
    }
}
