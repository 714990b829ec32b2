package app.callbacks

import app.dashboard.EndTriggerViewModel
import app.data.storage.ActionRunner
import app.devices.onboarding.DeviceListViewModel
import app.injection.ActionDispatcher2
import com.selravik.system2.data.model.dto.room.RoomDTO
import scene.DataState

/**
 * A view model's update callback by [kind]. Kind 5 (the add flow's room step, ScanForProductsCollector): each list of the
 * home's rooms becomes the rooms the step offers. Kind 1 (the delayed end trigger's save,
 * SaveStateContinuation posts it to the scene edit queue before saving): the screen's end delay goes into the edited
 * scene (ActionDispatcher2 kind 1). Kind 19 (the hub settings screen, ObmeTixScreens, called without a value): the
 * verify-email start is logged (ActionRunner kind 19).
 */
class ViewModelCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit, () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> ActionRunner(target, 19).invoke()
            else -> invoke(null)
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val viewModel = target as EndTriggerViewModel
                viewModel.scheduler.repository.updateScene { scene -> ActionDispatcher2(viewModel, 1).invoke(scene) as DataState }
            }
            5 -> {
                val viewModel = target as DeviceListViewModel
                viewModel.mutableDevices.value = (value as List<*>).filterIsInstance<RoomDTO>()
            }
            else -> throw IllegalStateException("No view model callback of kind $kind")
        }
    }
}
