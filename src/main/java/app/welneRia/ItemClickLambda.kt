/*
 * Handles item clicks for the screen. Kind 1 toggles shuffle on the selected audio source, and any
 * other kind selects the AudioSource2 passed in; the result is always Unit.
 */
package app.welneRia

import app.device.model.AudioSource2

class ItemClickLambda(private val viewModel: WelneRiaViewModel, private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val selected = (viewModel.getState() as ScreenState2).selectedAudioSource
                // Sends null when nothing is selected. Otherwise it sends a copy with the current
                // flag inverted, so shuffle true sends withSceneShuffled(false).
                viewModel.toggleShuffle(if (selected != null) selected.withSceneShuffled(!(viewModel.currentState() as ScreenState2).shuffle) else null)
            }
            else -> {
                val item = value as AudioSource2
                viewModel.selectAudioSource(item)
            }
        }
        return Unit
    }
}
