package app.collectors

import app.observer.ResourceStatusObserver
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each status of a device request to a screen's [observer] (app.devices.edit.DeviceRemoteLinksSync: the
 * identify request's Loading, Success or Error). [kind] 1 is the only form created.
 */
class DeviceCollectorAdapter(private val observer: ResourceStatusObserver, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = observer.onChanged(value)
}
