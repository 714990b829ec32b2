/*
 * Queues a toggle handler on the trigger repository, then reloads the sunset trigger store and
 * emits Done only when that load succeeds.
 */
package app.scenes.trigger

import kotlinx.coroutines.CoroutineScope

class AwaitLocationJob(private val viewModel: SunsetTriggerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.triggerCache.repository.enqueue(
            SunsetTriggerToggleHandler(
                viewModel,
                1
            )
        )
        if (viewModel.sunsetTriggerStore.load().isSuccess) {
            viewModel.sendEvent(SunriseOptionState.Done)
        }
    }
}
