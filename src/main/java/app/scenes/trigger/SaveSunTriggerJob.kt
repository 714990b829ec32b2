/*
 * Saves the sun trigger being edited: with no id in uiStateFlow it builds a new trigger from the
 * current state's weekdays, offset and sunrise/sunset choice, otherwise it dispatches a handler
 * for the existing id; it then reloads the store in the background.
 */
package app.scenes.trigger

import androidx.lifecycle.viewModelScope
import app.home2.SceneActionHandler
import app.scene.trigger.SunsetSunriseTriggerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SaveSunTriggerJob(private val viewModel: SunsetTriggerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val trigId = viewModel.uiStateFlow.value) {
            null -> {
                // Each read casts currentState() to SunsetTriggerState and fails if it holds
                // another type.
                val weekDays = (viewModel.currentState() as SunsetTriggerState).weekdays
                val sunriseSunsetOffset =
                    (viewModel.currentState() as SunsetTriggerState).selectedSunriseSunsetOffset
                val todo = (viewModel.currentState() as SunsetTriggerState).selectedSunriseSunset
                val sunriseTrigger = SunsetSunriseTriggerImpl(todo, sunriseSunsetOffset, weekDays)
                viewModel.triggerFallbackCache.dispatchAction(sunriseTrigger)
            }

            else -> {
                viewModel.triggerCache.repository.dispatch(
                    SceneActionHandler(
                        27,
                        trigId,
                        viewModel
                    )
                )
            }
        }

        // Launched in viewModelScope rather than the passed scope, so the reload outlives
        // cancellation of the caller's scope.
        viewModel.viewModelScope.launch {
            if (viewModel.sunsetTriggerStore.load().isSuccess) {
                viewModel.sendEvent(SunriseOptionState.Done)
            }
            viewModel.locationJob = null
            delay(200L)
            val hubSession = viewModel.homeRepository.currentHubSession()

            hubSession?.statusFlow()
        }

    }
}
