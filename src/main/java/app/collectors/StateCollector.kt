package app.collectors

import androidx.compose.runtime.MutableState
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps a flow's latest value in [holder]; [kind] names the call site. Kind 1 (app.devices.edit.DeviceLinksCollector):
 * the edited device as the repository reports it. Kind 1 is the only one a call site creates.
 */
class StateCollector(private val holder: MutableState<Device?>, private val kind: Int) : FlowCollector<Device?> {
    override suspend fun emit(value: Device?) {
        when (kind) {
            1 -> holder.value = value
            else -> throw IllegalArgumentException("StateCollector kind $kind")
        }
    }
}
