/*
 * Stores each scene emitted for sceneId on the view model as sceneFlow, after pairing it with the
 * device list, which is then ignored.
 */
package scene.trigger.picker

import app.device.command.DeviceCommandHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun loadTriggers(
    viewModel: TriggerSelectViewModel,
    dependencies: DeviceCommandHandler,
) {
    // combine emits only after both flows have produced a value, so sceneFlow stays unset until
    // dependencies.observe() emits at least once.
    viewModel.sceneRepository
        .observe(viewModel.sceneId, EmptyFlowHandler)
        .combine(dependencies.observe()) { scene, devices ->
            scene to devices
        }
        .collectLatest { (scene, _) ->
            // Remembered so the selection can be submitted for this scene
            viewModel.sceneFlow = scene
        }
}
