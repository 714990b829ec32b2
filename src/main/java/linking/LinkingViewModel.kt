package linking

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The linking screen's view model as its top bar uses it (OnboardingComposableLambda kind 14): back closes the screen.
 * Each top-bar action is sent once through [events] for the screen's host to carry out.
 */
class LinkingViewModel : ViewModel() {
    private val channel = Channel<LinkingEvent>(Channel.BUFFERED)
    val events: Flow<LinkingEvent> = channel.receiveAsFlow()

    fun onBack() {
        channel.trySend(LinkingEvent.Back)
    }
}

/** What [LinkingViewModel] asks its screen's host to do. */
enum class LinkingEvent { Back }
