package app.wakeup.detail

import app.session.stateUpdateJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the edited wake-up detail (days and fade) to the scene being edited and reloads the hub
 * state ([stateUpdateJob]), run after the fade picker changed the state (DispatchLambda kind 6).
 */
class SetDeviceOnJob(
    private val viewModel: WakeUpDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.stateUpdateJob()
}
