package wizardscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The wizard screen's view model: its top bar's back (app.estimate.ComposeLambda kind 5) closes the screen through [events]. */
class WizardViewModel : ViewModel(), wizard.WizardActions {
    private val channel = Channel<WizardEvent>(Channel.BUFFERED)
    val events: Flow<WizardEvent> = channel.receiveAsFlow()

    fun goBack() {
        channel.trySend(WizardEvent.Back)
    }

    /** The onboarding top bar's back (OnboardingComposableLambda kind 9): the same as [goBack]. */
    override fun onBackClicked() = goBack()

    /** The onboarding top bar's exit: leaves the wizard. */
    override fun onExitClicked() {
        channel.trySend(WizardEvent.Exit)
    }
}

enum class WizardEvent { Back, Exit }
