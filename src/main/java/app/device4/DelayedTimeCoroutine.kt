package app.device4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTimeCoroutine(
    private val timeMillis: Long,
    private val owner: RegisterSelectReceiveFunction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val t = timeMillis
        // Total wait is t split as t - 1 then 1 ms, e.g. 500 gives 499 + 1. At t of 0 or less both
        // return at once.
        delay(t - 1L)
        delay(1L)
        // Fail the waiting continuation, if any, once the time has passed.
        owner.pendingContinuation?.resumeWith(Result.failure(SceneEditorViewModel(t)))
    }
}
