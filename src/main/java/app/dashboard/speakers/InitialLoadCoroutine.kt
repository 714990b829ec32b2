package app.dashboard.speakers

import combined.CombinedFlow
import velvevio.MappedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import transforms.CombineTransform
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Observes scenes and speakers and hands each combined value to the view model.
 */
suspend fun initialLoadCoroutine(viewModel: SpeakerSelectionViewModel) {
    val sceneFlow = viewModel.speakerRepository.observeScenes()

    val dependencies = viewModel.dependencies
    // flowOn only moves the device mapping upstream onto the chosen dispatcher. The combined
    // values are still collected in the caller's context.
    val speakerFlow = MappedFlow(dependencies.deviceStore.devices, 15)
        .flowOn(dependencies.contextSelector(dependencies.dispatchers))

    // collectLatest cancels an unfinished applyLoadedData when a newer combined value arrives.
    CombinedFlow(
        sceneFlow,
        speakerFlow,
        CombineTransform(3, null, 5),
        2
    ).collectLatest { sceneAndSpeaker ->
        applyLoadedData(viewModel, sceneAndSpeaker)
    }
}

/** [initialLoadCoroutine] as the coroutine block StartupCollector.java launches (the completion slot is unused). */
@Suppress("UNUSED_PARAMETER")
class InitialLoadCoroutine(private val viewModel: SpeakerSelectionViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initialLoadCoroutine(viewModel)
}
