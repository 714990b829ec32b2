/*
 * Picks what follows a Control Anywhere result inside transformLatest: a success switches to
 * another flow and emits all it produces, while anything else re-emits the same status. The mode
 * field chooses which flow follows a success.
 */
package app.settings.ui

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ControlAnywhereResultLambda(
    private val owner: ControlAnywhereViewModel,
    private val mode: Int,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceStatus<*>>,
        value: ResourceStatus<*>,
    ) {
        // Mode 0 checks isSuccess and then observes owner.mapper; any other mode needs a
        // ResourceStatus.Success instance and calls enableControlAnywhere on the first flow's
        // repository.
        val flow = if (mode == 0) {
            if (value.isSuccess) {
                owner.mapper.observe()
            } else {
                flowOf<ResourceStatus<*>>(value)
            }
        } else {
            if (value is ResourceStatus.Success<*>) {
                val repository = owner.firstFlow.repository
                repository.enableControlAnywhere()
            } else {
                flowOf<ResourceStatus<*>>(value)
            }
        }
        // emitAll suspends until the chosen flow completes; under transformLatest a newer upstream
        // value cancels it.
        collector.emitAll(flow)
    }
}
