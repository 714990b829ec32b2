/*
 * Watches the sunrise trigger store and, for each NotCollected state, finds the sun trigger whose
 * id equals the view model's current uiStateFlow value and pushes a ScreenLambda update built from
 * both.
 */
package app.scenes.trigger

import app.scene.trigger.SunsetSunriseTrigger
import app.ui.compose3.ScreenLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import scene.NotCollected
import scene.OpenAndCloseSensorScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import kotlin.coroutines.Continuation

class CollectDeviceListJob(
    private val viewModel: SunsetTriggerViewModel
) : suspend (CoroutineScope) -> Unit {
    // The form ScreenLoadContinuation.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: SunsetTriggerViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous block when a new state arrives, so only the newest
        // emission finishes an update.
        viewModel.sunriseTriggerStore.flow().collectLatest { state ->
            when (state) {
                is NotCollected -> {
                    val sceneTrigger =
                        state.triggers.filterIsInstance<SunsetSunriseTrigger>()
                            .singleOrNull { it.id == viewModel.uiStateFlow.value }
                    if (sceneTrigger != null) {
                        viewModel.updateState(
                            ScreenLambda(
                                state,
                                viewModel,
                                sceneTrigger,
                                21
                            )
                        )
                    }
                }

                is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> {
                }
            }
        }
    }
}
