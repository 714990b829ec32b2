package helpscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The help screen's view model as its top bar uses it (OnboardingComposableLambda kind 21): back, open help, close.
 * Each top-bar action is sent once through [events] for the screen's host to carry out.
 */
class HelpScreenViewModel : ViewModel() {
    private val channel = Channel<HelpScreenEvent>(Channel.BUFFERED)
    val events: Flow<HelpScreenEvent> = channel.receiveAsFlow()

    fun onBack() {
        channel.trySend(HelpScreenEvent.Back)
    }

    fun onHelp() {
        channel.trySend(HelpScreenEvent.Help)
    }

    fun onClose() {
        channel.trySend(HelpScreenEvent.Close)
    }
}

/** What [HelpScreenViewModel] asks its screen's host to do. */
enum class HelpScreenEvent { Back, Help, Close }
