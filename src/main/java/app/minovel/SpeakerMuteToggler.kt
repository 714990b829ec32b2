/*
 * Sends the negation of the current playPauseState to eventRepository.setEnabled for the view
 * model's speaker.
 */
package app.minovel

import kotlinx.coroutines.CoroutineScope

internal class SpeakerMuteToggler(private val viewModel: SpeakerViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val speaker = viewModel.speaker
        val currentState = viewModel.currentState() as SpeakerState
        val muted = !currentState.playPauseState
        viewModel.eventRepository.setEnabled(speaker, muted)
    }
}
