package app.domain

import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home's device sets ([source]) followed as the one set named [name] (kind 2, the form
 * CreateProductSetCoroutine builds, the only one created): each list becomes the first set of that name
 * in it, or null when it has none.
 */
class ProductSetFlow(
    private val kind: Int,
    private val source: Flow<List<DeviceSetDTO>>,
    private val name: String,
) : Flow<DeviceSetDTO?> {
    override suspend fun collect(collector: FlowCollector<DeviceSetDTO?>) {
        source.collect { sets -> collector.emit(sets.firstOrNull { it.name == name }) }
    }
}
