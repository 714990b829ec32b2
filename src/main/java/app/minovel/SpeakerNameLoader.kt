/*
 * Follows updates from the session repository's data source for the view model's speaker id on
 * Dispatchers.Default. Each mapped value goes to ActionIcon kind 1.
 */
package app.minovel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

import kotlin.coroutines.CoroutineContext

import app.lanrovik.MappedFlow

internal class SpeakerNameLoader(private val viewModel: SpeakerViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val identifier = viewModel.speakerId
        // Without a speaker id nothing can be loaded, so it sends NavigationEvent.Other and stops.
        if (identifier == null) {
            viewModel.sendEvent(NavigationEvent.Other)
            return
        }

        val selectContext = NoOpFlowHandler
        val repository = viewModel.sessionRepository
        MappedFlow(repository.dataSource.updates, identifier, 7)
            .flowOn(selectContext.invoke(repository.dispatchers) as CoroutineContext)
            .collect(ActionIcon(viewModel, 1))
    }
}
