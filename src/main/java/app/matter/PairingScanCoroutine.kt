package app.matter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * Emits the location of the first monitor that registered this pairing code, skipping emissions
 * without one; a newer location cancels setup still running.
 */
suspend fun MatterViewModel.scanPairing(scope: CoroutineScope, pairingCode: String) = threadClient.repository.flow
    .map { monitors ->
        monitors
            .filter { monitor ->
                monitor != null
             }
            .filter { monitor ->
                monitor?.didRegister?.any { it.pairingCode == pairingCode } == true
            }
            .mapNotNull { monitor -> monitor?.location }
            .firstOrNull { location -> location != null }
    }
    .flowOn(NoopFlowHandler(threadClient.dispatchers))
    .filter { location -> location != null }
    .collectLatest { location ->
        setup(scope, this, pairingCode, location)
    }

/**
 * The scan as the coroutine body the commissioning result launches in the view model's scope once
 * the commissioned device has a pairing token. The third argument is the compiled lambda's
 * continuation slot, which that caller leaves null.
 */
class PairingScanCoroutine(
    private val viewModel: MatterViewModel,
    private val pairingCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scanPairing(scope, pairingCode)
    }
}
