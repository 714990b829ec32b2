package onboardingflow

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import setupflow.SetupFlowActions
import setupflow.SetupFlowEvent
import strings.UiText

/** An onboarding flow's step as its top bar shows it (ScreenSectionLambda's primary top bar): the step's title. */
data class OnboardingFlowState(val title: UiText)

/**
 * The onboarding flow's view model as its top bar uses it: back one step, or leave the flow; each action is sent
 * once through [events] for the screen's host to carry out (as the set-up flow's).
 */
class OnboardingFlowViewModel : ViewModel(), SetupFlowActions {
    private val channel = Channel<SetupFlowEvent>(Channel.BUFFERED)
    val events: Flow<SetupFlowEvent> = channel.receiveAsFlow()

    override fun onBackClicked() {
        channel.trySend(SetupFlowEvent.Back)
    }

    override fun onExitClicked() {
        channel.trySend(SetupFlowEvent.Exit)
    }
}
