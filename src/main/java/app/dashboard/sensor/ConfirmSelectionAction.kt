package app.dashboard.sensor

import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.ConfirmActionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The new state is copied from initialState, so any state change made while submitSelection
 * suspends is overwritten.
 */
internal suspend fun GroupSelectionViewModel.confirmSelectionAction(initialState: GroupSelectionState) {
    val selectedDevices = initialState.selectedDevices.toList()
    val success = submitSelection(selectedDevices).isSuccess
    getStateFlow().value = initialState.copy(
        confirmActionState = if (success) ConfirmActionState.Success
        else ConfirmActionState.Error
    )
}

/**
 * [confirmSelectionAction] as a launch block: confirms [initialState]'s selection in the view
 * model's scope; the scope itself is not used.
 */
class ConfirmSelectionAction(
    private val viewModel: GroupSelectionViewModel,
    private val initialState: GroupSelectionState,
) : suspend (CoroutineScope) -> Unit {

    /** The callers also pass the compiled block's continuation slot, which is always null; it is dropped. */
    constructor(viewModel: GroupSelectionViewModel, initialState: GroupSelectionState, continuation: Continuation<*>?) :
        this(viewModel, initialState)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.confirmSelectionAction(initialState)
}
