package setupflow

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The setup flow's view model as its top bar uses it (OnboardingComposableLambda kind 10, ScreenSectionLambda): back one step, or leave the flow.
 * Each top-bar action is sent once through [events] for the screen's host to carry out.
 */
class SetupFlowViewModel : ViewModel(), SetupFlowActions {
    private val channel = Channel<SetupFlowEvent>(Channel.BUFFERED)
    val events: Flow<SetupFlowEvent> = channel.receiveAsFlow()

    override fun onBackClicked() {
        channel.trySend(SetupFlowEvent.Back)
    }

    override fun onExitClicked() {
        channel.trySend(SetupFlowEvent.Exit)
    }
}

/** The actions of [SetupFlowViewModel] its top bar binds. */
interface SetupFlowActions {
    fun onBackClicked()

    fun onExitClicked()
}

/** What [SetupFlowViewModel] asks its screen's host to do. */
enum class SetupFlowEvent { Back, Exit }
