/*
 * Feeds each emitted room list to a fresh DeviceSetFilter that shares the given scope.
 */
package app.devices.edit

import app.core2.ConstraintLinker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DeviceSetUpdateLoop(
    private val linker: ConstraintLinker,
    private val viewModel: CreateEditSetViewModel,
) {

    suspend fun start(scope: CoroutineScope) {
        val flow = linker.createFlow(baseDevicesOnly = false)
        // collectLatest cancels an unfinished filter run when a newer room list arrives.
        flow.collectLatest { rooms ->
            DeviceSetFilter(scope, viewModel).invoke(rooms)
        }
    }
}
