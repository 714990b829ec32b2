package wizardscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The wizard screen's view model: its top bar's back (app.estimate.ComposeLambda kind 5) closes the screen through [events]. */
class WizardViewModel : ViewModel() {
    private val channel = Channel<WizardEvent>(Channel.BUFFERED)
    val events: Flow<WizardEvent> = channel.receiveAsFlow()

    fun goBack() {
        channel.trySend(WizardEvent.Back)
    }
}

enum class WizardEvent { Back }
