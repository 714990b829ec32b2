/*
 * Collects the device list held by the view model's devices updater and forwards each emission,
 * through a mapping collector, to LiveDataCollector kind 0.
 */
package app.dashboard2

import app.device.flow.MappingFlowCollector
import app.devices5.DeviceListStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DevicesFlowCollector(private val owner: DashboardViewModel2) : suspend (CoroutineScope) -> Unit {

    // The form DashboardViewModel2.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(owner: DashboardViewModel2, completion: Continuation<*>?) : this(owner)

    /**
     * The scope is unused; run suspends until the list flow completes or the coroutine is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val updater = owner.devicesUpdater
        val devices = (updater.X as DeviceListStore).devices
        devices.collect(MappingFlowCollector(5, LiveDataCollector(owner, 0), updater))
    }
}
