package speakerpicker

import app.device.model.Speaker
import app.dialog2.DialogHost

// The speaker picker's card list (app.ui.compose.LambdaDispatcher kind 25) under the names its cards read: the sound
// control screen's state (its speakers and the one selected) and what its cards call (DialogHost).

/** The speaker picker's state: the speakers offered and the one selected now. */
typealias SpeakerPickerUiState = app.dialog2.SoundControlState

/** What a speaker card calls. */
typealias SpeakerPickerViewModel = DialogHost

/** A speaker card's tap in compiled form. Kind 1: the card's speaker becomes the selected one ([DialogHost.showAction]). */
class SpeakerPickAction(
    private val viewModel: SpeakerPickerViewModel,
    private val speaker: Speaker,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.showAction(speaker)
            else -> throw IllegalArgumentException("No speaker card tap of kind $kind")
        }
    }
}
