/*
 * Runs as a coroutine body that keeps the host's speaker state in step with two flows: speaker
 * load results and the audio source list. The source flow runs on a dispatcher chosen by
 * contextSelector. The two flows are combined into pairs, and each pair goes to
 * SpeakerStateUpdater.
 */
package app.profiles.model

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class SpeakerLoadLauncher(private val host: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    // The form SettingsViewModel.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(host: SettingsViewModel, completion: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        val loadResults = host.speakerLoader.observe()
        val audioSources = host.audioSources
        val selector = audioSources.contextSelector
        val sourceFlow = audioSources.repository.sources
        val sources = sourceFlow.flowOn(selector(audioSources.dispatchers))
        val combined = combine(loadResults, sources) { result, list -> result to list }
        val updater = SpeakerStateUpdater(host)
        // collectLatest cancels an update still in progress when a newer pair arrives, and the
        // call suspends until the combined flow ends or the scope is cancelled.
        combined.collectLatest(updater::update)
    }

}
