/*
 * Coroutine body that disables Control Anywhere. It takes the disable flow from the second flow's
 * repository, and ControlAnywhereResultLambda in mode 0 follows a success with the mapper's
 * observed flow. Each result goes to controlAnywhereDisableCoroutine.
 */
package app.settings.ui

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

class DisableControlAnywhereJob(
    private val owner: ControlAnywhereViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form ControlAnywhereAction.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(owner: ControlAnywhereViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val flow = owner.secondFlow.repository.disableControlAnywhere()
            .transformLatest(
                ControlAnywhereResultLambda(owner, 0)::invoke
            )
        // collectLatest cancels a handler still running for an earlier value once a newer value
        // arrives.
        flow.collectLatest { controlAnywhereDisableCoroutine(it as ResourceStatus<*>, owner) }
    }
}
