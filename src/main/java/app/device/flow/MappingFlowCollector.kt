package app.device.flow

import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged mapping step that passes each value on to [downstream] in another form; [kind] picks the form and [arg]
 * is what it maps with. Kind 25 (EnergyFeatureFlagCollector): the feature flags by key into whether each of the
 * keys in [arg] (an Array of flag keys) is on, a flag the map lacks counting as off. Kind 5 (DevicesFlowCollector): the
 * devices repository's device lists on to the dashboard's list ([arg] is the devices' updater the list comes from).
 */
class MappingFlowCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val arg: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            25 -> {
                val flags = value as Map<*, *>
                val keys = arg as Array<*>
                downstream.emit(keys.associateWith { key -> (flags[key] as FeatureFlagDTO?)?.enabled == true })
            }
            5 -> {
                // The dashboard's devices (DevicesFlowCollector): each list of the devices repository handed on
                // as the list the view model's devices list live data takes.
                downstream.emit((value as List<*>).toList())
            }
            else -> throw IllegalStateException("MappingFlowCollector kind $kind has no mapping")
        }
    }
}
