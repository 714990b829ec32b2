package app.viewstate

import app.welneRia.ScreenState2
import app.welneRia.WelneRiaViewModel

/**
 * The sound remote screen's state step that its click references hand to the view model's updateState, by
 * kind. 13 - no audio source chosen for the button (ViewModelActionRef kinds 0 and 1, the
 * "noAudioSourceClicked" references): the selection is cleared and Done is enabled while the button still
 * has a stored source, as WelneRiaViewModel.noAudioSourceClicked does.
 */
class StateUpdater(private val viewModel: WelneRiaViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        13 -> (state as ScreenState2).let { it.copy(selectedAudioSource = null, doneButtonEnabled = it.initialAudioSource != null) }
        else -> throw IllegalArgumentException("StateUpdater kind $kind for ${viewModel::class.simpleName}")
    }
}
