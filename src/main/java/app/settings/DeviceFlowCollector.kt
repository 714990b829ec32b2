/*
 * Follows the repository's combined device state and, whenever it is a success that includes a
 * parent device, applies that parent's data consent to the view model. Other states and successes
 * without a parent leave consent unchanged. Scope and completion arguments are unused.
 */
package app.settings

import app.devices5.DeviceRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeviceFlowCollector(private val viewModel: ConsentViewModel) : suspend (CoroutineScope) -> Unit {

    // The form ViewModelLoader.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: ConsentViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        viewModel.devicesRepository.combinedState.collect { state ->
            when (state) {
                is DeviceRepository.CombinedState.Success -> {
                    if (state.hasParentDevice()) {
                        viewModel.applyConsent(state.parentDevice.dataConsent)
                    }
                }

                else -> Unit
            }
        }
    }
}
