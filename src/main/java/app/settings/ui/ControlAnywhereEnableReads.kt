package app.settings.ui

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// The Control anywhere enable job's pieces (DeviceFlowCollector), under the names it reads them by.

/** Whether Control anywhere is on, from the screen's settings store (the integrations repository). */
internal class ControlAnywhereStateSource(private val store: app.store.DeviceStore) {
    fun observe(): Flow<Any?> = store.isControlAnywhereEnabled()
}

internal val ControlAnywhereViewModel.stateSource: ControlAnywhereStateSource
    get() = ControlAnywhereStateSource(repository)

/**
 * Kind 1 (the only kind a call site creates): Control anywhere is turned on unless it already is
 * (the on/off requests' enableControlAnywhere statuses; already on: done at once).
 */
class ControlAnywhereFlowMapper(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val model: ControlAnywhereViewModel,
    private val kind: Int,
) : suspend (Any?) -> Flow<ResourceStatus<Unit>> {
    override suspend fun invoke(enabled: Any?): Flow<ResourceStatus<Unit>> = when (kind) {
        1 -> if (enabled == true) flowOf(ResourceStatus.Success(Unit)) else model.firstFlow.repository.enableControlAnywhere()
        else -> throw IllegalStateException("No Control anywhere mapper of kind $kind")
    }
}

/** The enable job's status collector: errors are shown and the integration status is refreshed after each status. */
typealias ControlAnywhereStateCollector = ControlAnywhereStatusCollector

/** collect in its compiled call form (the caller's continuation last): COROUTINE_SUSPENDED while it runs. */
internal fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    return (suspend { this.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
